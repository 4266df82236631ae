package com.obvelix.cauldroncubes.common.block;

import com.obvelix.cauldroncubes.common.block.entity.SulfurCauldronBlockEntity;
import com.obvelix.cauldroncubes.common.content.CCContentTypes;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Cauldron holding a sulfur cube: igniters light a cube that can explode, shears take its item
 * out, any other item is fed to it. While primed it takes and gives no item.
 */
public class SulfurCauldronContentBlock extends CauldronContentBlock {
    public SulfurCauldronContentBlock(Properties properties) {
        super(properties, CCContentTypes.SULFUR_CUBE);
    }

    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!(level.getBlockEntity(pos) instanceof SulfurCauldronBlockEntity be)) return InteractionResult.TRY_WITH_EMPTY_HAND;

        // Igniters are checked before the primed guard, so a primed cube can be lit again; the
        // tests expect this not to lengthen the fuse. A cube that can't explode lets an igniter
        // fall through to feeding.
        if ((stack.is(Items.FLINT_AND_STEEL) || stack.is(Items.FIRE_CHARGE)) && be.canExplode()) {
            be.ignite();
            if (stack.is(Items.FLINT_AND_STEEL)) stack.hurtAndBreak(1, player, hand);
            else stack.consume(1, player);
            return InteractionResult.SUCCESS;
        }
        if (be.isPrimed()) return InteractionResult.TRY_WITH_EMPTY_HAND;

        if (stack.is(Items.SHEARS)) {
            // Nothing to take out, so the shears are not worn.
            if (!be.unequipItem()) return InteractionResult.TRY_WITH_EMPTY_HAND;
            stack.hurtAndBreak(1, player, hand);
            return InteractionResult.SUCCESS;
        }
        // equipItem decides what is accepted; one item is spent only when it is.
        if (!be.equipItem(stack)) return InteractionResult.TRY_WITH_EMPTY_HAND;
        stack.consume(1, player);
        return InteractionResult.SUCCESS;
    }

    /**
     * An explosion primes a cube that can explode with a short fuse and the cauldron stays to blow;
     * otherwise the block takes the explosion as any other block.
     */
    @Override
    protected void onExplosionHit(BlockState state, ServerLevel level, BlockPos pos, Explosion explosion, BiConsumer<ItemStack, BlockPos> dropConsumer) {
        if (level.getBlockEntity(pos) instanceof SulfurCauldronBlockEntity be && be.canExplode()) {
            be.igniteImminent(false);
            // Skipping super keeps the block and its drops out of this explosion.
            return;
        }
        super.onExplosionHit(state, level, pos, explosion, dropConsumer);
    }
}
