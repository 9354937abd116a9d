// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Material {
    AIR, DIAMOND, DIRT, EXPERIENCE_BOTTLE, PLAYER_HEAD, TRIPWIRE_HOOK
}
