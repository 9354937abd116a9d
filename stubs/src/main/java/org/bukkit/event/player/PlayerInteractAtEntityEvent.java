// Stand-in for the Bukkit server API.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

/**
 * Bukkit's also gives the click position.
 */
public class PlayerInteractAtEntityEvent extends PlayerEvent {
    private final Entity clicked;

    public PlayerInteractAtEntityEvent(Player who, Entity clicked) {
        super(who);
        this.clicked = clicked;
    }

    public Entity getRightClicked() { return clicked; }
}
