/*
 * NeoForge entry point: runs the shared common setup, adds network payload registration as a mod
 * bus listener, and attaches the deferred registers to that bus when the active registry helper is
 * the NeoForge one.
 */
package com.obvelix.cauldroncubes;

import com.obvelix.cauldroncubes.network.CCNeoForgeNetwork;
import com.obvelix.cauldroncubes.platform.NeoForgePlatformRegistryHelper;
import com.obvelix.cauldroncubes.platform.Platform;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod("cauldroncubes")
public final class CauldronCubesNeoForge {
    public CauldronCubesNeoForge(final IEventBus modEventBus, final Dist dist, final ModContainer container)
    {
        CCCommon.init();

        modEventBus.addListener(CCNeoForgeNetwork::init);

        // Registers must join the mod bus during construction, before registry events fire; under
        // any other helper this step is skipped.
        if (Platform.REGISTRY instanceof NeoForgePlatformRegistryHelper registryHelper)
            registryHelper.register(modEventBus);
    }
}
