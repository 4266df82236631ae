// Game stand-in.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class Items {
  public static final Item BUCKET = register("bucket", Item::new, new Item.Properties());
  public static final Item SULFUR_CUBE_BUCKET = register("sulfur_cube_bucket", MobBucketItem::new, new Item.Properties());
  public static final Item CAULDRON = block(Blocks.CAULDRON);
  public static final Item TNT = block(Blocks.TNT);
  public static final Item MAGMA_BLOCK = block(Blocks.MAGMA_BLOCK);
  public static final Item STONE = block(Blocks.STONE);
  public static final Item STICK = register("stick", Item::new, new Item.Properties());
  public static final Item FLINT_AND_STEEL = register("flint_and_steel", Item::new, new Item.Properties().durability(64));
  public static final Item FIRE_CHARGE = register("fire_charge", Item::new, new Item.Properties());
  public static final Item SHEARS = register("shears", Item::new, new Item.Properties().durability(238));

  private static Item block(Block block) { return register(BuiltInRegistries.BLOCK.getKey(block).path(), properties -> new BlockItem(block, properties), new Item.Properties()); }

  private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
    ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.parse(name));
    return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(properties.setId(key)));
  }
}
