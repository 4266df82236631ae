/*
 * Custom payload that writes itself to a buffer and acts on receipt given a packet context.
 */
package com.obvelix.cauldroncubes.network.packet;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public interface CCPacket extends CustomPacketPayload {
    void encode(FriendlyByteBuf buf);
    void handle(PacketContext context);
}
