/*
 * Pairs an optional item stack with the typed entity data snapshot produced when a stack is
 * captured.
 */
package com.obvelix.cauldroncubes.common.data.content;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.TypedEntityData;

import org.jspecify.annotations.Nullable;

public record CauldronStoreResult(@Nullable ItemStack stack, TypedEntityData<EntityType<?>> data) {}
