// Stand-in for the Bukkit server API.
package org.bukkit.inventory.meta;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ItemMeta implements Serializable {
    private String displayName;
    private List<String> lore;

    public void setDisplayName(String name) { displayName = name; }
    /**
     * Keeps the caller's list, where Bukkit copies it.
     */
    public void setLore(List<String> lore) { this.lore = lore; }

    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) return false;
        return Objects.equals(displayName, ((ItemMeta) o).displayName) && Objects.equals(lore, ((ItemMeta) o).lore);
    }

    @Override
    public int hashCode() { return Objects.hash(displayName, lore); }

    @Override
    public String toString() { return "\"" + displayName + "\" " + Objects.toString(lore, ""); }
}
