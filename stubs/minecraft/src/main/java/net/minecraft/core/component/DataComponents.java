// Game stand-in.
package net.minecraft.core.component;

import net.minecraft.world.item.component.*;

public final class DataComponents {
  public static final DataComponentType<CustomData> BUCKET_ENTITY_DATA = new DataComponentType<>();
}
