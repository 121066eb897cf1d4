/*
 * Describes a team as serializable data: its id, a chat colour code and its spawn points.
 */
package talmeza.armsrace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("talmeza.armsrace.TeamTemplate")
data class TeamTemplate_fabric(val teamId: String, val colorCode: String = "§f", val spawns: List<SpawnPoint_fabric>) {
    override fun toString(): String = "TeamTemplate(teamId=$teamId, colorCode=$colorCode, spawns=$spawns)"
}
