// Game stand-in.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.client.renderer.feature.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;

public interface BlockEntityRenderer<T extends BlockEntity, S extends BlockEntityRenderState> {
  S createRenderState();

  /**
   * Minecraft's default also fills in position, block state, type and crumbling; here only the
   * light.
   */
  default void extractRenderState(T blockEntity, S state, float partialTicks, Vec3 cameraPosition, ModelFeatureRenderer.CrumblingOverlay breakProgress) { state.lightCoords = 0xF000F0; } // full bright: no light engine here

  void submit(S state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera);
}
