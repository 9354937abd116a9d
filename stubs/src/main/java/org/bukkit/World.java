// Stand-in for the Bukkit server API: a world that holds the entities it spawns.
package org.bukkit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class World implements Serializable {
    private final String name;
    private final transient List<Entity> entities = new ArrayList<>();

    public World(String name) { this.name = name; }

    public String getName() { return name; }
    public List<Entity> getEntities() { return entities; }

    public <T extends Entity> T spawn(Location location, Class<T> clazz) {
        try {
            T entity = clazz.getConstructor(Location.class).newInstance(location.clone());
            entities.add(entity);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Read back as the running server's world. */
    private Object readResolve() { return Bukkit.getServer().getWorld(name); }
}
