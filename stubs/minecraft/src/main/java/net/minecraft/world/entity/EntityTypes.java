// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.cubemob.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public final class EntityTypes {
  public static final EntityType<Player> PLAYER = Registry.register(BuiltInRegistries.ENTITY_TYPE, "player", new EntityType<>(Player::new, 0.6F, 1.8F, 20.0F));
  public static final EntityType<LivingEntity> PIG = Registry.register(BuiltInRegistries.ENTITY_TYPE, "pig", new EntityType<>(LivingEntity::new, 0.9F, 0.9F, 10.0F));
  public static final EntityType<SulfurCube> SULFUR_CUBE = Registry.register(BuiltInRegistries.ENTITY_TYPE, "sulfur_cube", new EntityType<>(SulfurCube::new, 1.0F, 1.0F, 16.0F));
  public static final EntityType<ItemEntity> ITEM = Registry.register(BuiltInRegistries.ENTITY_TYPE, "item",
      new EntityType<>((type, level) -> new ItemEntity(level, 0, 0, 0, ItemStack.EMPTY), 0.25F, 0.25F, 0.0F));
}
