/*
 * Implements sulfur cube cauldron content: it maps to the sulfur cauldron block and its block
 * entity, accepts only the sulfur cube bucket, and turns such a bucket into stored entity data.
 * Capture builds a fresh sulfur cube in the server level, applies the bucket stack's settings and
 * saved data to it, then snapshots it through ContentCauldronBlockEntity, returning null at each
 * failed check.
 */
package com.obvelix.cauldroncubes.common.data.content;

import com.obvelix.cauldroncubes.common.block.CauldronContentBlock;
import com.obvelix.cauldroncubes.common.block.entity.ContentCauldronBlockEntity;
import com.obvelix.cauldroncubes.common.block.entity.SulfurCauldronBlockEntity;
import com.obvelix.cauldroncubes.common.content.CCBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.monster.cubemob.SulfurCube;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.TypedEntityData;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.Nullable;

public class SulfurCubeContentType implements CauldronContentType {
    @Override
    public CauldronContentBlock block() {
        return CCBlocks.SULFUR_CAULDRON.get();
    }

    @Override
    public ContentCauldronBlockEntity be(BlockPos pos, BlockState state) {
        return new SulfurCauldronBlockEntity(pos, state);
    }

    @Override
    public boolean acceptsStack(ItemStack stack) {
        return Items.SULFUR_CUBE_BUCKET.equals(stack.getItem());
    }

    @Override
    public SoundEvent emptySound() {
        return SoundEvents.BUCKET_EMPTY_SULFUR_CUBE;
    }

    @Override
    public @Nullable CauldronStoreResult captureFromStack(ServerLevel level, BlockPos pos, ItemStack stack) {
        if (!acceptsStack(stack))
        {
            return null;
        }

        // The bucket must also be a MobBucketItem; if not, null is returned before any entity is
        // created.
        if (!(stack.getItem() instanceof MobBucketItem)) {
            return null;
        }

        // The cube is not added to the level here; it only serves as a template that is configured
        // and then snapshotted.
        Entity entity = EntityTypes.SULFUR_CUBE.create(level, EntitySpawnReason.BUCKET);
        // create may return null, and the pattern also guards the cast; either failure falls
        // through to the null return below.
        if (entity instanceof SulfurCube cube)
        {
            // Runs spawn initialisation with the bucket spawn reason and the local difficulty at
            // the cauldron position first, so data applied afterwards replaces what this step set.
            cube.finalizeSpawn(
                    level,
                    level.getCurrentDifficultyAt(pos),
                    EntitySpawnReason.BUCKET,
                    null
            );
            // Applies the entity settings carried by the stack's components to the cube.
            EntityType.createDefaultStackConfig(level, stack, null).apply(cube);
            // Bucket data is optional; a stack without it keeps the state from the steps above.
            CustomData customData = stack.get(DataComponents.BUCKET_ENTITY_DATA);
            if (customData != null) {
                cube.loadFromBucketTag(customData.copyTag());
            }

            // Set before the snapshot is taken, so the snapshot sees the cube marked as from a
            // bucket.
            cube.setFromBucket(true);
            TypedEntityData<EntityType<?>> snapshot = ContentCauldronBlockEntity.snapshotEntity(cube);

            // The stack field is left null; only the entity snapshot is returned.
            return new CauldronStoreResult(null, snapshot);
        }

        return null;
    }
}
