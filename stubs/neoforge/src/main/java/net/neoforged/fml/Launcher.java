// NeoForge stand-in: builds the @Mod class with a mod bus, fires its events, then plays the game.
package net.neoforged.fml;

import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.network.registration.*;
import net.neoforged.neoforge.registries.*;
import org.tomlj.*;

public final class Launcher {
  private static String modId;

  public static synchronized void start() throws Exception {
    if (modId != null) return;
    Game.bootStrap();
    Path root = Path.of(Launcher.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
    String id = Toml.parse(root.resolve("META-INF/neoforge.mods.toml")).getArray("mods").getTable(0).getString("modId");
    List<Class<?>> classes = modClasses(root);

    IEventBus modBus = new IEventBus();
    for (Class<?> type : classes) {
      Mod mod = type.getAnnotation(Mod.class);
      if (mod == null || !mod.value().equals(id)) continue;
      Constructor<?> constructor = type.getConstructors()[0];
      // Fills each parameter of the first public constructor by type: the mod bus, always
      // Dist.CLIENT, or else a new empty ModContainer, where NeoForge passes the mod's real
      // container and the running side.
      constructor.newInstance(Stream.of(constructor.getParameterTypes())
          .map(parameter -> parameter == IEventBus.class ? modBus : parameter == Dist.class ? Dist.CLIENT : new ModContainer()).toArray());
    }
    for (Class<?> type : classes) {
      EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
      if (subscriber != null && subscriber.modid().equals(id) && List.of(subscriber.value()).contains(Dist.CLIENT)) modBus.register(type);
    }

    // Fires RegisterEvent for only these three registries, in this order, while NeoForge fires it
    // for every registry.
    for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE))
      modBus.post(new RegisterEvent(registry));
    modBus.post(new RegisterPayloadHandlersEvent());
    modBus.post(new EntityRenderersEvent.RegisterRenderers());
    modId = id;
  }

  // Every class under the mod's root that loads on this side; classes of another loader do not.
  private static List<Class<?>> modClasses(Path root) throws Exception {
    try (Stream<Path> files = Files.walk(root)) {
      return files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).<Class<?>>map(name -> {
        try {
          return Class.forName(name.replace('/', '.').substring(0, name.length() - 6), false, Launcher.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
          return null;
        }
      }).filter(Objects::nonNull).toList();
    }
  }

  public static void main(String[] args) throws Exception {
    start();
    Game.run(modId, PayloadRegistrar.TO_CLIENT.keySet());
  }
}
