// Stand-in for Bukkit's living entity.
package org.bukkit.entity;

import org.bukkit.event.entity.EntityDamageEvent;

public class LivingEntity extends Entity {

    /**
     * Fixed at construction, unlike Bukkit, where damage lowers health.
     */
    private final double health;
    private EntityDamageEvent lastDamageCause;

    public LivingEntity(EntityType type, double health) {
        super(type);
        this.health = health;
    }

    public double getHealth() {
        return health;
    }

    public EntityDamageEvent getLastDamageCause() {
        return lastDamageCause;
    }

    public void setLastDamageCause(EntityDamageEvent lastDamageCause) {
        this.lastDamageCause = lastDamageCause;
    }
}
