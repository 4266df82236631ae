// Game stand-in.
package net.minecraft.client.renderer.blockentity.state;

/**
 * Minecraft's state also holds position, block state, type and break progress.
 */
public class BlockEntityRenderState {
  public int lightCoords;
}
