// Stand-in for the Bukkit server API.
package org.bukkit.event.block;

import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Unlike Bukkit's, this event carries no player or block.
 */
public class BlockPlaceEvent extends Event {
    private final ItemStack itemInHand;

    public BlockPlaceEvent(ItemStack itemInHand) { this.itemInHand = itemInHand; }

    public ItemStack getItemInHand() { return itemInHand; }
}
