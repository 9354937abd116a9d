/*
 * Drives the whole plug-in through the stub server. JUnit builds a new instance of this class for
 * each test, so each test gets a fresh Server, world and player Steve. The plug-in is loaded from
 * plugin.yml into a temporary plugins folder and enabled, and Steve is given 5 diamonds, 10 dirt
 * and level 12. The helpers die and open chain death, respawn and a right-click on the body.
 * StandManager.getMapsManager then reads the instance created by the latest enable.
 */
package me.thomas.deathstand;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import me.thomas.deathstand.utils.ItemStacks;
import me.thomas.deathstand.utils.StandManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DeathStandTest {
    /**
     * A new empty folder for each test, so no data.yml or exp.yml carries over from an earlier
     * test.
     */
    @TempDir
    File plugins;
    Server server = new Server();
    World world = server.getWorld("world");
    Player steve = server.join("Steve");
    /**
     * The join point (12.7, 64, -3.2) floored to its block gives (12, 64, -4), the key
     * StandManager files items and levels under.
     */
    Location block = new Location(world, 12, 64, -4);
    ItemStack diamonds = new ItemStack(Material.DIAMOND, 5);
    JavaPlugin plugin;

    @BeforeEach
    void start() throws Exception {
        plugin = server.loadPlugin(plugins);
        server.getPluginManager().enablePlugin(plugin);
        steve.getInventory().addItem(diamonds, new ItemStack(Material.DIRT, 10));
        steve.setLevel(12);
    }

    /**
     * The world holds no entity before the death, so index 0 is the body; the respawn hands out
     * the key needed to open it.
     */
    ArmorStand die() {
        server.kill(steve);
        server.respawn(steve);
        return (ArmorStand) world.getEntities().get(0);
    }

    Inventory open(ArmorStand body) {
        server.rightClick(steve, body);
        return steve.getOpenInventory().getTopInventory();
    }

    @Test
    void startsFromPluginYmlAndSavesOnStop() {
        assertInstanceOf(DeathStand.class, plugin);
        assertTrue(new File(plugins, "DeathStand").isDirectory());
        server.getPluginManager().disablePlugin(plugin);
        assertTrue(new File(plugins, "DeathStand/data.yml").isFile() && new File(plugins, "DeathStand/exp.yml").isFile());
    }

    @Test
    void deathMakesASpinningBodyWithTheItemsAndLevels() {
        PlayerDeathEvent death = server.kill(steve);
        assertTrue(death.getDrops().isEmpty());
        // Without the listener Steve would drop min(12 * 7, 100) = 84 exp.
        assertEquals(0, death.getDroppedExp());
        ArmorStand body = (ArmorStand) world.getEntities().get(0);
        // The body stands at the exact death point (12.7, 64, -3.2), yet the lookups below with
        // block still match because putItems and getItems both floor to the block.
        assertEquals(steve.getLocation(), body.getLocation());
        assertFalse(body.hasGravity() || body.getCanPickupItems() || body.getRemoveWhenFarAway() || body.isVisible());
        assertTrue(body.isInvulnerable() && body.isCustomNameVisible());
        assertEquals("\u00a7cSteve's body", body.getCustomName());
        assertEquals(Material.PLAYER_HEAD, body.getHelmet().getType());
        assertSame(steve, ((SkullMeta) body.getHelmet().getItemMeta()).getOwningPlayer());
        assertEquals(diamonds, StandManager.getMapsManager().getItems(steve, block)[0]);
        assertEquals(12, StandManager.getMapsManager().getExp(steve, block));
        // Three runs of the spin task set the yaw to 0, 3 and then 6.
        server.getScheduler().tick(3);
        assertEquals(6, body.getLocation().getYaw());
    }

    @Test
    void respawnGivesOneKeyAndItCannotBePlaced() {
        die();
        // A second respawn must not add another key: slot 0 still equals the single-key stack
        // getKey builds.
        server.respawn(steve);
        assertEquals(ItemStacks.getKey(), steve.getInventory().getItem(0));
        assertTrue(server.place(steve).isCancelled());
        // With dirt in slot 0 the same place call goes through, so only the key is refused.
        steve.getInventory().setItem(0, new ItemStack(Material.DIRT));
        assertFalse(server.place(steve).isCancelled());
    }

    @Test
    void ownerWithTheKeyOpensTheBody() {
        ArmorStand body = die();
        assertTrue(server.rightClick(steve, body).isCancelled());
        assertEquals("Body", steve.getOpenInventory().getTitle());
        assertEquals(diamonds, steve.getOpenInventory().getTopInventory().getItem(0));
        assertEquals(ItemStacks.getExp(), steve.getOpenInventory().getTopInventory().getItem(44));
        assertEquals(block, StandManager.getMapsManager().body.get(steve.getUniqueId()));
    }

    @Test
    void bodyOpensOnlyForItsOwnerHoldingTheKey() {
        ArmorStand body = die();
        // Without the key the click is still cancelled, but nothing opens.
        steve.getInventory().setItem(0, new ItemStack(Material.DIRT));
        assertTrue(server.rightClick(steve, body).isCancelled());
        Player alex = server.join("Alex");
        alex.getInventory().addItem(ItemStacks.getKey());
        // Alex holds a key but is not the owner, so he gets a message instead of the inventory.
        assertTrue(server.rightClick(alex, body).isCancelled());
        assertEquals("\u00a7cThis is not your body!", alex.messages.get(0));
        steve.getInventory().setItem(0, ItemStacks.getKey());
        // A stand with nothing stored and a click on a player are both left uncancelled.
        assertFalse(server.rightClick(steve, world.spawn(block, ArmorStand.class)).isCancelled());
        assertFalse(server.rightClick(steve, alex).isCancelled());
        assertNull(steve.getOpenInventory());
        assertNull(alex.getOpenInventory());
        assertTrue(steve.messages.isEmpty());
    }

    @Test
    void closingKeepsWhatIsLeftInTheBody() {
        ArmorStand body = die();
        open(body);
        server.click(steve, 0);
        steve.closeInventory();
        assertTrue(steve.getInventory().contains(diamonds));
        // Closing an unrelated inventory, even one titled Body Armor, must not change what the
        // body stores.
        steve.openInventory(Bukkit.createInventory(null, 9, "Body Armor"));
        steve.closeInventory();
        assertNull(open(body).getItem(0));
        assertEquals(new ItemStack(Material.DIRT, 10), steve.getOpenInventory().getTopInventory().getItem(1));
    }

    @Test
    void expButtonPaysTheLevelsOnce() {
        ArmorStand body = die();
        Player alex = server.join("Alex");
        // Alex dies at the same join point, so the block now holds a second entry, with his level
        // 0.
        server.kill(alex);
        open(body);
        assertTrue(server.click(steve, 44).isCancelled());
        assertEquals(12, steve.getLevel());
        assertNull(steve.getOpenInventory());
        assertEquals(Sound.ENTITY_EXPERIENCE_ORB_PICKUP, steve.lastSound);
        open(body);
        server.click(steve, 44);
        // A second claim pays nothing: the level stays 12, not 24, and the button is not moved
        // into Steve's inventory.
        assertEquals(12, steve.getLevel());
        assertFalse(steve.getInventory().contains(ItemStacks.getExp()));
        // Steve's countdown clears only his entries; Alex's keep the block's exp map alive, so
        // getExp finds 0 instead of throwing.
        server.getScheduler().tick(2400);
        assertEquals(0, StandManager.getMapsManager().getExp(alex, block));
    }

    @Test
    void bodyVanishesTwoMinutesAfterOpening() {
        ArmorStand body = die();
        open(body);
        steve.closeInventory();
        assertEquals("\u00a7cYour body will vanish in \u00a7e2\u00a7c minutes.", steve.messages.get(0));
        // The body is still there one tick before the 2400-tick removal.
        server.getScheduler().tick(2399);
        assertTrue(world.getEntities().contains(body));
        server.getScheduler().tick(1);
        assertFalse(world.getEntities().contains(body));
        assertTrue(StandManager.getMapsManager().map.isEmpty() && StandManager.getMapsManager().exp.isEmpty());
        assertFalse(steve.getInventory().contains(ItemStacks.getKey()));
    }

    @Test
    void bodySurvivesARestart() throws Exception {
        ArmorStand body = die();
        // Disabling writes the maps to disk and a newly loaded instance reads them back on enable,
        // while the stand stays in the world.
        server.getPluginManager().disablePlugin(plugin);
        server.getPluginManager().enablePlugin(server.loadPlugin(plugins));
        assertEquals(diamonds, open(body).getItem(0));
        server.click(steve, 44);
        // Steve's level was 0 after death, so 12 can only come from the restored exp.
        assertEquals(12, steve.getLevel());
    }
}
