// Game stand-in.
package net.minecraft.world.level.storage;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;

public class TagValueOutput implements ValueOutput {
  private final CompoundTag tag = new CompoundTag();

  /**
   * Ignores the reporter and the registry lookup, which the game's output uses while encoding.
   */
  public static TagValueOutput createWithContext(ProblemReporter reporter, HolderLookup.Provider lookup) { return new TagValueOutput(); }

  @Override
  public void putValue(String key, Object value) { tag.put(key, value); }

  public CompoundTag buildResult() { return tag; }
}
