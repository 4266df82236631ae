package com.obvelix.cauldroncubes;

import com.obvelix.cauldroncubes.common.block.CauldronContentBlock;
import com.obvelix.cauldroncubes.common.content.CCBlockEntities;
import com.obvelix.cauldroncubes.common.content.CCBlocks;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CCCommon {
    public static final String MODID = "cauldroncubes";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);


    /**
     * Registers blocks before block entities; the block entity types are expected to reference the
     * registered blocks. The empty-cauldron fill is joined last.
     */
    public static void init() {
        CCBlocks.init();
        CCBlockEntities.init();
        CauldronContentBlock.registerFillInteractions();
    }

}
