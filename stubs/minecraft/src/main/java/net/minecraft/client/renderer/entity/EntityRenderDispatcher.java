// Game stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.cubemob.*;
import org.joml.*;

public class EntityRenderDispatcher {
  public EntityRenderState extractEntity(Entity entity, float partialTicks) {
    // Minecraft lets the entity's renderer build and fill the state; here only the type is set.
    EntityRenderState state = entity instanceof SulfurCube ? new SulfurCubeRenderState() : new EntityRenderState();
    state.entityType = entity.getType();
    return state;
  }

  public void submit(EntityRenderState state, CameraRenderState camera, double x, double y, double z, PoseStack poseStack, SubmitNodeCollector collector) { collector.submitted.add(new SubmitNodeCollector.Submitted(state, new Matrix4f(poseStack.last()).translate((float) x, (float) y, (float) z))); }
}
