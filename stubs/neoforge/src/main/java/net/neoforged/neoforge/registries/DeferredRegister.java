// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.concurrent.atomic.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;

public class DeferredRegister<R> {
  private final ResourceKey<? extends Registry<R>> registryKey;
  private final String namespace;
  private final List<Consumer<Registry<R>>> entries = new ArrayList<>();

  protected DeferredRegister(ResourceKey<? extends Registry<R>> registryKey, String namespace) {
    this.registryKey = registryKey;
    this.namespace = namespace;
  }

  public static <R> DeferredRegister<R> create(ResourceKey<? extends Registry<R>> registryKey, String namespace) { return new DeferredRegister<>(registryKey, namespace); }

  public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }

  public static Items createItems(String namespace) { return new Items(namespace); }

  /**
   * Returns a plain Supplier rather than NeoForge's DeferredHolder, so callers get no key or id
   * methods; the value is bound only when a RegisterEvent for this registry reaches addEntries.
   */
  public <I extends R> Supplier<I> register(String name, Supplier<? extends I> supplier) {
    ResourceKey<R> key = key(name);
    AtomicReference<I> value = new AtomicReference<>();
    entries.add(registry -> value.set(Registry.register(registry, key, supplier.get())));
    return () -> Objects.requireNonNull(value.get(), () -> "Trying to access unbound value: " + key.location());
  }

  public void register(IEventBus bus) { bus.addListener(this::addEntries); }

  protected ResourceKey<R> key(String name) { return ResourceKey.create(registryKey, Identifier.fromNamespaceAndPath(namespace, name)); }

  private void addEntries(RegisterEvent event) {
    if (event.getRegistry().key().equals(registryKey)) entries.forEach(entry -> entry.accept((Registry<R>) event.getRegistry()));
  }

  public static class Blocks extends DeferredRegister<Block> {
    protected Blocks(String namespace) { super(Registries.BLOCK, namespace); }

    public <B extends Block> Supplier<B> registerBlock(String name, Function<BlockBehaviour.Properties, ? extends B> factory, Supplier<BlockBehaviour.Properties> properties) {
      ResourceKey<Block> key = key(name);
      return register(name, () -> factory.apply(properties.get().setId(key)));
    }
  }

  public static class Items extends DeferredRegister<Item> {
    protected Items(String namespace) { super(Registries.ITEM, namespace); }

    public <I extends Item> Supplier<I> registerItem(String name, Function<Item.Properties, ? extends I> factory, Supplier<Item.Properties> properties) {
      ResourceKey<Item> key = key(name);
      return register(name, () -> factory.apply(properties.get().setId(key)));
    }
  }
}
