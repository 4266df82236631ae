// Game stand-in.
package net.minecraft.world.entity;

import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public record EntityType<T extends Entity>(BiFunction<EntityType<T>, Level, T> factory, float width, float height, float maxHealth) {
  public T create(Level level, EntitySpawnReason reason) { return factory.apply(this, level); }

  // The stand-in's stacks carry no name or entity data to apply to the entity.
  public static EntityProcessor createDefaultStackConfig(Level level, ItemStack stack, LivingEntity user) { return entity -> entity; }

  public static Entity loadEntityRecursive(CompoundTag tag, Level level, EntitySpawnRequest request, EntityProcessor processor) {
    EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse((String) tag.get("id")));
    if (type == null) return null;
    // Passengers in the tag are not loaded here, whereas the game loads them recursively.
    Entity entity = type.create(level, request.reason());
    entity.load(new TagValueInput(tag));
    return processor.apply(entity);
  }

  @Override
  public String toString() { return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(this)); }
}
