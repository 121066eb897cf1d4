/*
 * Holds the same team data as the fabric variant under the same serial name, and also stores
 * SpawnPoint_fabric spawns.
 */
package talmeza.armsrace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("talmeza.armsrace.TeamTemplate")
data class TeamTemplate_neoforge(val teamId: String, val colorCode: String = "§f", val spawns: List<SpawnPoint_fabric>) {
    /**
     * Leaves out the _neoforge suffix, so log output reads the same on both variants.
     */
    override fun toString(): String = "TeamTemplate(teamId=$teamId, colorCode=$colorCode, spawns=$spawns)"
}
