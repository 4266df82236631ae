// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.*;

public final class ItemUtils {
  /**
   * The result is lost unless the held stack runs out, whereas the game gives it to the player.
   */
  public static ItemStack createFilledResult(ItemStack held, Player player, ItemStack result) {
    if (player.hasInfiniteMaterials()) return held;
    held.shrink(1);
    return held.isEmpty() ? result : held;
  }
}
