// Game stand-in.
package net.minecraft.client.renderer.entity;

public final class TntRenderer {
  public static float getSwellAmount(float fuseRemainingTicks) { return Math.max(0.0F, 1.0F - fuseRemainingTicks / 10.0F) * 0.3F; }
}
