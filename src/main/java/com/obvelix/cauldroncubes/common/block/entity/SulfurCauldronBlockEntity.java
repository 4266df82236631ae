/*
 * Adds sulfur-cube behaviour to the content cauldron. An archetype context holds explosion data
 * and contact damages. It is built from the body-slot item of the work entity and cached until
 * cleanCache marks it dirty. Each tick it first damages living entities in the bowl, then runs the
 * fuse down, exploding once it reaches 0. equipItem and unequipItem change the work cube's body
 * item, then re-snapshot it and clear the caches, so the context is rebuilt from the new item. The
 * fuse is saved with the block and synced to clients for rendering.
 */
package com.obvelix.cauldroncubes.common.block.entity;

import com.obvelix.cauldroncubes.common.content.CCBlockEntities;
import com.obvelix.cauldroncubes.common.data.SulfurArchetypesContext;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SulfurCubeArchetype;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.cubemob.SulfurCube;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;

import org.jspecify.annotations.NonNull;

public class SulfurCauldronBlockEntity extends ContentCauldronBlockEntity {
    // fuse = -1 if not ignited
    private int fuse = -1;

    private final RandomSource random = RandomSource.create();

    @Nullable
    // should not be null if isPrimed
    private transient SulfurArchetypesContext archetypesData;

    /**
     * Starts true so the first archetypeData call builds the context.
     */
    private transient boolean archetypesDirty = true;

    private final AABB bowlAabb;

    private static final String FUSE_KEY = "fuse";

    public SulfurCauldronBlockEntity(BlockPos pos, BlockState blockState) {
        super(CCBlockEntities.SULFUR_CAULDRON.get(), pos, blockState);
        // Inner space of the bowl: for block (0, 64, 0), x and z run from 0.125 to 0.875 and y
        // from 64.25 to 64.9375.
        bowlAabb = new AABB(pos.getX() + 0.125, pos.getY() + 0.25, pos.getZ() + 0.125, pos.getX() + 0.875, pos.getY() + (15.0 / 16.0), pos.getZ() + 0.875);
    }

    @Override
    protected void saveAdditional(@NonNull ValueOutput output) {
        super.saveAdditional(output);
        output.putInt(FUSE_KEY, fuse);
    }

    @Override
    protected void loadAdditional(@NonNull ValueInput input) {
        super.loadAdditional(input);
        // Older saves without a fuse load as unlit.
        fuse = input.getIntOr(FUSE_KEY, -1);
    }

    /**
     * Returns false when empty, when the capture is not a sulfur cube, or when its body slot is
     * empty. On the server it ejects a copy of the body item, plays a sound, empties the slot,
     * re-snapshots and syncs. On a client it only clears the cache and returns true.
     */
    public boolean unequipItem() {
        if (!hasCaptured()) return false;

        var entity = getOrCreateWorkEntity();
        if (entity instanceof SulfurCube cube) {
            ItemStack swallowed = cube.getItemBySlot(EquipmentSlot.BODY);
            if (swallowed.isEmpty()) return false;

            if (level instanceof ServerLevel serverLevel) {
                ejectStack(serverLevel, swallowed.copy());
                serverLevel.playSound(
                        null,
                        getBlockPos(),
                        SoundEvents.SULFUR_CUBE_EJECT,
                        SoundSource.BLOCKS,
                        1.0f,
                        1.0f
                );
                cube.setItemSlot(EquipmentSlot.BODY, ItemStack.EMPTY);
                // The snapshot is rebuilt from the changed work cube; storeStack is left as it
                // was.
                captured = snapshotEntity(cube);
                // Dropping the work entity also marks the archetype context dirty, so effects
                // follow the new body item.
                cleanCache();
                markUpdated();
                return true;
            } else {
                cleanCache();
                return true;
            }
        }

        return false;
    }

