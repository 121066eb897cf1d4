package talmeza.armsrace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serialized and printed under the shared class name used by every loader.
@Serializable
@SerialName("talmeza.armsrace.MapTemplate")
data class MapTemplate_fabric(
    val id: String,
    val name: String = id,
    val teams: List<TeamTemplate_fabric>
) {
    /**
     * Overrides the data-class default so logs show "MapTemplate", matching the serial name,
     * instead of the loader-suffixed class name.
     */
    override fun toString(): String = "MapTemplate(id=$id, name=$name, teams=$teams)"
}
