/*
 * Registers the sulfur cauldron block entity type through the platform registry and keeps the
 * returned supplier; calling the empty init loads this class so the registration runs.
 */
package com.obvelix.cauldroncubes.common.content;

import com.obvelix.cauldroncubes.common.block.entity.SulfurCauldronBlockEntity;
import com.obvelix.cauldroncubes.platform.Platform;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.level.block.entity.BlockEntityType;

public class CCBlockEntities {

    public static Supplier<BlockEntityType<SulfurCauldronBlockEntity>> SULFUR_CAULDRON =
            Platform.REGISTRY.registerBEType("sulfur_cauldron", SulfurCauldronBlockEntity::new, List.of(CCBlocks.SULFUR_CAULDRON));

    public static void init() {}
}
