// Fabric stand-in.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;

public final class ServerPlayNetworking {
  public static void send(ServerPlayer player, CustomPacketPayload payload) {
    StreamCodec codec = PayloadTypeRegistry.clientboundPlay().codecs.get(payload.type());
    RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
    codec.encode(buffer, payload);
    // Unlike Fabric, nothing goes over a connection: the payload is encoded, decoded and handled
    // on this thread.
    ClientPlayNetworking.receive(player, (CustomPacketPayload) codec.decode(buffer));
  }
}
