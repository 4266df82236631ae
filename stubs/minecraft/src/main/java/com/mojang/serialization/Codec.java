// Game stand-in.
package com.mojang.serialization;

import java.util.function.*;

/**
 * Mojang's Codec uses DynamicOps and DataResult; this one does neither.
 */
public record Codec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
  public Object encode(A value) { return encoder.apply(value); }

  public A decode(Object tag) { return decoder.apply(tag); }
}
