// Game stand-in.
package net.minecraft.client.renderer.feature;

public class ModelFeatureRenderer {
  /**
   * Minecraft's overlay carries the break progress; this one is empty.
   */
  public static class CrumblingOverlay {}
}
