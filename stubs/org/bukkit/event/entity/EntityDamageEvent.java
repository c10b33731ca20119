// Stand-in for Bukkit's event of an entity taking damage.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * No setDamage or cancelling, unlike Bukkit's event.
 */
public class EntityDamageEvent {

    /**
     * Bukkit has more causes.
     */
    public enum DamageCause {
        SUICIDE, ENTITY_ATTACK, PROJECTILE, WITHER, FALL, MELTING, LAVA, FIRE, FIRE_TICK, DROWNING, ENTITY_EXPLOSION,
        BLOCK_EXPLOSION, VOID, CUSTOM, STARVATION, CONTACT
    }

    private final Entity entity;
    private final DamageCause cause;
    private final double damage;

    public EntityDamageEvent(Entity entity, DamageCause cause, double damage) {
        this.entity = entity;
        this.cause = cause;
        this.damage = damage;
    }

    public Entity getEntity() {
        return entity;
    }

    public DamageCause getCause() {
        return cause;
    }

    public double getDamage() {
        return damage;
    }
}
