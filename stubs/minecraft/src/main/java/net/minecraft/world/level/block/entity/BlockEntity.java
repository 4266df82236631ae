// Game stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;

public class BlockEntity {
  private final BlockEntityType<?> type;
  private final BlockPos worldPosition;
  private final BlockState blockState;
  protected Level level;

  public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
    if (!type.validBlocks().contains(blockState.getBlock())) throw new IllegalStateException("Invalid block entity " + type + " state at " + pos);
    this.type = type;
    this.worldPosition = pos;
    this.blockState = blockState;
  }

  protected void saveAdditional(ValueOutput output) {}

  protected void loadAdditional(ValueInput input) {}

  /**
   * Holds only what saveAdditional writes; the game's version also stores the block entity's data
   * components.
   */
  public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
    TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, registries);
    saveAdditional(output);
    return output.buildResult();
  }

  public final void loadWithComponents(ValueInput input) { loadAdditional(input); }

  public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return new CompoundTag(); }

  public Packet<ClientGamePacketListener> getUpdatePacket() { return null; }

  public void preRemoveSideEffects(BlockPos pos, BlockState state) {}

  // The stand-in level is never written to disk, so there is nothing to mark.
  public void setChanged() {}

  public BlockEntityType<?> getType() { return type; }

  public BlockPos getBlockPos() { return worldPosition; }

  public BlockState getBlockState() { return blockState; }

  public Level getLevel() { return level; }

  public void setLevel(Level level) { this.level = level; }
}
