// Game stand-in.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.entity.*;

public class EntityRenderState {
  /**
   * Minecraft's state carries many more fields, such as position and rotation.
   */
  public EntityType<?> entityType;
  public int lightCoords;

  @Override
  public String toString() { return entityType + " light " + Integer.toHexString(lightCoords); }
}
