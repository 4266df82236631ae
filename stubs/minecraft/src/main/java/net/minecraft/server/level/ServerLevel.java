// Game stand-in.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gamerules.*;
import net.minecraft.world.phys.*;

public class ServerLevel extends Level {
  private final GameRules gameRules = new GameRules();

  public GameRules getGameRules() { return gameRules; }

  public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(); }

  public void addFreshEntityWithPassengers(Entity entity) { addFreshEntity(entity); }

  public void tick() {
    gameTime++;
    for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
      BlockState state = getBlockState(blockEntity.getBlockPos());
      if (getBlockEntity(blockEntity.getBlockPos()) != blockEntity) continue;
      BlockEntityTicker ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, blockEntity.getType());
      if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
    }
  }

  /**
   * dropBlock is ignored, so nothing drops, unlike the game.
   */
  public void destroyBlock(BlockPos pos, boolean dropBlock) {
    setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
  }

  // Reaches every block within the radius; blocks are hit unless the interaction is NONE.
  public void explode(Entity source, DamageSource damageSource, ExplosionDamageCalculator calculator, double x, double y, double z,
      float radius, boolean fire, Level.ExplosionInteraction interaction) {
    // The fire flag and the damage calculator are ignored and no entity is hit, whereas the game
    // can set fires and hurt entities.
    Explosion explosion = new Explosion(new Vec3(x, y, z), radius);
    events.add("explosion at " + x + " " + y + " " + z + " power " + radius + " blocks " + interaction);
    if (interaction == ExplosionInteraction.NONE) return;
    for (BlockPos pos : List.copyOf(blocks.keySet())) {
      BlockState state = getBlockState(pos);
      if (!state.isAir() && pos.getCenter().distanceTo(explosion.center()) <= radius) state.onExplosionHit(this, pos, explosion, null);
    }
  }
}
