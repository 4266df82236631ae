// Fabric stand-in: calls the entrypoints of fabric.mod.json, then plays the game.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.server.*;

public final class Launcher {
  private static String modId;

  public static synchronized void start() throws Exception {
    if (modId != null) return;
    Game.bootStrap();
    JsonObject mod = JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
    for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("main"))
      ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
    for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("client"))
      ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
    modId = mod.get("id").getAsString();
  }

  public static void main(String[] args) throws Exception {
    start();
    Game.run(modId, PayloadTypeRegistry.clientboundPlay().codecs.keySet());
  }
}
