/*
 * Mutable holder for sulfur cube archetype data: explosion data starts null until set, and contact
 * damages start as an empty list.
 */
package com.obvelix.cauldroncubes.common.data;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.SulfurCubeArchetype;

public class SulfurArchetypesContext {
    public @Nullable SulfurCubeArchetype.ExplosionData explosionData = null;
    public List<SulfurCubeArchetype.ContactDamage> contactDamages = new ArrayList<>();
}
