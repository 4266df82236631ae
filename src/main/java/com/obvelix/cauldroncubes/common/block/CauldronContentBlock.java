/*
 * Provides a cauldron block whose contents live in a block entity built by its content type, and
 * connects filled items to the game's empty cauldron. registerFillInteractions walks the item
 * registry once, tests each item with a default stack, and maps it to the first content type that
 * accepts it. Using such an item on an empty cauldron calls fill. On the server, fill captures
 * content from the stack, replaces the cauldron with the type's block, saves the capture into the
 * new block entity and gives back an empty bucket. The scan reads the registries only when it is
 * called, so items and content types must be registered before it runs.
 */
package com.obvelix.cauldroncubes.common.block;

import com.obvelix.cauldroncubes.common.block.entity.ContentCauldronBlockEntity;
import com.obvelix.cauldroncubes.common.content.CCContentTypes;
import com.obvelix.cauldroncubes.common.data.content.CauldronContentType;
import com.obvelix.cauldroncubes.common.data.content.CauldronStoreResult;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractCauldronBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

import org.jspecify.annotations.Nullable;

/**
 * A cauldron whose content is kept by the block entity of its content type.
 */
public class CauldronContentBlock extends AbstractCauldronBlock implements EntityBlock {
    /**
     * The field is final, so each block instance is bound to exactly one content type, which
     * decides the block entity it creates.
     */
    private final CauldronContentType content;

    public CauldronContentBlock(Properties properties, CauldronContentType content) {
        // Items used on a content cauldron are handled by its block, not by an interaction map.
        super(properties, CauldronInteraction.newInteractionMap("cauldroncubes_content"));
        this.content = content;
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each content kind can return its own block entity class here.
        return content.be(pos, state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The same ticker comes back for every level side and type argument, and the casts only
        // satisfy the generic signature. The game calls tick with this block's entity, so
        // content.be must build a ContentCauldronBlockEntity, or the call fails with a
        // ClassCastException.
        return (BlockEntityTicker<T>) (BlockEntityTicker<ContentCauldronBlockEntity>) ContentCauldronBlockEntity::tick;
    }

    /**
     * Joins each content type's fill to the game's empty cauldron for the items that type accepts.
     */
    public static void registerFillInteractions() {
        // Only items registered by the time of this call get a fill mapping.
        for (Item item : BuiltInRegistries.ITEM) {
            // acceptsStack only ever sees a default stack of count one here, so a type that judges
            // by components or count is tested on defaults.
            ItemStack probe = new ItemStack(item);
            for (CauldronContentType content : CCContentTypes.contents()) {
                if (content.acceptsStack(probe)) {
                    // Writes into the game's shared EMPTY map, replacing any interaction already
                    // mapped to this item.
                    CauldronInteraction.EMPTY.map().put(item,
                            (state, level, pos, player, hand, stack) -> fill(content, level, pos, player, hand, stack));
                    // The first accepting type wins, so the order of CCContentTypes.contents()
                    // settles items that several types accept.
                    break;
                }
            }
        }
    }

    private static InteractionResult fill(CauldronContentType content, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack stack) {
        // On the client, fill only reports success; every state change happens in the server's run
        // of the same use.
        if (!(level instanceof ServerLevel serverLevel)) return InteractionResult.SUCCESS;
        CauldronStoreResult result = content.captureFromStack(serverLevel, pos, stack);
        // A null capture means the stack holds nothing this type can store, and
        // TRY_WITH_EMPTY_HAND leaves the use to other handling.
        if (result == null) return InteractionResult.TRY_WITH_EMPTY_HAND;

        // The block is replaced first so that the type's block entity exists before the capture is
        // written into it.
        level.setBlockAndUpdate(pos, content.block().defaultBlockState());
        // If the new block's entity is not a content cauldron, nothing is saved, but the bucket
        // swap below still happens.
        if (level.getBlockEntity(pos) instanceof ContentCauldronBlockEntity be) {
            be.saveCaptured(result);
            // Runs after saveCaptured so the update carries the stored content.
            be.markUpdated();
        }
        // createFilledResult uses up one held item and puts the bucket in the hand when the stack
        // runs out, or adds it to the inventory when items remain. Creative players keep their
        // item.
        player.setItemInHand(hand, ItemUtils.createFilledResult(stack, player, new ItemStack(Items.BUCKET)));
        // A null player sends the sound to everyone nearby, the user included.
        level.playSound(null, pos, content.emptySound(), SoundSource.BLOCKS, 1.0F, 1.0F);
        // Emits FLUID_PLACE so that game-event listeners such as sculk sensors react to the fill.
        level.gameEvent(null, GameEvent.FLUID_PLACE, pos);
        return InteractionResult.SUCCESS;
    }
}
