/*
 * Defines the block tag key cauldroncubes:cauldron_heat_sources; the key only names the tag, and
 * which blocks belong to it comes from tag data the game loads.
 */
package com.obvelix.cauldroncubes.common.content;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class CCTags {
    public static final TagKey<Block> CAULDRON_HEAT_SOURCES = blockTag("cauldron_heat_sources");


    private static TagKey<Block> blockTag(String path) {
        return TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("cauldroncubes", path));
    }
}
