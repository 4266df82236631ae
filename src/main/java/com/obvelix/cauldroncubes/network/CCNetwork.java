/*
 * Builds the list of server-to-client packet holders, each pairing a packet class with its payload
 * type and stream codec, for platform code to register. init fills the list once and later calls
 * do nothing.
 */
package com.obvelix.cauldroncubes.network;

import com.obvelix.cauldroncubes.network.packet.PacketHolder;
import com.obvelix.cauldroncubes.network.packet.s2c.S2CPacket;
import com.obvelix.cauldroncubes.network.packet.s2c.SendSulfurGooToEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class CCNetwork {
    public static final int NETWORK_PROTOCOL_VERSION = 1;

    public static final List<PacketHolder<? extends S2CPacket>> S2C_PACKETS = new ArrayList<>();

    private static boolean initialized = false;

    private CCNetwork() {}

    public static void init() {
        // Guards against repeat calls, which would otherwise append every packet holder again and
        // leave duplicate entries.
        if (initialized) return;

        setupS2CPackets();

        initialized = true;
    }

    private static void setupS2CPackets() {
        addS2CPacket(
                SendSulfurGooToEntity.class,
                SendSulfurGooToEntity.ID,
                SendSulfurGooToEntity.CODEC
        );
    }

    /**
     * Ties class, type and codec to one T so a holder cannot mix pieces from different packets.
     */
    private static<T extends S2CPacket> void addS2CPacket(
            Class<T> clazz,
            CustomPacketPayload.Type<T> id,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec
    ) {
        S2C_PACKETS.add(new PacketHolder<>(clazz, id, codec));
    }
}
