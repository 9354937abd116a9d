package me.thomas.deathstand.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * The items the plug-in hands out: the key, the exp button and the body's head.
 */
public class ItemStacks {

    /**
     * Builds a new key on every call. onBack, onPlace and onClick2 compare against it, so the name
     * and lore must stay identical everywhere.
     */
    public static ItemStack getKey() {

        ItemStack item = new ItemStack(Material.TRIPWIRE_HOOK);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "Key");
        List<String> lore = new ArrayList<String>();
        lore.add(ChatColor.GRAY + "Get your items back from");
        lore.add(ChatColor.GRAY + "your dead body.");
        meta.setLore(lore);

        item.setItemMeta(meta);
        return item;
    }

    /**
     * The button in slot 44 of the Body inventory that claims the stored levels.
     */
    public static ItemStack getExp() {
        ItemStack item = new ItemStack(Material.EXPERIENCE_BOTTLE);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.YELLOW + "Claim your levels");
        item.setItemMeta(meta);
        return item;
    }

    /**
     * The player's head, worn by their body.
     */
    public static ItemStack getHead(Player player) {
        final ItemStack item = new ItemStack(Material.PLAYER_HEAD, 1, (short) SkullType.PLAYER.ordinal());
        final SkullMeta meta = (SkullMeta) item.getItemMeta();
        meta.setOwningPlayer(player);
        item.setItemMeta(meta);
        return item;
    }
}
