package me.thomas.deathstand;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class StandArmor implements Listener {

    public StandArmor(DeathStand plugin) {
        this.plugin = plugin;
    }

    public DeathStand plugin;

    public ArrayList<ArmorStand> ArmorStand = new ArrayList<ArmorStand>();

    /**
     * Builds a new key on every call. onBack, onPlace and onClick2 compare against it, so the name
     * and lore must stay identical everywhere.
     */
    public ItemStack getKey() {

        ItemStack item = new ItemStack(Material.TRIPWIRE_HOOK);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "Key");
        List<String> lore = new ArrayList<String>();
        lore.add(ChatColor.GRAY + "Get your items back from");
        lore.add(ChatColor.GRAY + "your dead body.");
        meta.setLore(lore);

        item.setItemMeta(meta);
        return item;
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

        final ItemStack item = new ItemStack(Material.PLAYER_HEAD, 1, (short) SkullType.PLAYER.ordinal());
        final SkullMeta meta = (SkullMeta) item.getItemMeta();
        meta.setOwningPlayer(player);
        item.setItemMeta(meta);

        // Drops are cleared so the items stay only in plugin.map. Each death overwrites that
        // player's earlier entry.
        event.getDrops().clear();
        plugin.map.put(player.getUniqueId().toString(), player.getInventory().getContents());

        final ArmorStand ams = (ArmorStand) player.getWorld().spawn(player.getLocation(), ArmorStand.class);
        ams.setGravity(false);
        ams.setCanPickupItems(false);
        ams.setRemoveWhenFarAway(false);
        ams.setVisible(false);
        ams.setInvulnerable(true);
        ams.setHelmet(item);
        // The name "<name>'s body" is what onClick2 matches on.
        ams.setCustomName(ChatColor.RED + player.getName() + "'s body");
        ams.setCustomNameVisible(true);

        ArmorStand.add(ams);

        // Runs every tick from the start, turning 3 degrees per tick, so one full turn takes 120
        // ticks (6 seconds).
        new BukkitRunnable() {
            int i = 0;

            @Override
            public void run() {

                ams.setRotation(i, i);
                i = i+3;

            }
        }.runTaskTimer(plugin, 0, 1);


    }

    @EventHandler
    public void onBack(PlayerRespawnEvent event) {

        // contains also matches the amount, so a stack of two or more keys does not count and
        // another key is added.
        if (!(event.getPlayer().getInventory().contains(getKey()))) {
            event.getPlayer().getInventory().addItem(getKey());
        }

    }

    @EventHandler
    public void onPlace(BlockPlaceEvent event) {

        // equals also compares the amount, so only a single held key is blocked from being placed.
        if (event.getItemInHand().equals(getKey())) {
            event.setCancelled(true);
        }

    }

}
