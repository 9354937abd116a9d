// Stand-in for the Bukkit server API: equals weighs type, amount and meta; isSimilar leaves out the amount.
package org.bukkit.inventory;

import java.io.Serializable;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack implements Serializable {
    private final Material type;
    private int amount;
    private ItemMeta meta;

    public ItemStack(Material type) { this(type, 1); }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    /**
     * The damage value is ignored here; Bukkit keeps it.
     */
    public ItemStack(Material type, int amount, short damage) { this(type, amount); }

    public ItemStack(ItemStack stack) {
        this(stack.type, stack.amount);
        meta = stack.meta;
    }

    public Material getType() { return type; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public boolean setItemMeta(ItemMeta meta) { this.meta = meta; return true; }

    public ItemMeta getItemMeta() {
        // Returns the stored meta itself, where Bukkit hands out a clone, so edits apply without
        // setItemMeta.
        if (meta != null) return meta;
        return type == Material.PLAYER_HEAD ? new SkullMeta() : new ItemMeta();
    }

    public boolean isSimilar(ItemStack stack) {
        return stack != null && type == stack.type && Objects.equals(meta, stack.meta);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemStack && isSimilar((ItemStack) o) && amount == ((ItemStack) o).amount;
    }

    @Override
    public int hashCode() { return Objects.hash(type, amount, meta); }

    @Override
    public String toString() { return amount + " " + type + (meta == null ? "" : " " + meta); }
}
