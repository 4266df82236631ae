// Game stand-in.
package net.minecraft.world.level.block.state;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

/**
 * Carries only its block; the game's states also hold property values.
 */
public record BlockState(Block getBlock) {
  public boolean isAir() { return getBlock == Blocks.AIR; }

  public InteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) { return getBlock.useItemOn(stack, this, level, hit.pos(), player, hand, hit); }

  public void onExplosionHit(ServerLevel level, BlockPos pos, Explosion explosion, BiConsumer<ItemStack, BlockPos> dropConsumer) { getBlock.onExplosionHit(this, level, pos, explosion, dropConsumer); }

  @Override
  public String toString() { return getBlock.toString(); }
}
