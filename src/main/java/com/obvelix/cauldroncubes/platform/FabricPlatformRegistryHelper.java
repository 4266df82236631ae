/*
 * Used by Platform when NeoForge is absent. Each call registers into the game's built-in registry
 * right away, under the cauldroncubes namespace, and returns a supplier of the object that is
 * already registered. Because nothing is deferred, the order of calls matters: a block-entity type
 * reads its blocks at registration, so those blocks must be registered earlier.
 */
package com.obvelix.cauldroncubes.platform;

import java.util.Collection;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Registers at once; blocks and items get their id on their properties first, as the game requires.
 */
public class FabricPlatformRegistryHelper implements IPlatformRegistryHelper {

    @Override
    public <T extends BlockEntity> Supplier<BlockEntityType<T>> registerBEType(final String id, final IPlatformRegistryHelper.BlockEntityFactory<T> factory, final Collection<Supplier<? extends Block>> validBlocks) {
        // Every block supplier is called now, so its block must already be registered, and the Set
        // drops any block listed twice.
        final Set<Block> blocks = validBlocks.stream().<Block>map(Supplier::get).collect(Collectors.toSet());
        final BlockEntityType<T> type = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, key(Registries.BLOCK_ENTITY_TYPE, id), new BlockEntityType<>(factory::create, blocks));
        return () -> type;
    }

    @Override
    public <T extends Block> Supplier<T> registerBlock(final String id, final Function<BlockBehaviour.Properties, T> factory, final BlockBehaviour.Properties properties) {
        final ResourceKey<Block> key = key(Registries.BLOCK, id);
        // The key is set on the properties before the factory runs, so the block is constructed
        // with its id. The same id registered twice is refused by Registry.register.
        final T block = Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
        return () -> block;
    }

    @Override
    public <T extends Item> Supplier<T> registerItem(final String id, final Function<Item.Properties, T> factory, final Item.Properties properties) {
        final ResourceKey<Item> key = key(Registries.ITEM, id);
        final T item = Registry.register(BuiltInRegistries.ITEM, key, factory.apply(properties.setId(key)));
        return () -> item;
    }

    private static <V> ResourceKey<V> key(final ResourceKey<? extends Registry<V>> registry, final String path) {
        // Every path goes under one namespace; for example, sulfur_cauldron becomes
        // cauldroncubes:sulfur_cauldron.
        return ResourceKey.create(registry, Identifier.fromNamespaceAndPath("cauldroncubes", path));
    }
}
