// Stand-in for the Bukkit server API and the host: loads the plug-in, turns player actions into events.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager();
    private final World world = new World("world");

    public Server() { Bukkit.server = this; }

    public BukkitScheduler getScheduler() { return scheduler; }
    public PluginManager getPluginManager() { return pluginManager; }
    public World getWorld(String name) { return world.getName().equals(name) ? world : null; }

    /** Loads the plug-in of the plugin.yml on the class path. */
    public JavaPlugin loadPlugin(File pluginsFolder) throws Exception {
        Properties description = new Properties(); // reads "key: value" lines as YAML does
        description.load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        Object plugin = Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
        ((JavaPlugin) plugin).dataFolder = new File(pluginsFolder, description.getProperty("name"));
        return (JavaPlugin) plugin;
    }

    public Player join(String name) { return new Player(name, new Location(world, 12.7, 64, -3.2)); }

    /** The inventory drops; then it is emptied and the level is 0. */
    public PlayerDeathEvent kill(Player player) {
        List<ItemStack> drops = new ArrayList<>();
        for (ItemStack item : player.getInventory().getContents()) if (item != null) drops.add(item);
        PlayerDeathEvent event = call(new PlayerDeathEvent(player, drops, Math.min(player.getLevel() * 7, 100)));
        player.getInventory().setContents(new ItemStack[0]);
        player.setLevel(0);
        return event;
    }

    public PlayerRespawnEvent respawn(Player player) { return call(new PlayerRespawnEvent(player)); }

    public PlayerInteractAtEntityEvent rightClick(Player player, Entity entity) {
        return call(new PlayerInteractAtEntityEvent(player, entity));
    }

    /** Places the held item unless cancelled: one fewer in the hand. */
    public BlockPlaceEvent place(Player player) {
        PlayerInventory inventory = player.getInventory();
        ItemStack hand = inventory.getItemInMainHand();
        BlockPlaceEvent event = call(new BlockPlaceEvent(hand));
        if (!event.isCancelled()) {
            hand.setAmount(hand.getAmount() - 1);
            if (hand.getAmount() == 0) inventory.setItem(inventory.getHeldItemSlot(), null);
        }
        return event;
    }

    /** Clicks a slot of the open inventory; unless cancelled, its item moves to the player's inventory. */
    public InventoryClickEvent click(Player player, int slot) {
        Inventory open = player.getOpenInventory().getTopInventory();
        ItemStack item = open.getItem(slot);
        InventoryClickEvent event = call(new InventoryClickEvent(player.getOpenInventory(), slot));
        if (!event.isCancelled() && item != null) {
            open.setItem(slot, null);
            player.getInventory().addItem(item);
        }
        return event;
    }

    private <T extends Event> T call(T event) {
        pluginManager.callEvent(event);
        return event;
    }
}
