// Stand-in for the Bukkit server API: 36 slots, the first held in the main hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
    public PlayerInventory() { super(null, 36, "Crafting"); }

    public int getHeldItemSlot() { return 0; }

    /** Never null: AIR in an empty hand. */
    public ItemStack getItemInMainHand() {
        ItemStack item = getItem(getHeldItemSlot());
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    @Deprecated
    public ItemStack getItemInHand() { return getItemInMainHand(); }
}
