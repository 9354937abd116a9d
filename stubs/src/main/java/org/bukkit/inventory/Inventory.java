// Stand-in for the Bukkit server API: a row of slots, null where empty.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Inventory {
    private final InventoryHolder holder;
    private final ItemStack[] slots;
    final String title;

    public Inventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.slots = new ItemStack[size];
        this.title = title;
    }

    public InventoryHolder getHolder() { return holder; }
    public ItemStack getItem(int index) { return slots[index]; }
    public void setItem(int index, ItemStack item) { slots[index] = item; }
    public ItemStack[] getContents() { return slots.clone(); }

    public void setContents(ItemStack[] items) {
        if (items.length > slots.length) throw new IllegalArgumentException("Too many items: " + items.length);
        Arrays.fill(slots, null);
        System.arraycopy(items, 0, slots, 0, items.length);
    }

    /** Type and amount must match, as in ItemStack.equals. */
    public boolean contains(ItemStack item) { return item != null && Arrays.asList(slots).contains(item); }

    /** Removes every stack equal to the item, amount included. */
    public void remove(ItemStack item) {
        for (int i = 0; i < slots.length; i++) if (item.equals(slots[i])) slots[i] = null;
    }

    /** Adds each item to the first similar stack, else to the first empty slot (stack sizes are not capped). */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        List<ItemStack> list = Arrays.asList(slots);
        for (int n = 0; n < items.length; n++) {
            ItemStack similar = list.stream().filter(items[n]::isSimilar).findFirst().orElse(null);
            int empty = list.indexOf(null);
            if (similar != null) similar.setAmount(similar.getAmount() + items[n].getAmount());
            else if (empty >= 0) slots[empty] = new ItemStack(items[n]);
            else left.put(n, items[n]);
        }
        return left;
    }
}
