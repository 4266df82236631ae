// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class Item {
  final int maxDamage;
  private final ResourceKey<Item> id;

  public Item(Properties properties) {
    if (properties.id == null) throw new NullPointerException("Item id not set");
    this.id = properties.id;
    this.maxDamage = properties.maxDamage;
  }

  @Override
  public String toString() { return id.location().toString(); }

  public static class Properties {
    private ResourceKey<Item> id;
    private int maxDamage;

    public Properties setId(ResourceKey<Item> id) {
      this.id = id;
      return this;
    }

    public Properties durability(int maxDamage) {
      this.maxDamage = maxDamage;
      return this;
    }
  }
}
