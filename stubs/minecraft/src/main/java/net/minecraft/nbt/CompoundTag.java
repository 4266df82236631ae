// Game stand-in.
package net.minecraft.nbt;

import java.util.*;
import java.util.function.*;

public class CompoundTag {
  private final Map<String, Object> values = new LinkedHashMap<>();

  public void put(String key, Object value) { values.put(key, value); }

  public void putString(String key, String value) { put(key, value); }

  public Object get(String key) { return values.get(key); }

  public void remove(String key) { values.remove(key); }

  public void forEach(BiConsumer<String, Object> action) { values.forEach(action); }

  public CompoundTag copy() {
    CompoundTag copy = new CompoundTag();
    copy.merge(this);
    return copy;
  }

  /**
   * Nested compounds overwrite the existing value instead of merging into it, unlike the game,
   * which merges nested compounds recursively.
   */
  public void merge(CompoundTag other) { other.values.forEach((key, value) -> put(key, value instanceof CompoundTag tag ? tag.copy() : value)); }

  @Override
  public String toString() { return values.toString(); }
}
