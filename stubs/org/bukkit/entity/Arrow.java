// Stand-in for Bukkit's arrow.
package org.bukkit.entity;

/**
 * Bukkit's Arrow is an interface.
 */
public class Arrow extends Entity {

    private final LivingEntity shooter;

    public Arrow(LivingEntity shooter) {
        super(EntityType.ARROW);
        this.shooter = shooter;
    }

    public LivingEntity getShooter() {
        return shooter;
    }
}
