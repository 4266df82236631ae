package com.obvelix.cauldroncubes.platform;

import com.obvelix.cauldroncubes.network.packet.s2c.S2CPacket;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;

/**
 * Sends through Fabric's networking; the packet type must be registered in PayloadTypeRegistry.
 */
public final class FabricPlatformNetworkHelper implements IPlatformNetworkHelper {

    @Override
    public void sendToClient(final ServerPlayer player, final S2CPacket packet) {
        // The packet itself is the Fabric payload; it is not wrapped.
        ServerPlayNetworking.send(player, packet);
    }
}
