// Game stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public final class Registries {
  public static final ResourceKey<Registry<Block>> BLOCK = ResourceKey.createRegistryKey(Identifier.parse("block"));
  public static final ResourceKey<Registry<Item>> ITEM = ResourceKey.createRegistryKey(Identifier.parse("item"));
  public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = ResourceKey.createRegistryKey(Identifier.parse("entity_type"));
  public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPE = ResourceKey.createRegistryKey(Identifier.parse("block_entity_type"));
}
