/*
 * On death, spawns an invisible armor stand with no gravity, wearing the player's head and named
 * as their body. It then stores the player's inventory and level in StandManager under the stand's
 * block location. Clearing the drops and the dropped experience means items and levels come back
 * only through the stand.
 */
package me.thomas.deathstand.events;

import me.thomas.deathstand.utils.ItemStacks;
import me.thomas.deathstand.utils.StandManager;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class StandArmor implements Listener {

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {

        Player player = event.getEntity();
        StandManager maps = StandManager.getMapsManager();
        ArmorStand ams = player.getWorld().spawn(player.getLocation(), ArmorStand.class);
        // This block location is the key GetItems computes when the stand is clicked.
        Location loc = ams.getLocation().getBlock().getLocation();

        ams.setGravity(false);
        ams.setCanPickupItems(false);
        ams.setRemoveWhenFarAway(false);
        ams.setVisible(false);
        if(StandManager.isNewVersion()) ams.setInvulnerable(true);
        ams.setHelmet(ItemStacks.getHead(player));
        // GetItems matches this exact name pattern to recognise the owner and to turn away other
        // players.
        ams.setCustomName(ChatColor.RED + player.getName() + "'s body");
        ams.setCustomNameVisible(true);
        maps.putItems(player, loc, player.getInventory().getContents());
        maps.putExp(player, loc, player.getLevel());

        event.setDroppedExp(0);
        event.getDrops().clear();

        if(StandManager.isNewVersion()) {
            maps.spinStand(ams);
        }
    }
}
