/*
 * Draws a cauldron's captured entity inside the block. extractRenderState turns the block entity's
 * work entity into an entity render state and adds an interpolated fuse value. submit then shrinks
 * and places that state within the block and passes it to the entity render dispatcher. Nothing is
 * drawn while displayEntity stays null.
 */
package com.obvelix.cauldroncubes.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.obvelix.cauldroncubes.client.renderer.blockentity.state.CauldronRenderState;
import com.obvelix.cauldroncubes.common.block.entity.SulfurCauldronBlockEntity;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.TntRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.entity.state.SulfurCubeRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

public class SulfurCauldronRenderer implements BlockEntityRenderer<SulfurCauldronBlockEntity, CauldronRenderState> {
    private final EntityRenderDispatcher entityRenderer;

    public SulfurCauldronRenderer(BlockEntityRendererProvider.Context context) {
        this.entityRenderer = context.entityRenderer();
    }

    public void extractRenderState(
            @NonNull SulfurCauldronBlockEntity be,
            @NonNull CauldronRenderState state,
            float partialTicks,
            @NonNull Vec3 cameraPosition,
            ModelFeatureRenderer.@Nullable CrumblingOverlay breakProgress
    ) {
        BlockEntityRenderer.super.extractRenderState(be, state, partialTicks, cameraPosition, breakProgress);
        Entity entity;
        if (!be.hasCaptured()) return;
        if (be.getLevel() == null) return;
        // Reuses the block entity's cached work entity; it is rebuilt from the stored snapshot
        // only after that cache has been cleared.
        entity = be.getOrCreateWorkEntity();
        if (entity == null) return;

        state.displayEntity = entityRenderer.extractEntity(entity, partialTicks);
        // Gives the entity the light value extracted for the cauldron block, so it is lit like the
        // block that holds it.
        state.displayEntity.lightCoords = state.lightCoords;
        // Moves the whole-tick fuse toward the next tick. For example, fuse 5 at partialTicks 0.25
        // gives 5.75, while an unlit fuse of -1 or a fuse of 0 gives 0.
        state.fuseRemainingTicks = be.getFuse() > 0 ? be.getFuse() - partialTicks + 1.0F : 0.0F;
    }

    public void submit(CauldronRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        EntityRenderState entity = state.displayEntity;
        if (entity == null) return;
        // Scales to two thirds in width and depth and one half in height. The translate first
        // centres the entity in x and z and raises it 0.365 from the block's corner origin.
        final float scale = 2f / 3f;

        poseStack.pushPose();
        poseStack.translate(0.5, 0.365, 0.5);
        poseStack.scale(scale, 0.5f, scale);

        if (entity instanceof SulfurCubeRenderState cube) {
            cube.fuseRemainingTicks = state.fuseRemainingTicks;
            // Only in the last 10 ticks of a lit fuse are width and depth divided by one plus the
            // swell amount; height is left as is.
            if (cube.fuseRemainingTicks < 10.0F && cube.fuseRemainingTicks > 0.0F) {
                float swellScale = 1.0f + TntRenderer.getSwellAmount(cube.fuseRemainingTicks);
                poseStack.scale(1.0f / swellScale, 1.0f, 1.0f / swellScale);
            }
        }

        // The offsets are zero because the pose stack already holds the placement, and the
        // push/pop pair keeps these transforms out of later renders.
        entityRenderer.submit(entity, camera, 0.0, 0.0, 0.0, poseStack, collector);

        poseStack.popPose();
    }

    public CauldronRenderState createRenderState() {
        return new CauldronRenderState();
    }

}
