// Game stand-in.
package net.minecraft.world.level.block;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.cauldron.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;

public final class Blocks {
  public static final Block AIR = register("air", Block::new);
  /**
   * The game registers a CauldronBlock here; this stub uses the base cauldron class directly.
   */
  public static final Block CAULDRON = register("cauldron", properties -> new AbstractCauldronBlock(properties, CauldronInteraction.EMPTY));
  public static final Block TNT = register("tnt", Block::new);
  public static final Block MAGMA_BLOCK = register("magma_block", Block::new);
  public static final Block STONE = register("stone", Block::new);

  private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory) {
    ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.parse(name));
    return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(BlockBehaviour.Properties.of().setId(key)));
  }
}
