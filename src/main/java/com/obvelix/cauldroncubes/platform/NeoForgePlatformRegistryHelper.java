/*
 * Registry helper for NeoForge, backed by three deferred registers for blocks, items and block
 * entity types under the cauldroncubes namespace. The registerX methods only queue entries and
 * return suppliers; entries exist only after register(IEventBus) has attached the registers to the
 * mod bus and registry events have run.
 */
package com.obvelix.cauldroncubes.platform;

import java.util.Collection;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NeoForgePlatformRegistryHelper implements IPlatformRegistryHelper {
    private final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("cauldroncubes");
    private final DeferredRegister.Items ITEMS = DeferredRegister.createItems("cauldroncubes");
    private final DeferredRegister<BlockEntityType<?>> BES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "cauldroncubes");

    public void register(final IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        BES.register(modEventBus);
    }

    @Override
    public <T extends BlockEntity> Supplier<BlockEntityType<T>> registerBEType(final String id, final IPlatformRegistryHelper.BlockEntityFactory<T> factory, final Collection<Supplier<? extends Block>> validBlocks) {
        // Valid block suppliers are read only inside this lazy supplier, when the type is built
        // during registration, so they resolve after blocks have registered rather than when
        // registerBEType is called.
        return BES.register(id, () -> new BlockEntityType<>(factory::create, validBlocks.stream().<Block>map(Supplier::get).toArray(Block[]::new)));
    }

    @Override
    public <T extends Block> Supplier<T> registerBlock(final String id, final Function<BlockBehaviour.Properties, T> factory, final BlockBehaviour.Properties properties) {
        // The supplier returns the same Properties instance on every call, so the caller's object
        // is used as given.
        return BLOCKS.registerBlock(id, factory, () -> properties);
    }

    @Override
    public <T extends Item> Supplier<T> registerItem(final String id, final Function<Item.Properties, T> factory, final Item.Properties properties) {
        // Items follow the same pattern, with the caller's Properties instance handed to the
        // factory.
        return ITEMS.registerItem(id, factory, () -> properties);
    }
}
