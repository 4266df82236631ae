// Game stand-in.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.*;

public record TagValueInput(CompoundTag tag) implements ValueInput {}
