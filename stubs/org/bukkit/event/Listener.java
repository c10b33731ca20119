// Stand-in for Bukkit's mark of a class that holds event handlers.
package org.bukkit.event;

public interface Listener {
}
