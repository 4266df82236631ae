/*
 * Sends a server-to-client packet to one player by handing it straight to NeoForge's
 * PacketDistributor.
 */
package com.obvelix.cauldroncubes.platform;

import com.obvelix.cauldroncubes.network.packet.s2c.S2CPacket;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

public final class NeoForgePlatformNetworkHelper implements IPlatformNetworkHelper {

    @Override
    public void sendToClient(final ServerPlayer player, final S2CPacket packet) {
        PacketDistributor.sendToPlayer(player, packet);
    }
}
