// Game stand-in.
package net.minecraft.core;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> implements Iterable<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final Map<Identifier, T> byId = new LinkedHashMap<>();
  private final Map<T, Identifier> ids = new HashMap<>();

  public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

  public static <V, T extends V> T register(Registry<V> registry, String name, T value) { return register(registry, ResourceKey.create(registry.key, Identifier.parse(name)), value); }

  /**
   * Minecraft freezes its registries after startup and then refuses registration; this one never
   * freezes.
   */
  public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
    if (registry.byId.putIfAbsent(key.location(), value) != null) throw new IllegalStateException("Duplicate id " + key.location());
    registry.ids.put(value, key.location());
    return value;
  }

  public ResourceKey<? extends Registry<T>> key() { return key; }

  public Identifier getKey(T value) { return ids.get(value); }

  public T getValue(Identifier id) { return byId.get(id); }

  /**
   * Unknown entries give null or throw here instead of an error result.
   */
  public Codec<T> byNameCodec() { return new Codec<>(value -> getKey(value).toString(), id -> getValue(Identifier.parse((String) id))); }

  @Override
  public Iterator<T> iterator() { return byId.values().iterator(); }
}
