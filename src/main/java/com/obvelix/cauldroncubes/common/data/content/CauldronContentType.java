/*
 * Describes one kind of cauldron content: its block and block entity, which item stacks it
 * accepts, its emptying sound, and how a stack becomes stored entity data.
 */
package com.obvelix.cauldroncubes.common.data.content;

import com.obvelix.cauldroncubes.common.block.CauldronContentBlock;
import com.obvelix.cauldroncubes.common.block.entity.ContentCauldronBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.Nullable;

public interface CauldronContentType {
    CauldronContentBlock block();

    ContentCauldronBlockEntity be(BlockPos pos, BlockState state);

    boolean acceptsStack(ItemStack stack);

    SoundEvent emptySound();

    /**
     * The sulfur cube type returns null when it rejects the stack or cannot build the entity.
     */
    @Nullable CauldronStoreResult captureFromStack(ServerLevel level, BlockPos pos, ItemStack stack);
}
