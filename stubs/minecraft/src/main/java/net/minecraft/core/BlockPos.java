// Game stand-in.
package net.minecraft.core;

import net.minecraft.world.phys.*;

/**
 * This is a record here, while Minecraft's BlockPos extends Vec3i and has a mutable subclass.
 */
public record BlockPos(int x, int y, int z) {
  public int getX() { return x; }

  public int getY() { return y; }

  public int getZ() { return z; }

  public Vec3 getCenter() { return new Vec3(x + 0.5, y + 0.5, z + 0.5); }
}
