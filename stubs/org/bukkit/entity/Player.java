// Stand-in for Bukkit's player.
package org.bukkit.entity;

/**
 * Bukkit's Player is an interface.
 */
public class Player extends LivingEntity {

    private final String name;

    public Player(String name) {
        super(EntityType.PLAYER, 20);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
