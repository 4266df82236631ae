// Game stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
  private final ItemStack stack;

  public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
    super(EntityTypes.ITEM, level);
    snapTo(x, y, z, 0.0F, 0.0F);
    this.stack = stack;
  }

  public void setPickUpDelay(int pickupDelay) { data.put("PickupDelay", pickupDelay); }

  @Override
  public String toString() { return super.toString() + " " + stack; }
}
