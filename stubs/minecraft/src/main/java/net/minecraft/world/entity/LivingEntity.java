// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
  public LivingEntity(EntityType<?> type, Level level) {
    super(type, level);
    data.put("Health", type.maxHealth());
  }

  public float getHealth() { return (float) data.get("Health"); }

  @Override
  public boolean isAlive() { return super.isAlive() && getHealth() > 0; }

  public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
    if (!isAlive()) return false;
    // Armor and invulnerability are not applied, and a dead entity is removed at once rather than
    // after the game's death animation.
    data.put("Health", Math.max(0.0F, getHealth() - amount));
    if (!isAlive()) discard();
    return true;
  }

  public boolean hasInfiniteMaterials() { return false; }

  // Equipment is kept as saved item tags, so it saves and loads with the rest of the data.
  public ItemStack getItemBySlot(EquipmentSlot slot) {
    Object stack = data.get(slot.name().toLowerCase());
    return stack == null ? ItemStack.EMPTY : ItemStack.CODEC.decode(stack);
  }

  public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
    if (stack.isEmpty()) data.remove(slot.name().toLowerCase());
    else data.put(slot.name().toLowerCase(), ItemStack.CODEC.encode(stack));
  }

  @Override
  public String toString() { return super.toString() + " health " + getHealth(); }
}
