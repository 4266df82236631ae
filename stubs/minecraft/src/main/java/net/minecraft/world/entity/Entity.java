// Game stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public class Entity {
  private final EntityType<?> type;
  protected final Level level;
  private int id;
  private boolean removed;
  // What the entity saves, kept as the saved values.
  protected final CompoundTag data = new CompoundTag();

  public Entity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
    snapTo(0, 0, 0, 0.0F, 0.0F);
    setDeltaMovement(0, 0, 0);
    data.put("UUID", UUID.randomUUID().toString());
    data.put("FallDistance", 0.0);
    data.put("OnGround", false);
  }

  public EntityType<?> getType() { return type; }

  public void setId(int id) { this.id = id; }

  public HolderLookup.Provider registryAccess() { return level.registryAccess(); }

  public void snapTo(double x, double y, double z, float yRot, float xRot) {
    data.put("Pos", List.of(x, y, z));
    data.put("Rotation", List.of(yRot, xRot));
  }

  private <T> T value(String key, int index) { return ((List<T>) data.get(key)).get(index); }

  public float getYRot() { return value("Rotation", 0); }

  public float getXRot() { return value("Rotation", 1); }

  public void setDeltaMovement(double x, double y, double z) { data.put("Motion", List.of(x, y, z)); }

  public AABB getBoundingBox() {
    double x = value("Pos", 0), y = value("Pos", 1), z = value("Pos", 2), half = type.width() / 2;
    return new AABB(x - half, y, z - half, x + half, y + type.height(), z + half);
  }

  public boolean isAlive() { return !removed; }

  public boolean isSpectator() { return false; }

  public void discard() {
    removed = true;
    level.entities.remove(this);
  }

  public void saveWithoutId(ValueOutput output) { data.forEach(output::putValue); }

  /**
   * Unknown keys are kept as well, where the game reads only the fields it knows.
   */
  public void load(ValueInput input) {
    data.merge(input.tag());
    data.remove("id");
  }

  @Override
  public String toString() { return type.toString(); }
}
