/*
 * Marker for packets sent from server to client.
 */
package com.obvelix.cauldroncubes.network.packet.s2c;

import com.obvelix.cauldroncubes.network.packet.CCPacket;

public interface S2CPacket extends CCPacket {
}
