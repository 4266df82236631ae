/*
 * Sends one server-to-client packet to a single player through the running loader.
 */
package com.obvelix.cauldroncubes.platform;

import com.obvelix.cauldroncubes.network.packet.s2c.S2CPacket;

import net.minecraft.server.level.ServerPlayer;

public interface IPlatformNetworkHelper {
    void sendToClient(ServerPlayer player, S2CPacket packet);
}
