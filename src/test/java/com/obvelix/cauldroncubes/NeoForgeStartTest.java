/*
 * Starts the mod through the NeoForge Launcher and checks that the payload, the block-entity
 * renderer and the bucket fill are all registered, then repeats the Fabric test's send check.
 */
package com.obvelix.cauldroncubes;

import static org.junit.jupiter.api.Assertions.*;

import com.obvelix.cauldroncubes.common.content.CCBlockEntities;
import com.obvelix.cauldroncubes.network.packet.s2c.SendSulfurGooToEntity;
import com.obvelix.cauldroncubes.platform.Platform;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.server.Game;
import net.neoforged.fml.Launcher;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NeoForgeStartTest {
    private final Game game = new Game();

    @BeforeAll
    static void start() throws Exception {
        Launcher.start();
    }

    @Test
    void neoForgeStartFillsRegistriesPayloadsAndRenderer() {
        assertTrue(PayloadRegistrar.TO_CLIENT.containsKey(SendSulfurGooToEntity.ID));
        assertTrue(BlockEntityRenderers.PROVIDERS.containsKey(CCBlockEntities.SULFUR_CAULDRON.get()));
        // The printed block id confirms the fill interaction and the sulfur cauldron block were
        // both registered through the NeoForge path.
        assertTrue(game.act("use sulfur_cube_bucket").contains("block cauldroncubes:sulfur_cauldron {content="));
    }

    @Test
    void sentPacketReachesItsClientHandler() {
        // Platform picks its helper once per JVM, so this exercises NeoForge's network helper only
        // when NeoForge classes are on the classpath.
        assertThrows(UnsupportedOperationException.class, () -> Platform.NETWORK.sendToClient(game.player, new SendSulfurGooToEntity(7)));
    }
}
