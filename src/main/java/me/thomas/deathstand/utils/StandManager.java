package me.thomas.deathstand.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import me.thomas.deathstand.DeathStand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class StandManager {

    private static StandManager mapsManager;

    /**
     * Map to keep track of the location of the armorstand (Key)
     * as well as the player and their items (Value).
     */
    public Map<Location, HashMap<UUID,ItemStack[]>> map;

    /**
     * Map to keep track of the location of the armorstand (Key)
     * as well as the player (Key) and their exp.
     */
    public Map<Location, HashMap<UUID,Integer>> exp;

    /**
     * Map to keep track of the player (Key) and the
     * location of their ArmorStand.
     */
    public Map<UUID,Location> body;

    /**
     * List of tracked locations.
     */
    public ArrayList<Location> locations;


    /**
     * Initialize all the lists & maps.
     */
    public StandManager(){
        // Each construction replaces the shared instance; getMapsManager returns null before the
        // first.
        mapsManager = this;
        map = new HashMap<>();
        exp = new HashMap<>();
        body = new HashMap<>();
        locations = new ArrayList<>();
    }

    /**
     * Returns the instance of the class.
     * @return mapsManager
     */
    public static StandManager getMapsManager(){
        return mapsManager;
    }

    /**
     * Checks whether the server version has the PLAYER_HEAD material.
     * @return true or false
     */
    public static boolean isNewVersion(){
        // Matching by name, not Material.PLAYER_HEAD, keeps this working where the enum lacks that
        // constant; the whole enum is scanned on every call.
        return Arrays.stream(Material.values()).map(Enum::name).collect(Collectors.toList()).contains("PLAYER_HEAD");
    }

    /**
     * Add player's items to the hash map
     * @param player
     * @param loc
     * @param items
     */
    public void putItems(Player player, Location loc, ItemStack[] items){
        HashMap<UUID,ItemStack[]> playerItems = map.getOrDefault(loc.getBlock().getLocation(), new HashMap<>());
        playerItems.put(player.getUniqueId(),items);
        // Block-aligned keys let any location inside the same block find this entry.
        map.put(loc.getBlock().getLocation(),playerItems);
    }

    /**
     * Gets player items
     * @param player
     * @param loc
     * @return items
     */
    public ItemStack[] getItems(Player player, Location loc){
        // Throws NullPointerException when nothing is stored at that block; returns null when
        // another player's items are.
        return map.get(loc.getBlock().getLocation()).get(player.getUniqueId());
    }

    /**
     * Add player's exp to the hash map
     * @param player
     * @param loc
     * @param level
     */
    public void putExp(Player player, Location loc, int level){
        HashMap<UUID,Integer> levels = exp.getOrDefault(loc.getBlock().getLocation(), new HashMap<>());
        levels.put(player.getUniqueId(),level);
        exp.put(loc.getBlock().getLocation(),levels);
    }

    /**
     * Gets player exp
     * @param player
     * @param loc
     * @return level
     */
    public int getExp(Player player, Location loc){
        // Unboxing makes a missing block or player throw NullPointerException.
        return exp.get(loc.getBlock().getLocation()).get(player.getUniqueId());
    }

    /**
     * Spins the stand.
     */
    public void spinStand(final ArmorStand ams){
        // Runs every tick from the start, turning 3 degrees per tick, so one full turn takes 120
        // ticks (6 seconds).
        new BukkitRunnable() {
            int i = 0;

            @Override
            public void run() {

                ams.setRotation(i, i);
                i = i+3;

            }
        }.runTaskTimer(JavaPlugin.getPlugin(DeathStand.class), 0, 1);
    }

    /**
     * Removes the stand, what is stored at loc and a key two minutes later.
     */
    public void startCountdown(Location loc, Entity stand, Player player){
        // Delay in ticks: 2400 / 20 / 60 = 2 minutes at 20 ticks per second.
        int t = 2400;
        player.sendMessage(ChatColor.RED + "Your body will vanish in " + ChatColor.YELLOW + t / 20 / 60 + ChatColor.RED + " minutes.");
        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(JavaPlugin.getPlugin(DeathStand.class), () -> {
            stand.remove();
            map.getOrDefault(loc, new HashMap<>()).remove(player.getUniqueId());
            exp.getOrDefault(loc, new HashMap<>()).remove(player.getUniqueId());
            map.values().removeIf(Map::isEmpty);
            exp.values().removeIf(Map::isEmpty);
            // Inventory.remove matches the amount too, so only a single-key stack is taken.
            player.getInventory().remove(ItemStacks.getKey());
        }, t);
    }

}
