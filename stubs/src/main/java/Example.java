// The example: the server's part, playing the plug-in's jobs once for one player through the stand-in.
import java.io.File;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Builds the server and advances its ticks itself, whereas in Bukkit the Server is an interface
 * supplied by the running host and BukkitScheduler has no tick method.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        File folder = Files.createTempDirectory("plugins").toFile();
        JavaPlugin plugin = server.loadPlugin(folder);
        server.getPluginManager().enablePlugin(plugin);
        Player steve = server.join("Steve");
        steve.getInventory().addItem(new ItemStack(Material.DIAMOND, 5), new ItemStack(Material.DIRT, 10));
        steve.setLevel(12);

        server.kill(steve);
        ArmorStand body = (ArmorStand) server.getWorld("world").getEntities().get(0);
        server.getScheduler().tick(20);
        System.out.println("Died: " + body.getCustomName() + " wears " + body.getHelmet() + ", turned " + body.getLocation().getYaw());
        server.respawn(steve);
        server.respawn(steve);
        System.out.println("Respawned twice: " + steve.getInventory().getItem(0) + ", placed: " + !server.place(steve).isCancelled());

        server.getPluginManager().disablePlugin(plugin);
        server.getPluginManager().enablePlugin(server.loadPlugin(folder));
        server.rightClick(steve, body);
        ItemStack[] slots = steve.getOpenInventory().getTopInventory().getContents();
        System.out.println("Reloaded, opened " + steve.getOpenInventory().getTitle() + ": " + slots[0] + ", " + slots[1] + ", " + slots[44]);
        server.click(steve, 0);
        steve.closeInventory();
        server.rightClick(steve, body);
        server.click(steve, 44);
        System.out.println("Took " + steve.getInventory().getItem(1) + ", claimed level " + steve.getLevel());
        server.getScheduler().tick(2400);
        System.out.println("2 minutes on, bodies left: " + body.getWorld().getEntities().size() + ", Key: " + steve.getInventory().getItem(0));
    }
}
