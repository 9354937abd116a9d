// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private static final Map<Class<?>, JavaPlugin> LOADED = new HashMap<>();

    /** Set by the server that loads the plug-in. */
    public File dataFolder;

    protected JavaPlugin() { LOADED.put(getClass(), this); }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) { return clazz.cast(LOADED.get(clazz)); }

    public File getDataFolder() { return dataFolder; }
    public Server getServer() { return Bukkit.getServer(); }
}
