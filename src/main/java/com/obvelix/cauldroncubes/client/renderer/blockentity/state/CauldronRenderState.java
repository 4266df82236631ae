/*
 * Carries per-frame data from extraction to submission: the captured entity's render state, null
 * when nothing is shown, and the interpolated fuse ticks.
 */
package com.obvelix.cauldroncubes.client.renderer.blockentity.state;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

import org.jspecify.annotations.Nullable;

public class CauldronRenderState extends BlockEntityRenderState {
    public @Nullable EntityRenderState displayEntity;
    public float fuseRemainingTicks;
}
