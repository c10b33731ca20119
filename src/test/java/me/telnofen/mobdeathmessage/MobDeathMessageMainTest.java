/*
 * Runs the stub server's main end to end: each test writes input lines to standard input, captures
 * standard output and compares it with the expected announcements. A line is either "explode TYPE"
 * or "TYPE health damage [cause [damager [name]]]", which Server.main turns into explode, damage
 * and, when damage reaches health, death events.
 */
package me.telnofen.mobdeathmessage;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class MobDeathMessageMainTest {

    /**
     * Each call starts a new server and plugin; main returns only at end of input, and System.in
     * stays replaced afterwards.
     */
    private String run(String lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(printed));
        Server.main(new String[0]);
        System.setOut(console);
        return printed.toString();
    }

    @Test
    public void announcesOnlyCreeperExplosions() throws Exception {
        assertEquals("Creeper exploded\n", run("explode CREEPER\nexplode ZOMBIE\n"));
    }

    @Test
    public void announcesDeathCauses() throws Exception {
        // COW 1 2 has no cause, so its death has no last damage cause; the PLAYER line expects no
        // output.
        assertEquals("Zombie drowned\nCow died because of Contact\nCow starved.\nCow died of unknown causes\n",
                run("ZOMBIE 2 3 DROWNING\nCOW 1 2 CONTACT\nCOW 1 2 STARVATION\nCOW 1 2\nPLAYER 1 2 DROWNING\n"));
    }

    @Test
    public void namesKillersAndShooters() throws Exception {
        assertEquals("Zombie was killed by Steve\nCow was killed by Cave Spider\nZombie was killed by someone unknown.\n"
                + "Zombie was shot by Alex\nCow was shot by Skeleton\nZombie was shot and killed.\n",
                run("ZOMBIE 4 5 ENTITY_ATTACK PLAYER Steve\nCOW 2 2 ENTITY_ATTACK CAVE_SPIDER\nZOMBIE 1 1 ENTITY_ATTACK\n"
                        + "ZOMBIE 4 5 PROJECTILE PLAYER Alex\nCOW 1 3 PROJECTILE SKELETON\nZOMBIE 1 1 PROJECTILE\n"));
    }
}
