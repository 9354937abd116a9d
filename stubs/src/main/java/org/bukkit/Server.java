// Stand-in for the Bukkit server API, with the host's part: it loads the plug-in named by plugin.yml
// and turns a player's actions into the events a server fires.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager();
    private final World world = new World("world");

    public Server() {
        Bukkit.server = this;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    /** Makes the main class that plugin.yml on the class path names, with its data folder in the given one. */
    public JavaPlugin loadPlugin(File pluginsFolder) throws Exception {
        Map<String, String> description = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getClass().getClassLoader().getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] pair = line.split(":", 2);
                if (pair.length == 2) description.put(pair[0].trim(), pair[1].trim());
            }
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(pluginsFolder, description.get("name"));
        return plugin;
    }

    public Player join(String name) {
        return new Player(name, new Location(world, 12.7, 64, -3.2));
    }

    /** The drops are the inventory; afterwards the inventory is empty and the level 0. */
    public PlayerDeathEvent kill(Player player) {
        List<ItemStack> drops = new ArrayList<>();
        for (ItemStack item : player.getInventory().getContents()) {
            if (item != null) drops.add(item);
        }
        PlayerDeathEvent event = call(new PlayerDeathEvent(player, drops, Math.min(player.getLevel() * 7, 100)));
        player.getInventory().setContents(new ItemStack[0]);
        player.setLevel(0);
        return event;
    }

    public PlayerRespawnEvent respawn(Player player) {
        return call(new PlayerRespawnEvent(player));
    }

    public PlayerInteractAtEntityEvent rightClick(Player player, Entity entity) {
        return call(new PlayerInteractAtEntityEvent(player, entity));
    }

    /** Places the held item unless cancelled: one fewer in the hand. */
    public BlockPlaceEvent place(Player player) {
        ItemStack hand = player.getInventory().getItemInMainHand();
        BlockPlaceEvent event = call(new BlockPlaceEvent(hand));
        if (!event.isCancelled()) {
            hand.setAmount(hand.getAmount() - 1);
            if (hand.getAmount() == 0) player.getInventory().setItem(player.getInventory().getHeldItemSlot(), null);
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