    /**
     * Rejects an empty cauldron, a non-cube or baby cube, an item the body slot will not take, and
     * an item of the same type as the one already held. An empty held stack removes and ejects the
     * current item. Only one item is copied in, and heldItem itself is not shrunk here; for
     * example, a held stack of 16 still has 16 after this call. Client calls just clear the cache
     * and return true.
     */
    public boolean equipItem(ItemStack heldItem) {
        if (!hasCaptured()) return false;

        var entity = getOrCreateWorkEntity();
        if (!(entity instanceof SulfurCube cube) || cube.isBaby()) return false;

        if (!heldItem.isEmpty() && !cube.isEquippableInSlot(heldItem, EquipmentSlot.BODY)) return false;

        ItemStack swallowed = cube.getItemBySlot(EquipmentSlot.BODY);
        // not same
        if (!swallowed.isEmpty() && !heldItem.isEmpty() && heldItem.is(swallowed.getItem())) return false;

        if (level instanceof ServerLevel serverLevel) {
            if (!swallowed.isEmpty()) {
                ejectStack(serverLevel, swallowed.copy());
                serverLevel.playSound(
                        null,
                        getBlockPos(),
                        SoundEvents.SULFUR_CUBE_EJECT,
                        SoundSource.BLOCKS,
                        1.0f,
                        1.0f
                );
            }

            // Copies a count of 1, so the cube holds a single item whatever the size of the held
            // stack.
            ItemStack content = heldItem.isEmpty() ? ItemStack.EMPTY : heldItem.copyWithCount(1);
            cube.setItemSlot(EquipmentSlot.BODY, content);

            if (!content.isEmpty()) {
                serverLevel.playSound(
                        null,
                        getBlockPos(),
                        SoundEvents.SULFUR_CUBE_ABSORB,
                        SoundSource.BLOCKS,
                        1.0f,
                        1.0f
                );
            }

            // The snapshot, cache reset and sync are needed here: without them the saved capture
            // and the cached archetypes would still describe the old item.
            captured = snapshotEntity(cube);
            cleanCache();
            markUpdated();
            return true;
        }

        cleanCache();
        return true;
    }

    /**
     * Drops the stack above the block centre at height 0.8, with a random push of 0.05–0.15 on
     * both x and z and an upward push of 0.25. A 10-tick pickup delay applies.
     */
    private void ejectStack(ServerLevel level, ItemStack stack) {
        BlockPos pos = getBlockPos();
        ItemEntity item = new ItemEntity(
                level,
                pos.getX() + 0.5,
                pos.getY() + 0.8,
                pos.getZ() + 0.5,
                stack
        );
        item.setDeltaMovement(
                0.05 + random.nextFloat() * 0.1,
                0.25,
                0.05 + random.nextFloat() * 0.1
        );
        item.setPickUpDelay(10);
        level.addFreshEntity(item);
    }

    public boolean isPrimed() {
        return getFuse() != -1;
    }

    public int getFuse() {
        return fuse;
    }

    /**
     * Does nothing unless the current body item gives explosion data, whose own fuse length is
     * then used.
     */
    public void ignite() {
        SulfurCubeArchetype.ExplosionData explosionData = archetypeData().explosionData;
        if (explosionData != null) {
            ignite(explosionData.fuse());
        }
    }

    public void igniteImminent(boolean superImminent) {
        SulfurCubeArchetype.ExplosionData explosionData = archetypeData().explosionData;
        if (explosionData != null) {
            // The random short fuse is based on 15 when superImminent, and on the archetype's fuse
            // otherwise.
            ignite(PrimedTnt.getRandomShortFuse(superImminent ? 15 : explosionData.fuse(), this.random));
        }
    }

    /**
     * Works only on the server and only while TNT_EXPLODES is on. It starts an unlit fuse or
     * shortens a lit one and never lengthens it: with fuse 40, a call with 80 is ignored and a
     * call with 20 sets 20, plays the priming sound and emits a fuse game event.
     */
    public void ignite(int fuseTime) {
        if (this.level instanceof ServerLevel level) {
            if (archetypeData() != null && level.getGameRules().get(GameRules.TNT_EXPLODES)) {
                if ((getFuse() > fuseTime || getFuse() == -1)) {
                    if (getFuse() < this.fuse) {
                        return;
                    }
                    setFuse(fuseTime);
                    level.playSound(null, getBlockPos(), SoundEvents.TNT_PRIMED, SoundSource.NEUTRAL, 1.0f, 1.0f);
                    level.gameEvent(null, GameEvent.PRIME_FUSE, getBlockPos());
                }
            }
        }
    }

    public void setFuse(int val) {
        this.fuse = val;
    }

    @Override
    public void tick(Level level, BlockPos pos, BlockState state) {
        // Contact damage runs before the fuse step, so an explosion this tick cannot clear the
        // capture before damage is applied.
        entitiesInsideTick(level, pos, state);
        fuseTick(level, pos, state);
        heatTick(level, pos, state);
    }

    // heat the liquids
    private void heatTick(Level level, BlockPos pos, BlockState state) {

    }

