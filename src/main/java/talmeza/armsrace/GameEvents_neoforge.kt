package talmeza.armsrace

import dev.architectury.event.EventResult
import dev.architectury.event.events.common.EntityEvent
import dev.architectury.event.events.common.PlayerEvent
import net.minecraft.server.level.ServerPlayer

/**
 * Levels a player up for each kill and spawns players of the game again when they respawn.
 */
object GameEvents_neoforge {
    fun register() {
        EntityEvent.LIVING_DEATH.register { entity, source ->
            val killer = source.entity
            if (entity is ServerPlayer && killer is ServerPlayer) onKill(killer, entity)
            EventResult.pass()
        }
        PlayerEvent.PLAYER_RESPAWN.register { player, _, _ ->
            if (player.uuid in playerLevels) spawnPlayer(player)
        }
    }
}
