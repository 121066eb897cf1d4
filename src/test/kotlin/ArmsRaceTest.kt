/*
 * Runs the mod in the server from Main and checks what it prints: run feeds text lines through
 * Main.handle and returns only their output, and play first ends any game and drops every player.
 * Tests share one lazily started server and the global game state, so most begin with play.
 */
package talmeza.armsrace

import java.io.*
import java.util.UUID
import kotlin.test.*
import net.minecraft.*
import net.minecraft.server.Main
import talmeza.armsrace.mixin.FoodDataMixin_fabric

// Level 0: a weapon a team, a helmet, a shield; level 1: a bow, a chestplate replacing the rest.
fun writeConfigs() = mapOf(
    "weapons" to """[{"options":[{"id":"sword","enchantments":[{"id":"sharpness"}],"teamId":"red"},{"id":"gun","nbt":"{D:3}",
        "taczData":{"gunId":"ak"},"teamId":"blue","additionalItems":[{"id":"ammo","slot":8,"count":2,"ammoData":{"ammoId":"a"}}]}]},
        {"options":[{"id":"bow"}]}]""",
    "armor" to """[{"options":[{"helmet":{"id":"helmet"},"shield":{"id":"shield"}}]},
        {"options":[{"chestplate":{"id":"chest"},"replacePreviousOnEmpty":true}]}]""",
    "maps" to """[{"id":"arena","teams":[{"teamId":"red","colorCode":"§c","spawns":[{"x":1,"y":6,"z":1}]},
        {"teamId":"blue","spawns":[{"x":2,"y":6,"z":2,"world":"nether"}]}]}]"""
).forEach { (name, json) -> File("config/armsrace").mkdirs(); File("config/armsrace/$name.json").writeText(json) }

/**
 * Once set, every println lands in this buffer instead of the console.
 */
val printed = ByteArrayOutputStream().also { System.setOut(PrintStream(it)) }

// One server a JVM; play starts with no game or players.
val server by lazy { writeConfigs(); Main.start("fabric") }

/**
 * Main.handle catches errors and prints them, so a failing line shows as an Error line in the
 * returned text.
 */
fun run(vararg lines: String): String {
    printed.reset()
    lines.forEach { Main.handle(server, it) }
    return "$printed"
}

fun play(vararg lines: String): String {
    stopGame(server)
    server.playerList.players.clear()
    return run(*lines)
}

// Starts without configs (created empty), then plays with the fixture's.
fun assertStarts(loader: String) {
    // Deleting config makes the mod create empty files; this server is separate from the shared
    // one.
    File("config").deleteRecursively()
    val server = Main.start(loader)
    assertEquals("[]", File("config/armsrace/maps.json").readText())
    writeConfigs()
    listOf("armsrace reload", "join A", "join B", "armsrace start arena", "kill A B").forEach { Main.handle(server, it) }
    // Expects a load of zero weapon levels before the reload, and A's kill to reach level index 1,
    // printed as Level 2.
    assertContains("$printed", Regex("Initialized\n.*Loaded 0 weapon levels(.*\n)*\\[A] \\[success] Level 2"))
}

class FabricStartTest {
    @Test
    fun `the Fabric start loads the mod`() = assertStarts("fabric")
}

class NeoForgeStartTest {
    @Test
    fun `the NeoForge start loads the mod`() = assertStarts("neoforge")
}

class ConfigTest {
    @Test
    fun `reload reads the configs and keeps them if one is malformed`() {
        play()
        File("config/armsrace/weapons.json").writeText("[]")
        assertContains(run("armsrace reload", "armsrace start arena"), Regex("Configs reloaded.*\n.*No weapons configured"))
        File("config/armsrace/maps.json").writeText("[{")
        assertContains(run("armsrace reload"), "[error]")
        // The failed decode of maps.json keeps the arena map loaded earlier.
        assertEquals(1, ConfigManager_neoforge.maps.size)
    }
}

class CommandTest {
    @Test
    fun `start deals the players into teams, spawns and equips them`() {
        assertContains(play("armsrace start nowhere"), "[error] Unknown map: nowhere")
        val out = run("join Alice", "join Bob", "armsrace start arena")
        // Alice, dealt first, joins red and gets only the red sword; Bob gets the blue gun with
        // its nbt, GunId and ammo; the shield lands in slot 40.
        for (text in listOf("[Alice] slot 0: minecraft:sword x1 {minecraft:sharpness=1} {unbreakable", "D:3", "GunId:\"ak\"", "slot 8: minecraft:ammo x2", "AmmoId:\"a\"", "slot 40: minecraft:shield", "Started the arms race on arena"))
            assertContains(out, text)
        val red = server.scoreboard.getPlayerTeam("red")!!
        assertEquals("§c[Alice]", "${red.playerPrefix}${red.players}")
    }

    @Test
    fun `stop ends the game and its teams`() {
        assertContains(play("join Alice", "armsrace start arena", "armsrace stop"), "[Alice] [game] The arms race was stopped")
        assertNull(server.scoreboard.getPlayerTeam("red"))
        assertContains(run("armsrace stop"), "[warning] No arms race is running")
    }

    @Test
    fun `nametags hide and show`() {
        // With no players the teams still exist, so the setting reaches them; ending on show
        // restores the global.
        play("armsrace start arena", "armsrace fun nametags hide")
        val blue = server.scoreboard.getPlayerTeam("blue")!!
        assertEquals("NEVER", "${blue.nameTagVisibility}")
        run("armsrace fun nametags show")
        assertEquals("ALWAYS", "${blue.nameTagVisibility}")
    }
}

class GameTest {
    @Test
    fun `a kill in the game levels the killer up and the last one wins`() {
        // Carol joined after start: as killer she is ignored, as victim she does not count, so
        // both levels stay 0.
        play("join Alice", "join Bob", "armsrace start arena", "join Carol", "kill Carol Bob", "kill Alice Carol")
        assertEquals(listOf(0, 0), playerLevels.values.toList())
        // Level 1 gives the bow, then the empty helmet slot 39 is cleared before the chestplate
        // goes to 38.
        assertContains(run("kill Alice Bob"), Regex("slot 0: minecraft:bow.*\n.*slot 39: minecraft:air.*\n.*slot 38: minecraft:chest"))
        // A kill at level 1 computes 2, equal to the two weapon levels, so Alice wins.
        assertContains(run("kill Alice Bob"), "[Bob] [game] Alice won the arms race!")
        assertNull(currentMap)
    }

    @Test
    fun `a respawn spawns the victim with its loadout`() {
        play("join Alice", "join Bob", "armsrace start arena")
        // Bob, on blue, is teleported to the blue spawn and re-equipped with the gun.
        assertContains(run("kill Alice Bob"), Regex("Bob] teleported to minecraft:nether 2.0 6.0 2.0.*\n.*slot 0: minecraft:gun"))
    }

    @Test
    fun `natural regeneration is off for players in the game`() {
        play("join Alice", "armsrace start arena")
        val redirect = FoodDataMixin_fabric::class.java.declaredMethods.single().apply { isAccessible = true }
        // Alice's UUID is in the game and a random one is not; regeneration is expected off only
        // for the first.
        val regenerates = listOf(server.playerList.players[0].uuid, UUID.randomUUID())
            .map { redirect.invoke(FoodDataMixin_fabric(), class_1928(), class_1928.field_19395, class_3222(it)) }
        assertEquals(listOf(false, true), regenerates)
    }
}
