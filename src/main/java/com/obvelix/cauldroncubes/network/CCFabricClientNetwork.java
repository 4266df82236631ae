/*
 * Registers one client receiver for each server-to-client packet in CCNetwork.S2C_PACKETS, and
 * each receiver calls the payload's own handle with the receiving player.
 */
package com.obvelix.cauldroncubes.network;

import com.obvelix.cauldroncubes.network.packet.PacketContext;
import com.obvelix.cauldroncubes.network.packet.PacketHolder;
import com.obvelix.cauldroncubes.network.packet.s2c.S2CPacket;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public final class CCFabricClientNetwork {
    private CCFabricClientNetwork() {}

    /**
     * Client twin of CCNeoForgeNetwork's handler loop: one receiver for every S2C packet.
     */
    public static void initClient() {
        CCNetwork.init();
        for (final PacketHolder<? extends S2CPacket> holder : CCNetwork.S2C_PACKETS)
            registerReceiver(holder);
    }

    /**
     * The generic helper binds T, so the receiver's payload is typed as the packet and handle can
     * be called on it directly.
     */
    private static <T extends S2CPacket> void registerReceiver(final PacketHolder<T> holder) {
        ClientPlayNetworking.registerGlobalReceiver(holder.id(),
                (payload, context) -> payload.handle(new PacketContext(context.player())));
    }
}
