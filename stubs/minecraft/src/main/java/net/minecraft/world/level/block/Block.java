// Game stand-in; it runs no loot tables, so broken blocks drop nothing.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
  private final BlockState defaultState = new BlockState(this);

  public Block(Properties properties) { super(properties); }

  public BlockState defaultBlockState() { return defaultState; }

  @Override
  public String toString() { return id.location().toString(); }
}
