/*
 * Registers the sulfur cauldron's block entity renderer on the client only. NeoForge finds the
 * nested subscriber through its annotation and calls the static handler when renderers are
 * registered.
 */
package com.obvelix.cauldroncubes.event;

import com.obvelix.cauldroncubes.client.renderer.blockentity.SulfurCauldronRenderer;
import com.obvelix.cauldroncubes.common.content.CCBlockEntities;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

public class NeoEvents
{
    /**
     * Restricting to the client dist keeps renderer classes from loading on a dedicated server.
     */
    @EventBusSubscriber(modid = "cauldroncubes", value = Dist.CLIENT)
    public static final class NeoClientEvents
    {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event)
        {
            event.registerBlockEntityRenderer(CCBlockEntities.SULFUR_CAULDRON.get(), SulfurCauldronRenderer::new);
        }
    }
}
