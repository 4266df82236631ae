// Game stand-in.
package net.minecraft.world.level.storage;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.nbt.*;

public interface ValueInput {
  CompoundTag tag();

  default <T> Optional<T> read(String key, Codec<T> codec) { return Optional.ofNullable(tag().get(key)).map(codec::decode); }

  default int getIntOr(String key, int fallback) { return tag().get(key) instanceof Integer value ? value : fallback; }
}
