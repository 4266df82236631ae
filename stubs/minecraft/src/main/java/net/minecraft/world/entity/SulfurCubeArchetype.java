// Game stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;

public record SulfurCubeArchetype(Item item, Optional<ExplosionData> explosion, Optional<ContactDamage> contactDamage) {
  public static final List<SulfurCubeArchetype> ALL = List.of(
      new SulfurCubeArchetype(Items.TNT, Optional.of(new ExplosionData(80, 4.0F, false)), Optional.empty()),
      new SulfurCubeArchetype(Items.MAGMA_BLOCK, Optional.empty(), Optional.of(new ContactDamage("hot_floor", random -> 1.0F))));

  public record ExplosionData(int fuse, float power, boolean causesFire) {}

  public record ContactDamage(String damageType, Amount amount) {}

  public interface Amount {
    float sample(RandomSource random);
  }
}
