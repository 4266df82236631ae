package com.obvelix.cauldroncubes.network.packet;

import net.minecraft.world.entity.player.Player;

/**
 * What a handled packet gets from its loader: the player that received it.
 */
public record PacketContext(Player player) {}
