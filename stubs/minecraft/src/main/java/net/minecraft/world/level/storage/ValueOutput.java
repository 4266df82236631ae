// Game stand-in.
package net.minecraft.world.level.storage;

import com.mojang.serialization.*;

public interface ValueOutput {
  void putValue(String key, Object value);

  default <T> void store(String key, Codec<T> codec, T value) { putValue(key, codec.encode(value)); }

  default void putInt(String key, int value) { putValue(key, value); }
}
