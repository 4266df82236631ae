// Game stand-in.
package net.minecraft.world.item;

import com.mojang.serialization.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;

public final class ItemStack {
  /**
   * The empty stack holds a null item, so getItem gives null here where the game gives air.
   */
  public static final ItemStack EMPTY = new ItemStack(null, 0);
  public static final Codec<ItemStack> CODEC = new Codec<>(stack -> {
    CompoundTag tag = new CompoundTag();
    tag.put("id", BuiltInRegistries.ITEM.getKey(stack.item).toString());
    tag.put("count", stack.count);
    tag.put("damage", stack.damage);
    return tag;
  }, value -> {
    CompoundTag tag = (CompoundTag) value;
    ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.byNameCodec().decode(tag.get("id")), (int) tag.get("count"));
    stack.damage = (int) tag.get("damage");
    return stack;
  });

  private final Item item;
  private int count;
  private int damage;

  public ItemStack(Item item) { this(item, 1); }

  public ItemStack(Item item, int count) {
    this.item = item;
    this.count = count;
  }

  public boolean isEmpty() { return item == null || count <= 0; }

  public Item getItem() { return isEmpty() ? null : item; }

  public boolean is(Item other) { return getItem() == other; }

  public void shrink(int amount) { count -= amount; }

  public void consume(int amount, LivingEntity entity) { if (entity == null || !entity.hasInfiniteMaterials()) shrink(amount); }

  public void hurtAndBreak(int amount, LivingEntity entity, InteractionHand hand) {
    if (item.maxDamage == 0 || entity.hasInfiniteMaterials()) return;
    damage += amount;
    if (damage >= item.maxDamage) shrink(1);
  }

  public ItemStack copy() { return copyWithCount(count); }

  public ItemStack copyWithCount(int count) {
    ItemStack copy = new ItemStack(item, count);
    copy.damage = damage;
    return copy;
  }

  // The stand-in's stacks carry no data components.
  public <T> T get(DataComponentType<T> type) { return null; }

  @Override
  public String toString() { return isEmpty() ? "empty" : count + " " + item + (damage > 0 ? " damage " + damage : ""); }
}
