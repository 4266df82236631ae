/*
 * Registers every shared server-to-client packet type with Fabric's clientbound play payload
 * registry, using the packet list that CCNetwork builds.
 */
package com.obvelix.cauldroncubes.network;

import com.obvelix.cauldroncubes.network.packet.PacketHolder;
import com.obvelix.cauldroncubes.network.packet.s2c.S2CPacket;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public final class CCFabricNetwork {
    private CCFabricNetwork() { }

    public static void init() {
        // Must run first because it fills S2C_PACKETS; without it the loop below registers
        // nothing.
        CCNetwork.init();

        // register all s2c packets with fabric
        for (PacketHolder<? extends S2CPacket> entry : CCNetwork.S2C_PACKETS) {
            registerS2CPacketType(entry);
        }



    }

    private static <T extends S2CPacket> void registerS2CPacketType(PacketHolder<T> entry) {
        PayloadTypeRegistry.clientboundPlay().register(entry.id(), entry.codec());
    }
}
