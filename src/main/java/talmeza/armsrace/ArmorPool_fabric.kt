/*
 * Wraps a serializable list of armor options, encoded under the ArmorPool serial name.
 */
package talmeza.armsrace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("talmeza.armsrace.ArmorPool")
data class ArmorPool_fabric(
    val options: List<Armor_fabric>
) {
    override fun toString(): String = "ArmorPool(options=$options)"
}
