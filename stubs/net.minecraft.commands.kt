// Stand-in for Minecraft 1.21.1.
package net.minecraft.commands

import com.mojang.brigadier.ArgumentBuilder
import net.minecraft.network.chat.Component
import net.minecraft.server.MinecraftServer

object Commands {
    fun literal(name: String) = ArgumentBuilder<CommandSourceStack>(name)
    fun argument(name: String, type: Any) = ArgumentBuilder<CommandSourceStack>(name, type)
}

class CommandSourceStack(val server: MinecraftServer) {
    /**
     * Every source passes; Minecraft checks the source's own level.
     */
    fun hasPermission(level: Int) = level <= 4 // the console's level
    fun sendSystemMessage(message: Component) = println("[Server] $message")
}
