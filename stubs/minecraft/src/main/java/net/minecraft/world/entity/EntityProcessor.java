// Game stand-in.
package net.minecraft.world.entity;

@FunctionalInterface
public interface EntityProcessor {
  Entity apply(Entity entity);
}
