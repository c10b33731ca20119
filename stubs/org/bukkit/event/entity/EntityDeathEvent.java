// Stand-in for Bukkit's event of a living entity dying.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class EntityDeathEvent {

    private final LivingEntity entity;

    public EntityDeathEvent(LivingEntity entity) {
        this.entity = entity;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public EntityType getEntityType() {
        return entity.getType();
    }
}
