/*
 * Server-to-client packet carrying one entity id, identified as cauldroncubes:sulfur_goo_packet.
 * Its codec writes the id as a single int through encode and reads it back through decode.
 */
package com.obvelix.cauldroncubes.network.packet.s2c;

import com.obvelix.cauldroncubes.network.packet.PacketContext;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record SendSulfurGooToEntity(int entityId) implements S2CPacket {
    public static final CustomPacketPayload.Type<SendSulfurGooToEntity> ID =
            new CustomPacketPayload.Type<>(
                    Identifier.fromNamespaceAndPath("cauldroncubes", "sulfur_goo_packet")
            );

    /**
     * ofMember pairs the instance encoder with the static decoder; the two must write and read
     * fields in the same order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SendSulfurGooToEntity> CODEC =
            StreamCodec.ofMember(SendSulfurGooToEntity::encode, SendSulfurGooToEntity::decode);

    @Override
    public Type<SendSulfurGooToEntity> type() {
        return ID;
    }

    @Override
    public void encode(FriendlyByteBuf buf)
    {
        // Written as a fixed four-byte int, so entity id 42 takes four bytes, unlike a
        // variable-length int.
        buf.writeInt(entityId);
    }

    public static SendSulfurGooToEntity decode(FriendlyByteBuf buf)
    {
        return new SendSulfurGooToEntity(buf.readInt());
    }

    @Override
    public void handle(PacketContext context) {
        throw new UnsupportedOperationException("TODO: implement heat behaviour");
    }



}
