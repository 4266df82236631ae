// Game stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * hasInfiniteMaterials stays false here, whereas the game's creative players return true.
 */
public class Player extends LivingEntity {
  private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};

  public Player(EntityType<?> type, Level level) { super(type, level); }

  public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }

  public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
}
