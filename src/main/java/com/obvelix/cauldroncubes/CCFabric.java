/*
 * Runs the shared block and block-entity registration, then Fabric networking setup, when the mod
 * initializes.
 */
package com.obvelix.cauldroncubes;

import com.obvelix.cauldroncubes.network.CCFabricNetwork;

import net.fabricmc.api.ModInitializer;

public final class CCFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        CCCommon.init();
        CCFabricNetwork.init();
    }

}
