// Game stand-in.
package net.minecraft.world.level;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public record Explosion(Vec3 center, float radius) {
  /**
   * Builds its own source named explosion instead of taking one from the level's damage sources.
   */
  public static DamageSource getDefaultDamageSource(Level level, Entity source) { return new DamageSource("explosion", source); }
}
