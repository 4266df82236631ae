// Game stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.level.block.entity.*;

public record ClientboundBlockEntityDataPacket(BlockPos pos, BlockEntityType<?> type, CompoundTag tag) implements Packet<ClientGamePacketListener> {
  public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) {
    return new ClientboundBlockEntityDataPacket(blockEntity.getBlockPos(), blockEntity.getType(),
        blockEntity.getUpdateTag(blockEntity.getLevel().registryAccess()));
  }
}
