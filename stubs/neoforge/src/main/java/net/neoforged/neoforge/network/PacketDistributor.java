// NeoForge stand-in.
package net.neoforged.neoforge.network;

import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;

public final class PacketDistributor {
  /**
   * Encodes, decodes and runs the client handler at once on the calling thread, with no connection
   * in between.
   */
  public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
    PayloadRegistrar.ToClient<?> registered = PayloadRegistrar.TO_CLIENT.get(payload.type());
    StreamCodec codec = registered.codec();
    RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
    codec.encode(buffer, payload);
    ((BiConsumer) registered.handler()).accept(codec.decode(buffer), (IPayloadContext) () -> player);
  }
}
