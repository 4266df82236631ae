// Fabric stand-in.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;

public final class PayloadTypeRegistry {
  private static final PayloadTypeRegistry CLIENTBOUND_PLAY = new PayloadTypeRegistry();

  public final Map<CustomPacketPayload.Type<?>, StreamCodec<? super RegistryFriendlyByteBuf, ?>> codecs = new LinkedHashMap<>();

  public static PayloadTypeRegistry clientboundPlay() { return CLIENTBOUND_PLAY; }

  /**
   * Fabric rejects a type registered twice; this put silently replaces the codec.
   */
  public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec) { codecs.put(type, codec); }
}
