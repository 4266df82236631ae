// Game stand-in.
package net.minecraft.world.entity.monster.cubemob;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class SulfurCube extends LivingEntity {
  public SulfurCube(EntityType<?> type, Level level) {
    super(type, level);
    data.put("Age", 0);
    data.put("FromBucket", false);
    data.put("wasOnGround", false);
  }

  public boolean isBaby() { return (int) data.get("Age") < 0; }

  public boolean isEquippableInSlot(ItemStack stack, EquipmentSlot slot) { return slot == EquipmentSlot.BODY && stack.getItem() instanceof BlockItem; }

  public List<SulfurCubeArchetype> matchingArchetypes(ItemStack stack) { return SulfurCubeArchetype.ALL.stream().filter(archetype -> stack.is(archetype.item())).toList(); }

  public SpawnGroupData finalizeSpawn(ServerLevel level, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData group) { return group; }

  public void loadFromBucketTag(CompoundTag tag) { data.merge(tag); }

  public void setFromBucket(boolean fromBucket) { data.put("FromBucket", fromBucket); }
}
