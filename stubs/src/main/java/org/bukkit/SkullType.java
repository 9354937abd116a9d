// Stand-in for the Bukkit server API; the order gives PLAYER its legacy data value 3.
package org.bukkit;

public enum SkullType {
    SKELETON, WITHER, ZOMBIE, PLAYER
}
