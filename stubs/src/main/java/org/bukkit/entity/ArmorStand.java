// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class ArmorStand extends Entity {
    private boolean gravity = true, pickup = true, removeFar = true, visible = true, invulnerable, nameVisible;
    private ItemStack helmet;

    public ArmorStand(Location location) { super(location); }

    public boolean hasGravity() { return gravity; }
    public void setGravity(boolean gravity) { this.gravity = gravity; }
    public boolean getCanPickupItems() { return pickup; }
    public void setCanPickupItems(boolean pickup) { this.pickup = pickup; }
    public boolean getRemoveWhenFarAway() { return removeFar; }
    public void setRemoveWhenFarAway(boolean remove) { removeFar = remove; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public boolean isInvulnerable() { return invulnerable; }
    public void setInvulnerable(boolean flag) { invulnerable = flag; }
    public boolean isCustomNameVisible() { return nameVisible; }
    public void setCustomNameVisible(boolean flag) { nameVisible = flag; }
    /**
     * Returns the stored object, or null before any is set; Bukkit returns a copy, AIR when empty.
     */
    public ItemStack getHelmet() { return helmet; }
    public void setHelmet(ItemStack item) { helmet = item; }
}
