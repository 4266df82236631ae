/*
 * Client entry point: it links the sulfur cauldron block entity type to the renderer that draws
 * its captured entity, and only then sets up client-side networking.
 */
package com.obvelix.cauldroncubes;

import com.obvelix.cauldroncubes.client.renderer.blockentity.SulfurCauldronRenderer;
import com.obvelix.cauldroncubes.common.content.CCBlockEntities;
import com.obvelix.cauldroncubes.network.CCFabricClientNetwork;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;

public class CCFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        BlockEntityRenderers.register(CCBlockEntities.SULFUR_CAULDRON.get(), SulfurCauldronRenderer::new);

        CCFabricClientNetwork.initClient();
    }

}
