// Game stand-in.
package net.minecraft.world.level.block.state;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
  protected final ResourceKey<Block> id;

  protected BlockBehaviour(Properties properties) {
    if (properties.id == null) throw new NullPointerException("Block id not set");
    this.id = properties.id;
  }

  protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.TRY_WITH_EMPTY_HAND; }

  /**
   * Only sets air, where the game's version also skips air, drops loot through dropConsumer and
   * calls wasExploded on the block.
   */
  protected void onExplosionHit(BlockState state, ServerLevel level, BlockPos pos, Explosion explosion, BiConsumer<ItemStack, BlockPos> dropConsumer) {
    level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
  }

  public static class Properties {
    private ResourceKey<Block> id;

    public static Properties of() { return new Properties(); }

    // The stand-in's properties hold only the id, which is not copied.
    public static Properties ofLegacyCopy(BlockBehaviour block) { return new Properties(); }

    public Properties setId(ResourceKey<Block> id) {
      this.id = id;
      return this;
    }
  }
}
