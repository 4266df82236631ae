// Game stand-in.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.client.renderer.entity.state.*;
import org.joml.*;

public class SubmitNodeCollector {
  public final List<Submitted> submitted = new ArrayList<>();

  public record Submitted(EntityRenderState state, Matrix4f pose) {}
}
