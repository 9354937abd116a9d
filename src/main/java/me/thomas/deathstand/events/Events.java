/*
 * Listener for the body key and the "Body" chest. A respawning player gets the key back if they
 * lack it, and the key can't be placed as a block. Clicking the experience item pays out the
 * levels StandManager holds for the location in its body map. Closing a "Body" view writes its
 * contents back through putItems. Both of these rely on GetItems having recorded that location
 * first.
 */
package me.thomas.deathstand.events;

import me.thomas.deathstand.utils.ItemStacks;
import me.thomas.deathstand.utils.StandManager;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class Events implements Listener {

    @EventHandler
    public void onBack(PlayerRespawnEvent event) {
        // contains looks for a matching stack, so respawning never adds a second key.
        if (!event.getPlayer().getInventory().contains(ItemStacks.getKey())) {
            event.getPlayer().getInventory().addItem(ItemStacks.getKey());
        }
    }

    @EventHandler
    public void onPlace(BlockPlaceEvent event) {
        if (event.getItemInHand().equals(ItemStacks.getKey())) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        if (event.getCurrentItem() == null) return;
        if (!event.getCurrentItem().isSimilar(ItemStacks.getExp())) return;
        event.setCancelled(true);

        Player player = (Player) event.getWhoClicked();
        StandManager maps = StandManager.getMapsManager();
        Location loc = maps.body.get(player.getUniqueId());

        // Slot 44 is where GetItems puts the experience item. The nested checks make sure this
        // player still has levels stored at this body, so a second click pays nothing.
        if (event.getSlot() == 44 && maps.exp.containsKey(loc) && maps.exp.get(loc).containsKey(player.getUniqueId())) {
            player.setLevel(player.getLevel() + maps.getExp(player, loc));
            player.closeInventory();
            if(StandManager.isNewVersion()) player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1f, 5f);
            // Removing the entry after paying lets the levels be claimed only once.
            maps.exp.get(loc).remove(player.getUniqueId());
        }
    }

    @EventHandler
    public void onClose(InventoryCloseEvent event) {
        Player player = (Player) event.getPlayer();
        StandManager maps = StandManager.getMapsManager();
        Location loc = maps.body.get(player.getUniqueId());
        // A null holder and the "Body" title match the inventory built in GetItems, so an ordinary
        // chest is never saved over a body.
        if (loc != null && event.getInventory().getHolder() == null && event.getView().getTitle().equals("Body")) {
            maps.putItems(player, loc, event.getInventory().getContents());
        }
    }
}
