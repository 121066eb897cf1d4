package talmeza.armsrace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the fixed name "talmeza.armsrace.SpawnPoint"; omitted world or rotations
 * decode as overworld and null.
 */
@Serializable
@SerialName("talmeza.armsrace.SpawnPoint")
data class SpawnPoint_fabric(
    val x: Double,
    val y: Double,
    val z: Double,
    val world: String = "minecraft:overworld",
    val yRot: Double? = null,
    val xRot: Double? = null
) {
    // String form uses the short type name "SpawnPoint".
    override fun toString(): String =
        "SpawnPoint(x=" + x + ", y=" + y + ", z=" + z + ", world=" + world + ", yRot=" + yRot + ", xRot=" + xRot + ")"
}
