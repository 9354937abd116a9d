/*
 * Lets a player reopen the items saved at their death by right-clicking their own named body while
 * holding the key item, and saves what remains in that view when it closes. Both handlers share
 * plugin.map, keyed by the player's UUID string, which StandArmor fills on death. Opening the body
 * also schedules removal of the body, the key and the stored items two minutes later.
 */
package me.thomas.deathstand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitScheduler;

public class GetItems implements Listener {

    /**
     * Creates its own StandArmor only to reach getKey; the other constructor reuses an existing
     * one and takes its plugin.
     */
    public GetItems(DeathStand plugin) {
        this.plugin = plugin;
        stand = new StandArmor(plugin);
    }

    public GetItems(StandArmor plugin) {
        stand = plugin;
        this.plugin = plugin.plugin;
    }

    public DeathStand plugin;
    public StandArmor stand;
    public Inventory inv;


    @EventHandler
    public void onClick2(PlayerInteractAtEntityEvent event) {

        final Player player = event.getPlayer();

        // Any entity whose custom name ends in "'s body" counts as a body, and the interaction is
        // cancelled for every such entity, not only the player's own.
        if (event.getRightClicked().getCustomName() == null || !event.getRightClicked().getCustomName().endsWith("'s body")) {
            return;
        }
        event.setCancelled(true);

        // The name must match exactly, colour prefix included: RED + "Sam" + "'s body" passes only
        // for a player named Sam.
        if (!(event.getRightClicked().getCustomName().equals(ChatColor.RED + player.getName() + "'s body"))) {
                player.sendMessage(ChatColor.RED + "This is not your body!");
        }
        if (!(event.getRightClicked().getCustomName().equals(ChatColor.RED + player.getName() + "'s body"))) {
            return;
        }

        ItemStack[] item = plugin.map.get(player.getUniqueId().toString());
        inv = Bukkit.createInventory(null, 9 * 5, "Body");
        if (!(player.getInventory().getItemInMainHand() == null) && player.getInventory().getItemInMainHand().isSimilar(stand.getKey())) {


            if (event.getRightClicked() instanceof ArmorStand) {


                player.openInventory(inv);

                if (plugin.map.containsKey(player.getUniqueId().toString())) {
                    inv.setContents(item);
                }

                BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
                // Delay in server ticks; 2400 / 20 / 60 shows 2 minutes at 20 ticks per second.
                int t = 2400;
                player.sendMessage(ChatColor.RED + "You body will vanish in " + ChatColor.YELLOW + t / 20 / 60 + ChatColor.RED + " minutes.");

                // Removes every key stack of amount one from the player's inventory.
                scheduler.scheduleSyncDelayedTask(plugin, new BukkitRunnable() {
                    @Override
                    public void run() {
                        event.getRightClicked().remove();
                        ItemStack key = new ItemStack(stand.getKey());
                        key.setAmount(1);
                        plugin.map.remove(player.getUniqueId().toString());
                        player.getInventory().remove(key);
                    }
                }, t);

            }

        }

    }

    @EventHandler
    public void onClose(InventoryCloseEvent event) {

        // A null holder plus the title "Body" identifies the view created above; its contents
        // replace the stored array, so items taken out stay gone.
        if (event.getInventory().getHolder() == null && event.getView().getTitle().equals("Body")) {
            plugin.map.put(event.getPlayer().getUniqueId().toString(), event.getInventory().getContents());
        }

    }

}
