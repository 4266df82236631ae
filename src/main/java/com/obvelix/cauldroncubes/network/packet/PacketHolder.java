/*
 * Bundles a packet class with its payload type and stream codec so registration code can treat
 * each packet the same way.
 */
package com.obvelix.cauldroncubes.network.packet;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record PacketHolder<T extends CCPacket>(
        Class<T> clazz,
        CustomPacketPayload.Type<T> id,
        StreamCodec<? super RegistryFriendlyByteBuf, T> codec
) {}
