/*
 * Holds the known cauldron content types and hands them out as one shared list.
 */
package com.obvelix.cauldroncubes.common.content;

import com.obvelix.cauldroncubes.common.data.content.CauldronContentType;
import com.obvelix.cauldroncubes.common.data.content.SulfurCubeContentType;

import java.util.ArrayList;
import java.util.List;

public class CCContentTypes {
    private static final List<CauldronContentType> contents = new ArrayList<>();

    public static CauldronContentType SULFUR_CUBE = new SulfurCubeContentType();

    public static List<CauldronContentType> contents()
    {
        // The list is filled lazily on the first call, which adds the sulfur cube type once; later
        // calls return that same list unchanged.
        if (contents.isEmpty()) {
            contents.add(SULFUR_CUBE);
        }
        return contents;
    }

}
