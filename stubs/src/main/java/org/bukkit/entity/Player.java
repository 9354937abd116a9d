// Stand-in for the Bukkit server API: prints and keeps what the player is told and hears.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;

public class Player extends HumanEntity implements OfflinePlayer {
    /**
     * messages and lastSound exist only here; Bukkit's Player has neither.
     */
    public final List<String> messages = new ArrayList<>();
    public Sound lastSound;
    private final String name;
    private int level;

    public Player(String name, Location location) {
        super(location);
        this.name = name;
    }

    public String getName() { return name; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[chat] " + message);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        lastSound = sound;
        System.out.println("[sound] " + sound);
    }
}
