/*
 * Holds at most one captured entity as a typed tag snapshot, plus an optional item stack. Both are
 * saved under their own keys and sent to clients as full block-entity data. A world-less work
 * entity is rebuilt from the snapshot on demand and kept until cleanCache or a load drops it. When
 * the block is removed on the server, the capture is released as a real entity at the block. The
 * static tick forwards to an instance tick that subclasses override.
 */
package com.obvelix.cauldroncubes.common.block.entity;

import com.mojang.serialization.Codec;
import com.obvelix.cauldroncubes.common.data.content.CauldronStoreResult;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityProcessor;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntitySpawnRequest;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.TypedEntityData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

public class ContentCauldronBlockEntity extends BlockEntity {
    private static final String CONTENT_KEY = "content";
    private static final String STORE_STACK_KEY = "store_stack";
    /**
     * Null means the cauldron is empty; hasCaptured checks only this field.
     */
    protected @Nullable TypedEntityData<EntityType<?>> captured = null;
    // not used in release mode now
    protected @Nullable ItemStack storeStack = null;
    // cache for work entity
    protected transient @Nullable Entity workEntity;

    /**
     * Writes the entity type by its registry name next to the snapshot tag.
     */
    private static final Codec<TypedEntityData<EntityType<?>>> CAPTURED_CODEC = TypedEntityData.codec(BuiltInRegistries.ENTITY_TYPE.byNameCodec());

    /**
     * Gives each entity loaded through it the id -1, which marks it as the cauldron's display and
     * work copy.
     */
    public static final EntityProcessor SET_WORK_ENTITY_ID = e -> {
        e.setId(-1);
        return e;
    };

    // entities' tag data contains some identify keys,
    // just remove them when snapshot and remain some status keys.
    public static TypedEntityData<EntityType<?>> snapshotEntity(Entity entity) {
        // Save problems are discarded silently, so a partly failed save still yields a snapshot.
        TagValueOutput out = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, entity.registryAccess());
        entity.saveWithoutId(out);
        CompoundTag tag = out.buildResult();
        // Dropping these keys means that loading the snapshot into a fresh entity keeps that
        // entity's own position, motion, rotation and UUID; riders are not stored.
        for (String key : IDENTITY_KEYS) {
            tag.remove(key);
        }
        return TypedEntityData.of(entity.getType(), tag);
    }
    private static final String[] IDENTITY_KEYS = {
            "Pos",
            "Motion",
            "Rotation",
            "UUID",
            "FallDistance",
            "OnGround",
            "Passengers",
            "wasOnGround"
    };

    public ContentCauldronBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }

    @Override
    protected void saveAdditional(@NonNull ValueOutput output) {
        super.saveAdditional(output);
        // Null fields write no key, and loadAdditional reads a missing key back as null, so an
        // empty cauldron stays empty through save and load.
        if (captured != null) {
            output.store(CONTENT_KEY, CAPTURED_CODEC, captured);
        }
        if (storeStack != null) {
            output.store(STORE_STACK_KEY, ItemStack.CODEC, storeStack);
        }

    }

    @Override
    protected void loadAdditional(@NonNull ValueInput input) {
        super.loadAdditional(input);
        captured = input.read(CONTENT_KEY, CAPTURED_CODEC).orElse(null);
        storeStack = input.read(STORE_STACK_KEY, ItemStack.CODEC).orElse(null);
        // Dropping the work entity after a load makes the next read rebuild it from the newly
        // loaded snapshot, not from stale data.
        cleanCache();
    }

    @Override
    public @NonNull CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The client update carries the whole saved data, so clients get the snapshot, the stack
        // and any subclass fields.
        return saveWithoutMetadata(registries);
    }

    @Override
    public @Nullable Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public void preRemoveSideEffects(@NonNull BlockPos pos, @NonNull BlockState state) {
        // Releases the capture before the block goes away, only on the server; release spawns the
        // entity and clears the fields.
        if (hasCaptured() && level instanceof ServerLevel se) release(se, pos);
        super.preRemoveSideEffects(pos, state);
    }

    /**
     * Empties the cauldron completely. cleanCache, by contrast, keeps the snapshot and drops only
     * derived data.
     */
    public void cleanCaptured() {
        captured = null;
        storeStack = null;
        workEntity = null;
    }

    // keep captured
    public void cleanCache() {
        workEntity = null;
    }

    public void markUpdated() {
        setChanged();
        if (level != null) {
            BlockState state = getBlockState();
            // Passing the same state as old and new triggers only a resend, so clients receive the
            // new block-entity data.
            level.sendBlockUpdated(getBlockPos(), state, state, 3);
        }
    }

    public void tick(Level level, BlockPos pos, BlockState state) {
    }

    /**
     * Static form for a block ticker; it forwards to the overridable instance tick, which does
     * nothing here.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, ContentCauldronBlockEntity entity) {
        entity.tick(level, pos, state);
    }

    /**
     * Returns null and drops any cache when empty. Otherwise it returns the cached copy, or builds
     * one by loading the snapshot tag into the level, tagging it with id -1, loading the snapshot
     * into it and applying the store stack's default config when that stack is not empty.
     */
    public @Nullable Entity getOrCreateWorkEntity() {
        if (!hasCaptured()) {
            if (workEntity != null) {
                workEntity = null;
            }
            return null;
        }
        if (workEntity != null) {
            return workEntity;
        }
        if (level == null || captured == null) {
            return null;
        }

        CompoundTag tag = captured.copyTagWithoutId();
        // The stored tag has no "id", but loadEntityRecursive needs one, so the type's registry
        // key is added to a copy.
        tag.putString("id", BuiltInRegistries.ENTITY_TYPE.getKey(captured.type()).toString());

        workEntity = EntityType.loadEntityRecursive(tag, level,
                new EntitySpawnRequest(EntitySpawnReason.SPAWNER, true), SET_WORK_ENTITY_ID);
        if (workEntity != null) {
            captured.loadInto(workEntity);
            if (storeStack != null && !storeStack.isEmpty()) {
                EntityType.createDefaultStackConfig(level, storeStack, null).apply(workEntity);
            }
        }
        return workEntity;
    }

    public boolean hasCaptured() {
        return captured != null;
    }

    /**
     * The stack is copied so later changes to the caller's stack do not change the stored one; the
     * data is kept as given.
     */
    public void saveCaptured(CauldronStoreResult result) {
        captured = result.data();
        storeStack = result.stack() != null ? result.stack().copy() : null;
    }

    /**
     * Builds a spawnable entity of the captured type from the snapshot and places it at the
     * block's x/z centre on its bottom face; for example, block (10, 64, -3) gives (10.5, 64,
     * -2.5).
     */
    public @Nullable Entity createRealEntity(ServerLevel level, BlockPos pos) {
        if (captured == null) return null;
        Entity e = captured.type().create(level, EntitySpawnReason.BUCKET);
        if (e == null) return null;
        captured.loadInto(e);
        e.snapTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, e.getYRot(), e.getXRot());
        return e;
    }

    /**
     * If no entity can be created, the capture is kept and nothing spawns.
     */
    public void release(ServerLevel level, BlockPos pos) {
        Entity e = createRealEntity(level, pos);
        if (e != null) {
            level.addFreshEntityWithPassengers(e);
            cleanCaptured();
            setChanged();
        }
    }

}
