// Game stand-in.
package net.minecraft.world.item.component;

import com.mojang.serialization.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.storage.*;

public record TypedEntityData<IdType>(IdType type, CompoundTag tag) {
  public static <T> TypedEntityData<T> of(T type, CompoundTag tag) { return new TypedEntityData<>(type, tag.copy()); }

  public static <T> Codec<TypedEntityData<T>> codec(Codec<T> typeCodec) {
    return new Codec<>(data -> {
      CompoundTag tag = data.copyTagWithoutId();
      tag.put("id", typeCodec.encode(data.type));
      return tag;
    }, value -> {
      CompoundTag tag = ((CompoundTag) value).copy();
      T type = typeCodec.decode(tag.get("id"));
      tag.remove("id");
      return type == null ? null : of(type, tag);
    });
  }

  public CompoundTag copyTagWithoutId() { return tag.copy(); }

  // Loads the stored values over the entity's own, so keys the tag lacks keep the entity's values.
  public void loadInto(Entity entity) { entity.load(new TagValueInput(tag.copy())); }
}
