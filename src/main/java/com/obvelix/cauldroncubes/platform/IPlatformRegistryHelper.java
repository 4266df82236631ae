/*
 * Lets common code register blocks, items and block-entity types without knowing the loader. It
 * keeps the returned suppliers and reads them after registration, as with
 * CCBlockEntities.SULFUR_CAULDRON.get().
 */
package com.obvelix.cauldroncubes.platform;

import java.util.Collection;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Registers content on the running loader; a returned supplier resolves once the entry is registered.
 */
public interface IPlatformRegistryHelper {
    <T extends Block> Supplier<T> registerBlock(String id, Function<BlockBehaviour.Properties, T> factory, BlockBehaviour.Properties properties);

    <T extends Item> Supplier<T> registerItem(String id, Function<Item.Properties, T> factory, Item.Properties properties);

    <T extends BlockEntity> Supplier<BlockEntityType<T>> registerBEType(String id, BlockEntityFactory<T> factory, Collection<Supplier<? extends Block>> validBlocks);

    @FunctionalInterface
    interface BlockEntityFactory<T extends BlockEntity> {
        /**
         * Matches the position-and-state constructor of a block entity, so a constructor reference
         * fits here.
         */
        T create(BlockPos pos, BlockState state);
    }
}
