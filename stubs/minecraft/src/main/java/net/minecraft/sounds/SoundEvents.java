// Game stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public final class SoundEvents {
  public static final SoundEvent SULFUR_CUBE_EJECT = of("entity.sulfur_cube.eject");
  public static final SoundEvent SULFUR_CUBE_ABSORB = of("entity.sulfur_cube.absorb");
  public static final SoundEvent TNT_PRIMED = of("entity.tnt.primed");
  public static final SoundEvent BUCKET_EMPTY_SULFUR_CUBE = of("item.bucket.empty_sulfur_cube");

  private static SoundEvent of(String name) { return new SoundEvent(Identifier.parse(name)); }
}
