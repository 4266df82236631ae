// Fabric stand-in.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.world.entity.player.*;

public final class ClientPlayNetworking {
  public static final Map<CustomPacketPayload.Type<?>, BiConsumer<?, Context>> RECEIVERS = new LinkedHashMap<>();

  public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, BiConsumer<T, Context> handler) { return RECEIVERS.putIfAbsent(type, handler) == null; }

  public static void receive(Player player, CustomPacketPayload payload) {
    ((BiConsumer) RECEIVERS.get(payload.type())).accept(payload, new Context(player));
  }

  /**
   * Fabric's Context also gives the client and a response sender; here it holds only the player.
   */
  public record Context(Player player) {}
}
