package me.thomas.deathstand;

import java.util.HashMap;

import me.thomas.deathstand.events.Events;
import me.thomas.deathstand.events.GetItems;
import me.thomas.deathstand.events.StandArmor;
import me.thomas.deathstand.serialize.SerializeExp;
import me.thomas.deathstand.serialize.SerializeInvs;
import me.thomas.deathstand.utils.StandManager;

import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in: keeps the bodies across restarts and registers the listeners of events/.
 */
public class DeathStand extends JavaPlugin {

    /**
     * Stored items by the player's UUID, read by the older top-level listeners.
     */
    public HashMap<String, ItemStack[]> map = new HashMap<String, ItemStack[]>();

    @Override
    public void onEnable() {
        new StandManager();
        getDataFolder().mkdirs();
        new SerializeInvs(this).restoreMap();
        new SerializeExp(this).restoreExp();

        getServer().getPluginManager().registerEvents(new Events(), this);
        getServer().getPluginManager().registerEvents(new GetItems(), this);
        getServer().getPluginManager().registerEvents(new StandArmor(), this);
    }

    @Override
    public void onDisable() {
        new SerializeInvs(this).saveMap();
        new SerializeExp(this).saveExp();
    }
}
