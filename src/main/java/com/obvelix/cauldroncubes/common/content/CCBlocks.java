/*
 * Registers the sulfur cauldron block with properties copied from the vanilla cauldron and keeps
 * the registry's supplier; calling the empty init loads this class so the registration runs.
 */
package com.obvelix.cauldroncubes.common.content;

import com.obvelix.cauldroncubes.common.block.SulfurCauldronContentBlock;
import com.obvelix.cauldroncubes.platform.Platform;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CCBlocks {

    public static Supplier<SulfurCauldronContentBlock> SULFUR_CAULDRON =
            Platform.REGISTRY.registerBlock("sulfur_cauldron",
                    SulfurCauldronContentBlock::new, BlockBehaviour.Properties.ofLegacyCopy(Blocks.CAULDRON));

    public static void init() {

    }
}
