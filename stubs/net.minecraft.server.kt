// Stand-in for Minecraft 1.21.1.
package net.minecraft.server

import com.mojang.brigadier.CommandDispatcher
import dev.architectury.event.events.common.*
import net.minecraft.commands.CommandSourceStack
import net.minecraft.core.registries.RegistryAccess
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.level.*
import net.minecraft.world.entity.*
import net.minecraft.world.scores.Scoreboard
import net.neoforged.bus.api.BusBuilder
import net.neoforged.fml.ModContainer
import talmeza.armsrace.fabric.ArmsRaceFabric
import talmeza.armsrace.neoforge.ArmsRaceForge

class PlayerList { val players = mutableListOf<ServerPlayer>() }

class MinecraftServer {
    val playerList = PlayerList()
    val scoreboard = Scoreboard()
    val dispatcher = CommandDispatcher<CommandSourceStack>()
    // A level is its dimension's id.
    fun getLevel(dimension: ResourceLocation): ResourceLocation? = dimension
    fun registryAccess() = RegistryAccess
}

// The host: loads the mod as the loader would, then reads stdin.
object Main {
    @JvmStatic
    fun main(args: Array<String>) {
        // Minecraft's Main takes server options; here the first argument names the loader.
        val server = start(args[0])
        generateSequence(::readLine).forEach { handle(server, it) }
    }

    fun start(loader: String) = MinecraftServer().also {
        if (loader == "neoforge") ArmsRaceForge(BusBuilder.builder().build(), ModContainer()) else ArmsRaceFabric().onInitialize()
        // Fires command registration once, with no build context or selection.
        CommandRegistrationEvent.EVENT.invoker().register(it.dispatcher, null, null)
    }

    // join <name>, kill <killer> <victim> (a death, then a respawn), or a console command.
    fun handle(server: MinecraftServer, line: String) {
        val command = line.trim().removePrefix("/")
        val words = command.split(" ")
        fun player(i: Int) = server.playerList.players.first { it.scoreboardName == words[i] }
        try {
            when (words[0]) {
                "join" -> server.playerList.players += ServerPlayer(server, words[1])
                "kill" -> {
                    EntityEvent.LIVING_DEATH.invoker().die(player(2), DamageSource(player(1)))
                    PlayerEvent.PLAYER_RESPAWN.invoker().respawn(player(2), false, Entity.RemovalReason.KILLED)
                }
                else -> server.dispatcher.execute(command, CommandSourceStack(server))
            }
        } catch (e: Exception) {
            println("Error: ${e.message}")
        }
    }
}
