// Game stand-in.
package net.minecraft.core.cauldron;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public interface CauldronInteraction {
  InteractionMap EMPTY = newInteractionMap("empty");

  InteractionResult interact(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack stack);

  /**
   * The name is ignored here. Minecraft keeps it, and there unmapped items get a
   * TRY_WITH_EMPTY_HAND default.
   */
  static InteractionMap newInteractionMap(String name) { return new InteractionMap(new HashMap<>()); }

  record InteractionMap(Map<Item, CauldronInteraction> map) {}
}
