/*
 * Broadcasts a chat line when a non-player mob dies, naming the cause, and announces every creeper
 * explosion. The damage-by-entity handler stores, for a hit that would bring health to zero or
 * below, the attacker or arrow shooter under the victim in a weak map. The death handler reads
 * that entry to name the killer in melee and projectile deaths, and removes it once used. No
 * handler runs until onEnable has registered this object.
 */
package me.telnofen.mobdeathmessage;

import java.util.WeakHashMap;

import org.apache.commons.lang.WordUtils;
import org.bukkit.Bukkit;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MobDeathMessageMain extends JavaPlugin implements Listener {

    // Maps an entity to whoever dealt it a lethal hit
    private WeakHashMap<LivingEntity, LivingEntity> map = new WeakHashMap<LivingEntity, LivingEntity>();

    @Override
    public void onEnable() {
        // This object is both the listener and its owning plugin.
        this.getServer().getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void creeperExplode(EntityExplodeEvent e) {
        // The message is sent for every creeper explosion, whether or not anything dies.
        if (e.getEntityType().equals(EntityType.CREEPER)) {
            Bukkit.broadcastMessage("Creeper exploded");
        }
    }

    @EventHandler
    public void killerOfEntities(EntityDamageByEntityEvent e) {
        if (!(e.getEntity() instanceof LivingEntity)) {
            return;
        }
        LivingEntity entity = (LivingEntity) e.getEntity();
        // Worked example: health 4 and damage 5 gives -1, so the hit is recorded. Health 6 and
        // damage 5 is not recorded, and a later melee death then reads "someone unknown".
        if (entity.getHealth() - e.getDamage() <= 0) {
            if (e.getDamager() instanceof LivingEntity) {
                // Returning here stops a living damager from also being tested as an arrow.
                map.put(entity, (LivingEntity) e.getDamager());
                return;
            }
            // Arrows are the only non-living damagers handled, so other projectiles leave no
            // entry.
            if (e.getDamager() instanceof Arrow) {
                Arrow arrow = (Arrow) e.getDamager();
                if (arrow.getShooter() != null && arrow.getShooter() instanceof LivingEntity) {
                    map.put(entity, (LivingEntity) arrow.getShooter());
                }
            }
        }
    }

    @EventHandler
    public void entityDeathMessage(EntityDeathEvent e) {
        // Player deaths produce no broadcast from this handler.
        if (e.getEntityType().equals(EntityType.PLAYER)) {
            return;
        }
        String messageEnd;
        EntityDamageEvent lastDamage = e.getEntity().getLastDamageCause();
        // A missing last damage cause is treated as CUSTOM, so it prints "died of unknown causes".
        switch (lastDamage == null ? EntityDamageEvent.DamageCause.CUSTOM : lastDamage.getCause()) {
            case SUICIDE:
                messageEnd = "committed suicide";
                break;
            case ENTITY_ATTACK:
                LivingEntity killer = map.get(e.getEntity());
                if (killer == null) {
                    messageEnd = "was killed by someone unknown.";
                } else {
                    // Removing the entry after use stops the map from keeping the killer
                    // referenced.
                    map.remove(e.getEntity());
                    if (killer instanceof Player) {
                        messageEnd = "was killed by " + ((Player) killer).getName();
                    } else {
                        // Mob killers are named by type, so CAVE_SPIDER becomes "Cave Spider".
                        messageEnd = "was killed by " + WordUtils.capitalizeFully(killer.getType().toString().replace("_", " "));
                    }
                }
                break;
            case PROJECTILE:
                // An entry exists only if an arrow shot by a living entity dealt the fatal hit.
                LivingEntity shooter = map.get(e.getEntity());
                if (shooter == null) {
                    messageEnd = "was shot and killed.";
                } else {
                    map.remove(e.getEntity());
                    if (shooter instanceof Player) {
                        messageEnd = "was shot by " + ((Player) shooter).getName();
                    } else {
                        messageEnd = "was shot by " + WordUtils.capitalizeFully(shooter.getType().toString().replace("_", " "));
                    }
                }
                break;
            case WITHER:
                messageEnd = "withered away";
                break;
            case FALL:
                messageEnd = "fell to its death";
                break;
            case MELTING:
                messageEnd = "melted";
                break;
            case LAVA:
                messageEnd = "tried to swim in lava";
                break;
            case FIRE: case FIRE_TICK:
                messageEnd = "burnt to death";
                break;
            case DROWNING:
                messageEnd = "drowned";
                break;
            case ENTITY_EXPLOSION: case BLOCK_EXPLOSION:
                messageEnd = "was killed by explosion";
                break;
            case VOID:
                messageEnd = "fell into the void";
                break;
            case CUSTOM:
                messageEnd = "died of unknown causes";
                break;
            case STARVATION:
                messageEnd = "starved.";
                break;
            default:
                // lastDamage is non-null here, because null was already mapped to CUSTOM.
                messageEnd = "died because of " + WordUtils.capitalizeFully(lastDamage.getCause().toString().replace("_", " "));
                break;
        }
        // The victim type is formatted the same way, so a drowned zombie prints "Zombie drowned".
        Bukkit.broadcastMessage(WordUtils.capitalizeFully(e.getEntityType().toString().replace("_", " ")) + " " + messageEnd);
    }
}
