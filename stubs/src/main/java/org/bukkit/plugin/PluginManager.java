// Stand-in for the Bukkit server API: hands each event to the @EventHandler methods that take its class.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final List<Listener> listeners = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    public void callEvent(Event event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            for (Method method : listener.getClass().getMethods()) {
                if (!method.isAnnotationPresent(EventHandler.class) || method.getParameterTypes()[0] != event.getClass()) continue;
                try {
                    method.invoke(listener, event);
                } catch (ReflectiveOperationException e) {
                    e.getCause().printStackTrace(); // logged, as on a server
                }
            }
        }
    }

    public void enablePlugin(Plugin plugin) { plugin.onEnable(); }

    /** Also drops the listeners and the plug-in's tasks: one plug-in runs here. */
    public void disablePlugin(Plugin plugin) {
        plugin.onDisable();
        listeners.clear();
        Bukkit.getServer().getScheduler().cancelTasks(plugin);
    }
}
