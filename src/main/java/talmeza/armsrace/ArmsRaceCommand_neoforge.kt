/*
 * Builds the /armsrace tree, visible only to sources at permission level 2 or above; each branch
 * checks its input, calls the game or config functions and answers with a typed message, returning
 * 1 even on failure.
 */
package talmeza.armsrace

import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.arguments.StringArgumentType
import net.minecraft.commands.CommandSourceStack
import net.minecraft.commands.Commands
import talmeza.armsrace.TextType_neoforge.*

/**
 * /armsrace start, stop, reload and fun nametags, for operators (permission level 2).
 */
object ArmsRaceCommand_neoforge {
    fun register(dispatcher: CommandDispatcher<CommandSourceStack>) {
        val nametagsCommand = Commands.literal("nametags")
        // One subcommand per enum entry, named in lower case (SHOW becomes show); the choice is
        // global and is pushed onto the running game's teams at once.
        for (type in NametagsFunType_neoforge.entries) nametagsCommand.then(Commands.literal(type.name.lowercase()).executes {
            nametags = type
            applyNametags(it.source.server)
            it.source.send(SUCCESS, "Nametags: ${type.name.lowercase()}")
            1
        })
        dispatcher.register(Commands.literal("armsrace").requires { it.hasPermission(2) }
            .then(Commands.literal("start").then(Commands.argument("map", StringArgumentType.word()).executes {
                val id = StringArgumentType.getString(it, "map")
                val map = ConfigManager_neoforge.maps.find { map -> map.id == id }
                // Checked in order: an unknown id, then an empty weapon list, which equipPlayer
                // would otherwise index at level 0.
                if (map == null) it.source.send(ERROR, "Unknown map: $id")
                else if (ConfigManager_neoforge.weapons.isEmpty()) it.source.send(ERROR, "No weapons configured")
                else {
                    // startGame ends any running game first, so a second start restarts.
                    startGame(it.source.server, map)
                    it.source.send(SUCCESS, "Started the arms race on ${map.name}")
                }
                1
            }))
            .then(Commands.literal("stop").executes {
                if (currentMap == null) it.source.send(WARNING, "No arms race is running")
                else {
                    stopGame(it.source.server)
                    broadcast(it.source.server, GAME, "The arms race was stopped")
                }
                1
            })
            .then(Commands.literal("reload").executes {
                try {
                    ConfigManager_neoforge.loadConfigs()
                    it.source.send(SUCCESS, "Configs reloaded")
                } catch (e: Exception) {
                    // A failed load keeps the previous lists; a null message falls back to the
                    // exception's text.
                    it.source.send(ERROR, e.message ?: "$e")
                }
                1
            })
            .then(Commands.literal("fun").then(nametagsCommand)))
    }
}