    private void entitiesInsideTick(Level level, BlockPos pos, BlockState state) {
        if (level instanceof ServerLevel serverLevel) {
            if (!hasCaptured()) return;
            if (archetypeData() == null) return;
            List<SulfurCubeArchetype.ContactDamage> contactDamages = archetypeData().contactDamages;
            if (contactDamages.isEmpty()) return;
            // Damage is dealt only when the game time is a multiple of 20. Each living,
            // non-spectator entity in the bowl then takes every contact damage once, each amount
            // sampled separately, from a source without an attacking entity.
            if (level.getGameTime() % 20 != 0) return;
            List<LivingEntity> livingEntities = level.getEntitiesOfClass(LivingEntity.class, bowlAabb, e -> e.isAlive() && !e.isSpectator());
            if (livingEntities.isEmpty()) return;
            for (LivingEntity entity : livingEntities) {
                for (SulfurCubeArchetype.ContactDamage contactDamage : contactDamages) {
                    entity.hurtServer(serverLevel, new DamageSource(contactDamage.damageType(), (Entity) null), contactDamage.amount().sample(random));
                }
            }

        }
    }

    private void fuseTick(Level level, BlockPos pos, BlockState state) {
        if (isPrimed()) {
            if (level instanceof ServerLevel serverLevel) {
                // The sync on every countdown step keeps the client fuse current for the
                // renderer's swell effect.
                if (this.fuse > 0) {
                    this.fuse--;
                    markUpdated();
                } else {
                    explode(serverLevel, pos);
                }
            }
        }
    }

    @Override
    public void preRemoveSideEffects(@NonNull BlockPos pos, @NonNull BlockState state) {
        // A lit cauldron that can explode does so when removed. explode clears the capture, so the
        // super call then finds nothing to release and spawns no entity.
        if (this.fuse != -1 && (this.level instanceof ServerLevel serverLevel)) {
            if (canExplode()) {
                explode(serverLevel, pos);
            }
        }
        super.preRemoveSideEffects(pos, state);
    }

    /**
     * Rebuilds only when dirty; every later call returns the same context until cleanCache runs
     * again.
     */
    private SulfurArchetypesContext archetypeData() {
        if (archetypesDirty) {
            archetypesData = buildSulfurArchetypesContext();
            archetypesDirty = false;
        }
        return archetypesData;
    }

    /**
     * Always unlights the fuse. Without explosion data it keeps the capture and only syncs.
     * Otherwise it consumes the capture and, if TNT_EXPLODES is on, explodes at the block centre
     * with the data's power and fire flag. Blocks are broken like TNT only when MOB_GRIEFING is
     * on.
     */
    public void explode(ServerLevel level, BlockPos pos) {
        SulfurCubeArchetype.ExplosionData explosionData = archetypeData().explosionData;
        this.fuse = -1;
        if (explosionData == null) { markUpdated(); return; }
        cleanCaptured();
        if (explosionData != null && level.getGameRules().get(GameRules.TNT_EXPLODES)) {
            Level.ExplosionInteraction explosionInteraction = level.getGameRules().get(GameRules.MOB_GRIEFING) ? Level.ExplosionInteraction.TNT
                    : Level.ExplosionInteraction.NONE;
            level.explode(
                    null,
                    Explosion.getDefaultDamageSource(level, null),
                    PrimedTnt.USED_PORTAL_DAMAGE_CALCULATOR,
                    pos.getX() + 0.5,
                    pos.getY() + 0.5,
                    pos.getZ() + 0.5,
                    explosionData.power(),
                    explosionData.causesFire(),
                    explosionInteraction
            );
        }
        markUpdated();
    }

    @Override
    public void cleanCache() {
        super.cleanCache();
        archetypesDirty = true;
    }

    /**
     * Returns an empty context when the capture is not a sulfur cube or its body slot is empty.
     * When several matching archetypes carry an explosion, the last one wins, while every contact
     * damage is collected.
     */
    private SulfurArchetypesContext buildSulfurArchetypesContext() {
        SulfurArchetypesContext ret = new SulfurArchetypesContext();

        var entity = getOrCreateWorkEntity();
        if (entity instanceof SulfurCube cube) {
            ItemStack content = cube.getItemBySlot(EquipmentSlot.BODY);
            if (content.isEmpty()) return ret;

            List<SulfurCubeArchetype> archetypes = cube.matchingArchetypes(content);
            for (SulfurCubeArchetype archetype : archetypes) {
                if (archetype.explosion().isPresent()) {
                    ret.explosionData = archetype.explosion().get();
                }
                if (archetype.contactDamage().isPresent()) {
                    ret.contactDamages.add(archetype.contactDamage().get());
                }
            }
            return ret;
        }
        return ret;
    }

    /**
     * Requires a capture whose current body item yields explosion data.
     */
    public boolean canExplode() {
        return hasCaptured() && archetypeData().explosionData != null;
    }


}
