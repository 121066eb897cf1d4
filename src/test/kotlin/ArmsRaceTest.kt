package talmeza.armsrace

import java.io.*
import java.util.UUID
import kotlin.test.*
import net.minecraft.class_1928
import net.minecraft.class_3222
import net.minecraft.server.Main
import talmeza.armsrace.mixin.FoodDataMixin_fabric

// Level 0: a weapon a team, a helmet and a shield; level 1: a bow and a chestplate that replaces the rest.
fun writeConfigs() = mapOf(
    "weapons" to """[{"options":[{"id":"sword","enchantments":[{"id":"sharpness"}],"teamId":"red"},{"id":"gun","nbt":"{D:3}",
        "taczData":{"gunId":"ak"},"teamId":"blue","additionalItems":[{"id":"ammo","slot":8,"count":2,"ammoData":{"ammoId":"a"}}]}]},
        {"options":[{"id":"bow"}]}]""",
    "armor" to """[{"options":[{"helmet":{"id":"helmet"},"shield":{"id":"shield"}}]},
        {"options":[{"chestplate":{"id":"chest"},"replacePreviousOnEmpty":true}]}]""",
    "maps" to """[{"id":"arena","teams":[{"teamId":"red","colorCode":"§c","spawns":[{"x":1,"y":6,"z":1}]},
        {"teamId":"blue","spawns":[{"x":2,"y":6,"z":2,"world":"nether"}]}]}]"""
).forEach { (name, json) -> File("config/armsrace").mkdirs(); File("config/armsrace/$name.json").writeText(json) }

fun output(block: () -> Unit): String {
    val out = System.out
    val buffer = ByteArrayOutputStream().also { System.setOut(PrintStream(it)) }
    block()
    System.setOut(out)
    return "$buffer"
}

// One server a test class (a JVM each); play starts with no game and no players.
val server by lazy { writeConfigs(); Main.start("fabric") }

fun run(vararg lines: String) = output { lines.forEach { Main.handle(server, it) } }

fun play(vararg lines: String): String {
    stopGame(server)
    server.playerList.players.clear()
    return run(*lines)
}

fun assertStarts(loader: String) {
    writeConfigs()
    val out = output { Main.start(loader).let { s -> listOf("join A", "join B", "armsrace start arena", "kill A B").forEach { Main.handle(s, it) } } }
    assertContains(out, Regex("Initialized\n.*Loaded 2 weapon levels, 2 armor levels and 1 maps(.*\n)*\\[A] \\[success] Level 2"))
}

class FabricStartTest {
    @Test
    fun `the Fabric start loads the configs and registers the command and events`() = assertStarts("fabric")
}

class NeoForgeStartTest {
    @Test
    fun `the NeoForge start loads the configs and registers the command and events`() = assertStarts("neoforge")
}

class ConfigTest {
    @Test
    fun `missing config files are created holding an empty list`() {
        File("config").deleteRecursively()
        ConfigManager_neoforge.loadConfigs()
        assertEquals("[]", File("config/armsrace/maps.json").readText())
    }

    @Test
    fun `reload reads the files, and keeps the configs when one is malformed`() {
        play()
        File("config/armsrace/weapons.json").writeText("[]")
        assertContains(run("armsrace reload", "armsrace start arena"), Regex("Configs reloaded.*\n.*No weapons configured"))
        File("config/armsrace/maps.json").writeText("[{")
        assertContains(run("armsrace reload"), "[Server] [error]")
        assertEquals(1, ConfigManager_neoforge.maps.size)
    }
}

class CommandTest {
    @Test
    fun `start refuses an unknown map, and deals the players into teams, spawns and equips them`() {
        assertContains(play("armsrace start nowhere"), "[error] Unknown map: nowhere")
        val out = run("join Alice", "join Bob", "armsrace start arena")
        for (text in listOf("[Alice] slot 0: minecraft:sword x1 {minecraft:sharpness=1} {unbreakable", "[Bob] teleported to minecraft:nether 2.0",
            "D:3", "GunId:\"ak\"", "slot 8: minecraft:ammo x2", "AmmoId:\"a\"", "slot 40: minecraft:shield", "Started the arms race on arena"))
            assertContains(out, text)
        val red = server.scoreboard.getPlayerTeam("red")!!
        assertEquals("§c[Alice]", "${red.playerPrefix}${red.players}")
    }

    @Test
    fun `stop ends the game and removes its teams, and warns when none runs`() {
        assertContains(play("join Alice", "armsrace start arena", "armsrace stop"), "[Alice] [game] The arms race was stopped")
        assertNull(server.scoreboard.getPlayerTeam("red"))
        assertContains(run("armsrace stop"), "[warning] No arms race is running")
    }

    @Test
    fun `nametags hide and show set the teams' visibility`() {
        play("armsrace start arena", "armsrace fun nametags hide")
        val blue = server.scoreboard.getPlayerTeam("blue")!!
        assertEquals("NEVER", "${blue.nameTagVisibility}")
        run("armsrace fun nametags show")
        assertEquals("ALWAYS", "${blue.nameTagVisibility}")
    }
}

class GameTest {
    @Test
    fun `only a kill in the game levels the killer up, and a kill on the last level wins`() {
        play("join Alice", "join Bob", "armsrace start arena", "join Carol", "kill Carol Bob", "kill Alice Carol")
        assertEquals(listOf(0, 0), playerLevels.values.toList())
        assertContains(run("kill Alice Bob"), Regex("slot 0: minecraft:bow.*\n.*slot 39: minecraft:air.*\n.*slot 38: minecraft:chest"))
        assertContains(run("kill Alice Bob"), "[Bob] [game] Alice won the arms race!")
        assertNull(currentMap)
    }

    @Test
    fun `a respawn brings the victim back at its team's spawn with its loadout`() {
        play("join Alice", "join Bob", "armsrace start arena")
        assertContains(run("kill Alice Bob"), Regex("Bob] teleported to minecraft:nether 2.0 6.0 2.0.*\n.*slot 0: minecraft:gun"))
    }

    @Test
    fun `natural regeneration is off only for players in the game`() {
        play("join Alice", "armsrace start arena")
        // Called as the mixin runtime would, with the rules, the rule's key and the player.
        val redirect = FoodDataMixin_fabric::class.java.declaredMethods.single().apply { isAccessible = true }
        val regenerates = listOf(server.playerList.players[0].uuid, UUID.randomUUID())
            .map { redirect.invoke(FoodDataMixin_fabric(), class_1928(), class_1928.field_19395, class_3222(it)) }
        assertEquals(listOf(false, true), regenerates)
    }
}
