// Game stand-in.
package net.minecraft.world.item;

public class MobBucketItem extends Item {
  /**
   * Takes only properties; the game's constructor also takes the mob type, fluid and empty sound.
   */
  public MobBucketItem(Properties properties) { super(properties); }
}
