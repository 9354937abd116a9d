/*
 * Saves and loads StandManager's stored experience map to exp.yml in the plugin data folder using
 * Bukkit's object streams, so levels held in bodies survive a restart. Despite the extension, the
 * file holds Java-serialized bytes, not YAML. restoreExp only reads what saveExp wrote.
 */
package me.thomas.deathstand.serialize;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.thomas.deathstand.DeathStand;
import me.thomas.deathstand.utils.StandManager;

import org.bukkit.Location;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;

public class SerializeExp {
    public DeathStand plugin;

    public SerializeExp(DeathStand plugin) {
        this.plugin = plugin;
    }

    public void saveExp() {

        StandManager maps = StandManager.getMapsManager();
        try {
            FileOutputStream fos = new FileOutputStream(new File(plugin.getDataFolder(), "exp.yml"));
            BukkitObjectOutputStream oos = new BukkitObjectOutputStream(fos);
            // Writes the whole map, from location to player UUID to level, as a single object.
            oos.writeObject(maps.exp);
            oos.flush();
            oos.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    public void restoreExp() {
        StandManager maps = StandManager.getMapsManager();
        try {
            FileInputStream fis = new FileInputStream(new File(plugin.getDataFolder(), "exp.yml"));
            BukkitObjectInputStream ois = new BukkitObjectInputStream(fis);

            // Replaces the map outright and drops any entries added before this runs. If the file
            // is missing or unreadable, the exception is ignored and the current map stays.
            maps.exp = (Map<Location, HashMap<UUID, Integer>>) ois.readObject();
            ois.close();

        } catch (IOException | ClassNotFoundException ignored) {
        }
    }
}
