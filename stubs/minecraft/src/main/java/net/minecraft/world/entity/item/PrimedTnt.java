// Game stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.util.*;
import net.minecraft.world.level.*;

public final class PrimedTnt {
  public static final ExplosionDamageCalculator USED_PORTAL_DAMAGE_CALCULATOR = new ExplosionDamageCalculator();

  public static int getRandomShortFuse(int fuse, RandomSource random) { return fuse / 8 + random.nextInt(fuse / 4); }
}
