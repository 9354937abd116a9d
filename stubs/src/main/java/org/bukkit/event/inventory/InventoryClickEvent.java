// Stand-in for the Bukkit server API: a click in the top inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryEvent {
    private final int slot;

    public InventoryClickEvent(InventoryView view, int slot) {
        super(view);
        this.slot = slot;
    }

    public HumanEntity getWhoClicked() { return getView().getPlayer(); }
    public int getSlot() { return slot; }
    public ItemStack getCurrentItem() { return getInventory().getItem(slot); }
}
