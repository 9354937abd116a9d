/*
 * Opens a dead player's stored items when they right-click their own body stand while holding the
 * key. The stand's block location is the key into StandManager's maps, the same key StandArmor
 * stored under. That location is also recorded per player, so Events can save the chest on close
 * and pay out levels from slot 44. Clicking someone else's body only sends a message.
 */
package me.thomas.deathstand.events;

import me.thomas.deathstand.utils.ItemStacks;
import me.thomas.deathstand.utils.StandManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class GetItems implements Listener {

    @EventHandler
    public void onClick2(PlayerInteractAtEntityEvent event) {
        Player player = event.getPlayer();
        StandManager maps = StandManager.getMapsManager();
        if (!(event.getRightClicked() instanceof ArmorStand)) return;
        // Having no holder and the "Body" title are exactly what Events.onClose checks for.
        Inventory inv = Bukkit.createInventory(null, 45, "Body");
        ItemStack mainHand = (StandManager.isNewVersion() ? player.getInventory().getItemInMainHand() : player.getInventory().getItemInHand());

        // Rounding to the block location gives the same key StandArmor used, even when the stand's
        // coordinates have fractional parts.
        Location loc = event.getRightClicked().getLocation().getBlock().getLocation();
        try {
            // getCustomName returns null for an unnamed stand, so this line throws for it and the
            // exception is caught below.
            if (event.getRightClicked().getCustomName().startsWith(ChatColor.RED + player.getName() + "'s")) {
                event.setCancelled(true);
                if (mainHand.isSimilar(ItemStacks.getKey())) {
                    player.openInventory(inv);
                    // Slot 44 is set after the stored contents are loaded, so it always ends up
                    // holding the experience item.
                    if (maps.map.containsKey(loc)) inv.setContents(maps.getItems(player, loc));
                    inv.setItem(44, ItemStacks.getExp());
                    maps.body.put(player.getUniqueId(), loc);
                    maps.startCountdown(loc, event.getRightClicked(), player);
                }
            } else if (event.getRightClicked().getCustomName().endsWith("'s body")) {
                player.sendMessage(ChatColor.RED + "This is not your body!");
                event.setCancelled(true);
            }
        } catch (NullPointerException e) {
            // stands without a custom name are ignored
            return;
        }
    }
}
