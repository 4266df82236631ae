/*
 * Starts the mod through the Fabric Launcher, then drives a scripted Game with text commands and
 * checks the printed block, hand, sound, entity and render lines. JUnit builds a new instance, and
 * so a fresh Game, for each test, but the loader starts once per class, so registries and
 * receivers are shared. Within one test, later play calls continue on the same game.
 */
package com.obvelix.cauldroncubes;

import static org.junit.jupiter.api.Assertions.*;

import com.obvelix.cauldroncubes.common.block.entity.SulfurCauldronBlockEntity;
import com.obvelix.cauldroncubes.common.content.CCBlockEntities;
import com.obvelix.cauldroncubes.network.packet.s2c.SendSulfurGooToEntity;
import com.obvelix.cauldroncubes.platform.Platform;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.Launcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.Game;
import net.minecraft.world.level.storage.TagValueInput;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FabricCauldronCubesTest {
    private final Game game = new Game();

    @BeforeAll
    static void start() throws Exception {
        Launcher.start();
    }

    private String play(String actions) {
        // reduce consumes the whole stream, so act runs for every line but only the last output is
        // kept. An empty script throws NoSuchElementException.
        return actions.lines().map(game::act).reduce((first, last) -> last).orElseThrow();
    }

    private void assertShows(String out, String... parts) {
        // The failure message carries the whole output, so a missing part shows what was actually
        // printed.
        for (String part : parts) assertTrue(out.contains(part), part + " not in\n" + out);
    }

    private SulfurCauldronBlockEntity cauldron() {
        // Returns null when no block entity is at the cauldron position, and calls made on it
        // afterwards then throw.
        return (SulfurCauldronBlockEntity) game.level.getBlockEntity(game.cauldron);
    }

    @Test
    void fabricStartRegistersPayloadReceiverAndRenderer() {
        assertTrue(PayloadTypeRegistry.clientboundPlay().codecs.containsKey(SendSulfurGooToEntity.ID));
        assertTrue(ClientPlayNetworking.RECEIVERS.containsKey(SendSulfurGooToEntity.ID));
        assertTrue(BlockEntityRenderers.PROVIDERS.containsKey(CCBlockEntities.SULFUR_CAULDRON.get()));
    }

    @Test
    void bucketFillsEmptyCauldronAndOtherItemsDoNot() {
        // TNT has no fill mapping, so the cauldron stays the game's empty cauldron.
        assertShows(play("use tnt"), "block minecraft:cauldron\n");
        // The empty bucket in hand and the empty sound come from fill in CauldronContentBlock.
        assertShows(play("use sulfur_cube_bucket"), "sulfur_cauldron {content=", "hand 1 minecraft:bucket", "sound minecraft:item.bucket.empty_sulfur_cube");
    }

    @Test
    void feedSwallowsOneAndEjectsTheItemBefore() {
        // Feeding the magma block after TNT swaps the swallowed item: the TNT comes out as a
        // dropped item and the held magma block is used up.
        assertShows(play("use sulfur_cube_bucket\nuse tnt\nuse magma_block"), "body={id=minecraft:magma_block", "hand empty", "item 1 minecraft:tnt");
    }

    @Test
    void shearsEjectTheSwallowedItemAndNothingWhenEmpty() {
        String out = play("use sulfur_cube_bucket\nuse tnt\nuse shears");
        assertShows(out, "item 1 minecraft:tnt", "shears damage 1");
        assertFalse(out.contains("body="));
        // The body is already empty after the first script, so the shears are refused.
        assertShows(play("use shears"), "TRY_WITH_EMPTY_HAND");
    }

    @Test
    void ignitedCubeCountsDownAndExplodes() {
        // The fuse starts at 80, so 80 ticks bring it to 0.
        play("use sulfur_cube_bucket\nuse tnt\nuse flint_and_steel\ntick 80");
        assertEquals(0, cauldron().getFuse());
        // One more tick sets off the blast at the block centre 0.5 64.5 0.5 with power 4.0, and
        // the cauldron becomes air.
        assertShows(play("tick"), "block minecraft:air", "explosion at 0.5 64.5 0.5 power 4.0 blocks TNT");
    }

    @Test
    void explosionPrimesAnExplosiveCubeWithAShortFuse() {
        play("use sulfur_cube_bucket\nuse tnt\nexplode");
        // The check is a range rather than one value, so any fuse from 10 through 29 passes.
        assertTrue(cauldron().getFuse() >= 10 && cauldron().getFuse() < 30);
    }

    @Test
    void cubeHurtsLivingThingsInTheBowl() {
        // Twenty ticks in the bowl take the pig from its full 10 health to 9.
        assertShows(play("use sulfur_cube_bucket\nuse magma_block\nput pig\ntick 20"), "pig health 9.0");
    }

    @Test
    void breakingLetsTheCubeOut() {
        // Breaking the cauldron releases the cube as an entity with 16 health.
        assertShows(play("use sulfur_cube_bucket\nbreak"), "block minecraft:air", "sulfur_cube health 16.0");
    }

    @Test
    void reloadAndUpdatePacketKeepContentAndFuse() {
        play("use sulfur_cube_bucket\nuse tnt\nuse flint_and_steel\ntick 5");
        SulfurCauldronBlockEntity before = cauldron();
        play("reload");
        // A new block entity shows that the data below went through saving and loading.
        assertNotSame(before, cauldron());
        // A fuse of 75 is the starting 80 minus the 5 ticks played before the reload.
        assertShows(cauldron().getUpdateTag(null).toString(), "body={id=minecraft:tnt", "fuse=75");
    }

    @Test
    void rendererSquashesTheCubeAndSwellsInTheLastTicks() {
        // An unlit cube reports fuse 0.0 and is drawn 0.667 wide but only 0.5 tall.
        assertShows(play("use sulfur_cube_bucket\nuse tnt\nrender 0.5"), "sulfur_cube light f000f0 fuse 0.0 at (0.5 0.365 0.5) scale (0.667 0.5 0.667)");
        // Of the 80-tick fuse, 75 ticks have passed, leaving 5. With a partial tick of 0.25 the
        // render state reads 5.75, and the width shrinks to 0.591.
        assertShows(play("use flint_and_steel\ntick 75\nrender 0.25"), "fuse 5.75 at (0.5 0.365 0.5) scale (0.591 0.5 0.591)");
    }

    @Test
    void sentPacketReachesItsClientHandler() {
        // With the Fabric networking the send runs the codec and receiver chain on this thread, so
        // an exception anywhere along it surfaces here.
        assertThrows(UnsupportedOperationException.class, () -> Platform.NETWORK.sendToClient(game.player, new SendSulfurGooToEntity(7)));
    }

    @Test
    void feedIsRefusedForUnswallowableSameOrWhilePrimed() {
        assertShows(play("use sulfur_cube_bucket\nuse tnt\nuse stick"), "TRY_WITH_EMPTY_HAND");
        // The game keeps its state from the line above, so TNT is fed while TNT is already inside
        // and is refused.
        assertShows(play("use tnt"), "TRY_WITH_EMPTY_HAND");
        // While the cube is primed, feeding is refused and the body still holds TNT.
        assertShows(play("use flint_and_steel\nuse magma_block"), "body={id=minecraft:tnt");
    }

    @Test
    void feedIsRefusedForABabyCube() {
        play("use sulfur_cube_bucket");
        // The saved tag is edited to a negative Age and loaded back into the same entity, which
        // makes the cube a baby.
        CompoundTag saved = cauldron().saveWithoutMetadata(null);
        ((CompoundTag) saved.get("content")).put("Age", -24000);
        cauldron().loadWithComponents(new TagValueInput(saved));
        assertShows(play("use tnt"), "TRY_WITH_EMPTY_HAND");
    }

    @Test
    void noFuseWithoutTntRuleOrExplosiveAndNeverALongerOne() {
        // With only a magma block inside, flint and steel leaves no fuse, shown as -1.
        assertShows(play("use sulfur_cube_bucket\nuse magma_block\nuse flint_and_steel"), "fuse=-1");
        // With tnt_explodes off, swallowed TNT still cannot be lit.
        assertShows(play("use tnt\ngamerule tnt_explodes false\nuse flint_and_steel"), "fuse=-1");
        // Lighting again 10 ticks into the fuse keeps 70 instead of restarting at 80.
        assertShows(play("gamerule tnt_explodes true\nuse flint_and_steel\ntick 10\nuse flint_and_steel"), "fuse=70");
    }

    @Test
    void withoutMobGriefingTheBlastLeavesAnEmptyCauldronThatReloadsEmpty() {
        // After 81 ticks the cube blows up, but with mob_griefing off no blocks break. The
        // cauldron stays, with no content.
        assertShows(play("use sulfur_cube_bucket\nuse tnt\nuse flint_and_steel\ngamerule mob_griefing false\ntick 81"), "blocks NONE", "sulfur_cauldron {fuse=-1}");
        assertShows(play("reload"), "sulfur_cauldron {fuse=-1}");
    }

    @Test
    void breakingAPrimedCauldronBlowsItInsteadOfLettingTheCubeOut() {
        // Breaking a primed cauldron sets off the blast, and no cube is released.
        String out = play("use sulfur_cube_bucket\nuse tnt\nuse flint_and_steel\nbreak");
        assertShows(out, "explosion at 0.5 64.5 0.5");
        assertFalse(out.contains("sulfur_cube health"));
    }
}
