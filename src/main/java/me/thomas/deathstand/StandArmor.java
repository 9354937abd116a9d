/*
 * Turns a player's death into a body: drops are cleared, inventory contents are saved to
 * plugin.map under the UUID string, and an invisible, invulnerable armor stand without gravity,
 * named after the player, is spawned where they died and handed to StandManager to spin. On
 * respawn players receive the key item that GetItems requires to open the body, and placing the
 * key as a block is cancelled.
 */
package me.thomas.deathstand;

import java.util.ArrayList;

import me.thomas.deathstand.utils.ItemStacks;
import me.thomas.deathstand.utils.StandManager;

import org.bukkit.ChatColor;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

public class StandArmor implements Listener {

    public StandArmor(DeathStand plugin) {
        this.plugin = plugin;
    }

    public DeathStand plugin;

    public ArrayList<ArmorStand> stands = new ArrayList<ArmorStand>();

    public ItemStack getKey() {

        return ItemStacks.getKey();
    }


    @EventHandler
    public void onDeath(PlayerDeathEvent event) {

        final Player player = event.getEntity();

        if (!(event.getEntity() instanceof Player)) {
            return;
        }

        if (player.getInventory().getContents() == null) {
            return;
        }

        // Clearing drops before saving means the items survive only in the map, reachable through
        // the body.
        event.getDrops().clear();
        plugin.map.put(player.getUniqueId().toString(), player.getInventory().getContents());

        final ArmorStand ams = player.getWorld().spawn(player.getLocation(), ArmorStand.class);
        ams.setGravity(false);
        ams.setCanPickupItems(false);
        ams.setRemoveWhenFarAway(false);
        ams.setVisible(false);
        ams.setInvulnerable(true);
        ams.setHelmet(ItemStacks.getHead(player));
        // This exact name, red prefix included, is what GetItems compares against the clicking
        // player.
        ams.setCustomName(ChatColor.RED + player.getName() + "'s body");
        ams.setCustomNameVisible(true);

        stands.add(ams);

        StandManager.getMapsManager().spinStand(ams);


    }

    @EventHandler
    public void onBack(PlayerRespawnEvent event) {

        // contains compares the whole stack, amount included, so a key is added only when no
        // identical stack is present.
        if (!(event.getPlayer().getInventory().contains(getKey()))) {
            event.getPlayer().getInventory().addItem(getKey());
        }

    }

    @EventHandler
    public void onPlace(BlockPlaceEvent event) {

        if (event.getItemInHand().equals(getKey())) {
            event.setCancelled(true);
        }

    }

}
