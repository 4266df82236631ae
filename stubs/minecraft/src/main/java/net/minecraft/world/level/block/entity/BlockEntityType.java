// Game stand-in.
package net.minecraft.world.level.block.entity;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public record BlockEntityType<T extends BlockEntity>(BiFunction<BlockPos, BlockState, ? extends T> factory, Set<Block> validBlocks) {
  public BlockEntityType(BiFunction<BlockPos, BlockState, ? extends T> factory, Block... validBlocks) { this(factory, Set.of(validBlocks)); }

  public T create(BlockPos pos, BlockState state) { return factory.apply(pos, state); }

  @Override
  public String toString() { return String.valueOf(BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(this)); }
}
