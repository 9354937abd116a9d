// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity extends Entity {
    private final PlayerInventory inventory = new PlayerInventory();
    private InventoryView openView;

    public HumanEntity(Location location) { super(location); }

    public PlayerInventory getInventory() { return inventory; }

    /** The open view, or null while none is open. */
    public InventoryView getOpenInventory() { return openView; }

    public InventoryView openInventory(Inventory inventory) {
        closeInventory();
        return openView = new InventoryView(this, inventory);
    }

    /**
     * Afterwards getOpenInventory is null here; Bukkit instead falls back to the player's own
     * inventory view.
     */
    public void closeInventory() {
        if (openView != null) Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(openView));
        openView = null;
    }
}
