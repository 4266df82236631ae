// Game stand-in.
package net.minecraft.client.renderer.entity.state;

public class SulfurCubeRenderState extends EntityRenderState {
  public float fuseRemainingTicks;

  @Override
  public String toString() { return super.toString() + " fuse " + fuseRemainingTicks; }
}
