/*
 * Registers each server-to-client packet listed in CCNetwork with NeoForge's payload system and
 * sends each received payload to the packet's own handler. init runs as a
 * RegisterPayloadHandlersEvent listener and calls CCNetwork.init before reading S2C_PACKETS.
 */
package com.obvelix.cauldroncubes.network;

import com.obvelix.cauldroncubes.network.packet.PacketContext;
import com.obvelix.cauldroncubes.network.packet.PacketHolder;
import com.obvelix.cauldroncubes.network.packet.s2c.S2CPacket;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class CCNeoForgeNetwork {
    private CCNeoForgeNetwork() {}

    public static void init(final RegisterPayloadHandlersEvent event) {
        CCNetwork.init();
        // The numeric protocol version becomes the registrar's version string, which NeoForge
        // compares between client and server.
        final PayloadRegistrar registrar = event.registrar(String.valueOf(CCNetwork.NETWORK_PROTOCOL_VERSION));
        for (final PacketHolder<? extends S2CPacket> holder : CCNetwork.S2C_PACKETS)
            registerS2CPacket(registrar, holder);
    }

    /**
     * The generic method fixes T for each holder so the id and codec types agree, which the
     * wildcard loop variable alone cannot do.
     */
    private static <T extends S2CPacket> void registerS2CPacket(final PayloadRegistrar registrar, final PacketHolder<T> holder) {
        registrar.playToClient(
                holder.id(),
                holder.codec(),
                (payload, context) -> handle(payload, context));
    }

    /**
     * Only the receiving player is passed on, wrapped in the mod's own PacketContext, so packet
     * code does not depend on NeoForge's context type.
     */
    private static void handle(final S2CPacket packet, final IPayloadContext context) {
        packet.handle(new PacketContext(context.player()));
    }
}
