// NeoForge stand-in.
package net.neoforged.bus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;

public class IEventBus {
  private final List<Consumer<Event>> listeners = new ArrayList<>();

  // A listener whose event type is unknown fails its cast on other events, and is skipped for them.
  public <T extends Event> void addListener(Consumer<T> listener) {
    listeners.add(event -> {
      try {
        listener.accept((T) event);
      } catch (ClassCastException e) {
        if (!e.getStackTrace()[0].getClassName().equals(IEventBus.class.getName())) throw e;
      }
    });
  }

  public void register(Class<?> subscriber) {
    for (Method method : subscriber.getMethods())
      if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(event -> {
        try {
          if (method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      });
  }

  /**
   * Calls listeners in registration order, with no priorities or cancellation, unlike NeoForge's
   * bus.
   */
  public void post(Event event) { listeners.forEach(listener -> listener.accept(event)); }
}
