package talmeza.armsrace

import dev.architectury.event.EventResult
import dev.architectury.event.events.common.EntityEvent
import dev.architectury.event.events.common.PlayerEvent
import net.minecraft.server.level.ServerPlayer

/**
 * A kill levels the killer up; a player of the game respawns into it.
 */
object GameEvents_neoforge {
    fun register() {
        EntityEvent.LIVING_DEATH.register { entity, source ->
            val killer = source.entity
            if (entity is ServerPlayer && killer is ServerPlayer) onKill(killer, entity)
            EventResult.pass()
        }
        PlayerEvent.PLAYER_RESPAWN.register { player, _, _ -> if (player.uuid in playerLevels) spawnPlayer(player) }
    }
}
