// NeoForge stand-in.
package net.neoforged.neoforge.network.event;

import net.neoforged.bus.api.*;
import net.neoforged.neoforge.network.registration.*;

public class RegisterPayloadHandlersEvent extends Event {
  // The stand-in connects no peers, so no protocol version is compared.
  public PayloadRegistrar registrar(String version) { return new PayloadRegistrar(); }
}
