package talmeza.armsrace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serialized and printed under the shared class name used by every loader.
@Serializable
@SerialName("talmeza.armsrace.MapTemplate")
data class MapTemplate_neoforge(
    val id: String,
    val name: String = id,
    val teams: List<TeamTemplate_neoforge>
) {
    /**
     * Overrides the data-class default so logs show "MapTemplate" and read the same as the other
     * loader's output.
     */
    override fun toString(): String = "MapTemplate(id=$id, name=$name, teams=$teams)"
}
