// Stand-in for the Bukkit server API.
package org.bukkit;

public enum ChatColor {
    GRAY('7'), LIGHT_PURPLE('d'), RED('c'), YELLOW('e');

    private final char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
