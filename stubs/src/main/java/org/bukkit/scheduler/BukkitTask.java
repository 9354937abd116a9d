// Stand-in for the Bukkit server API.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public class BukkitTask {
    final Plugin owner;
    final Runnable task;
    final long period; // 0: runs once
    long due;

    BukkitTask(Plugin owner, Runnable task, long due, long period) {
        this.owner = owner;
        this.task = task;
        this.due = due;
        this.period = period;
    }
}
