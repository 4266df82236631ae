// Game stand-in.
package net.minecraft.world.level.gamerules;

import java.util.*;

public class GameRules {
  public static final Key<Boolean> TNT_EXPLODES = new Key<>("tnt_explodes", true);
  public static final Key<Boolean> MOB_GRIEFING = new Key<>("mob_griefing", true);
  public static final List<Key<Boolean>> BOOLEAN_RULES = List.of(TNT_EXPLODES, MOB_GRIEFING);

  private final Map<Key<?>, Object> values = new HashMap<>();

  public <T> T get(Key<T> key) { return (T) values.getOrDefault(key, key.defaultValue()); }

  public <T> void set(Key<T> key, T value) { values.put(key, value); }

  public record Key<T>(String id, T defaultValue) {}
}
