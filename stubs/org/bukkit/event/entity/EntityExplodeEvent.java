// Stand-in for Bukkit's event of an entity exploding.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;

public class EntityExplodeEvent {

    private final EntityType type;

    public EntityExplodeEvent(EntityType type) {
        this.type = type;
    }

    public EntityType getEntityType() {
        return type;
    }
}
