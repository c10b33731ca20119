// Stand-in for Bukkit's entity types.
package org.bukkit.entity;

public enum EntityType {
    /**
     * Only these types exist here, so other names fail valueOf; Bukkit defines many more.
     */
    ARROW, PLAYER, CREEPER, ZOMBIE, SKELETON, COW, CAVE_SPIDER
}
