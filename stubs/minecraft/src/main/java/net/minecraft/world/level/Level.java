// Game stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.phys.*;

public class Level {
  private static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() {};

  protected final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
  protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
  public final List<Entity> entities = new ArrayList<>();
  public final List<String> events = new ArrayList<>();
  protected long gameTime;

  public HolderLookup.Provider registryAccess() { return REGISTRIES; }

  public long getGameTime() { return gameTime; }

  public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

  public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

  public void setBlockEntity(BlockEntity blockEntity) {
    blockEntity.setLevel(this);
    blockEntities.put(blockEntity.getBlockPos(), blockEntity);
  }

  // The state is replaced first; a block entity of another block sees its removal on the server.
  public boolean setBlock(BlockPos pos, BlockState state, int flags) {
    BlockState old = blocks.put(pos, state);
    BlockEntity blockEntity = blockEntities.get(pos);
    if (blockEntity != null && old.getBlock() != state.getBlock()) {
      if (this instanceof ServerLevel) blockEntity.preRemoveSideEffects(pos, old);
      blockEntities.remove(pos);
    }
    if (state.getBlock() instanceof EntityBlock block && !blockEntities.containsKey(pos)) setBlockEntity(block.newBlockEntity(pos, state));
    // Always true, even when the state is unchanged, where the game returns false.
    return true;
  }

  public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }

  // No client is connected to the stand-in level; a client copy is made from the update packet.
  public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

  public void addFreshEntity(Entity entity) { entities.add(entity); }

  public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
    return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> entity.getBoundingBox().intersects(box) && filter.test(entity)).toList();
  }

  /**
   * Records the sound id in events instead of sending the sound to nearby players.
   */
  public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { events.add("sound " + sound.location()); }

  /**
   * Records the event name in events; no game event listener is notified.
   */
  public void gameEvent(Entity entity, GameEvent event, BlockPos pos) { events.add("game event " + event.name()); }

  public enum ExplosionInteraction {
    NONE,
    TNT
  }
}
