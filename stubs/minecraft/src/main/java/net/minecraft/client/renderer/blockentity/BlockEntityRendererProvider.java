// Game stand-in.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.level.block.entity.*;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity, S extends BlockEntityRenderState> {
  BlockEntityRenderer<T, S> create(Context context);

  /**
   * Minecraft's Context carries many renderers and models; here only the entity renderer.
   */
  record Context(EntityRenderDispatcher entityRenderer) {}
}
