// Stand-in for Architectury API.
package dev.architectury.event.events.common

import com.mojang.brigadier.CommandDispatcher
import dev.architectury.event.*
import net.minecraft.commands.CommandSourceStack
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.entity.*

fun interface CommandRegistrationEvent {
    // Architectury passes a command build context and a selection; here both are untyped.
    fun register(dispatcher: CommandDispatcher<CommandSourceStack>, registry: Any?, selection: Any?)
    companion object { val EVENT = event<CommandRegistrationEvent>() }
}

object EntityEvent {
    fun interface LivingDeath { fun die(entity: LivingEntity, source: DamageSource): EventResult }
    val LIVING_DEATH = event<LivingDeath>()
}

object PlayerEvent {
    fun interface PlayerRespawn { fun respawn(newPlayer: ServerPlayer, conqueredEnd: Boolean, removalReason: Entity.RemovalReason) }
    val PLAYER_RESPAWN = event<PlayerRespawn>()
}
