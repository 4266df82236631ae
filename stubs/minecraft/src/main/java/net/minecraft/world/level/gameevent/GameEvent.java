// Game stand-in.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
  public static final GameEvent PRIME_FUSE = new GameEvent("prime_fuse");
  public static final GameEvent FLUID_PLACE = new GameEvent("fluid_place");
}
