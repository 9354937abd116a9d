// Stand-in for the Bukkit server API: runs tasks as the host advances the ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<BukkitTask> tasks = new ArrayList<>();
    private long currentTick;

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return schedule(plugin, task, delay, 0).hashCode();
    }

    /** A delay below one tick runs at the next tick; a period of 0 runs once. */
    BukkitTask schedule(Plugin plugin, Runnable task, long delay, long period) {
        BukkitTask scheduled = new BukkitTask(plugin, task, currentTick + Math.max(delay, 1), period);
        tasks.add(scheduled);
        return scheduled;
    }

    public void cancelTasks(Plugin plugin) { tasks.removeIf(task -> task.owner == plugin); }

    /** The host's part: advances the server by the given ticks, running the tasks that fall due. */
    public void tick(int ticks) {
        for (int n = 0; n < ticks; n++) {
            currentTick++;
            for (BukkitTask task : new ArrayList<>(tasks)) {
                if (task.due != currentTick) continue;
                task.task.run();
                if (task.period > 0) task.due += task.period;
                else tasks.remove(task);
            }
        }
    }
}
