// Stand-in for the Bukkit server and its start.
package org.bukkit;

import java.util.Properties;
import java.util.Scanner;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Bukkit's Server is an interface with no main; here main loads the plugin class named in
     * plugin.yml, calls onEnable, then turns each stdin line into events.
     */
    public static void main(String[] args) throws Exception {
        Bukkit.server = new Server();
        PluginManager manager = Bukkit.server.pluginManager;
        Properties description = new Properties();
        // Read with Properties rather than as YAML, as Bukkit does.
        description.load(Server.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(description.getProperty("main")).newInstance()).onEnable();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String line = console.nextLine();
            String[] words = line.split(" ");
            try {
                if (words[0].equals("explode")) {
                    manager.callEvent(new EntityExplodeEvent(EntityType.valueOf(words[1])));
                    continue;
                }
                LivingEntity entity = new LivingEntity(EntityType.valueOf(words[0]), Double.parseDouble(words[1]));
                double damage = Double.parseDouble(words[2]);
                DamageCause cause = words.length < 4 ? null : DamageCause.valueOf(words[3]);
                LivingEntity damager = words.length < 5 ? null
                        : words[4].equals("PLAYER") ? new Player(words[5]) : new LivingEntity(EntityType.valueOf(words[4]), 20);
                Entity by = cause == DamageCause.PROJECTILE ? new Arrow(damager) : damager;
                EntityDamageEvent event = by == null ? new EntityDamageEvent(entity, cause, damage)
                        : new EntityDamageByEntityEvent(by, entity, cause, damage);
                manager.callEvent(event);
                entity.setLastDamageCause(cause == null ? null : event);
                if (damage >= entity.getHealth()) {
                    manager.callEvent(new EntityDeathEvent(entity));
                }
            } catch (Exception e) {
                System.out.println("Cannot run: " + line);
            }
        }
    }
}
