/*
 * Holds an optional armor piece for each of five slots, plus a replace flag and a team id, as one
 * serializable value; every property has a default, so input may leave any of them out.
 */
package talmeza.armsrace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name makes the encoded type name talmeza.armsrace.Armor rather than the Kotlin class
 * name.
 */
@Serializable
@SerialName("talmeza.armsrace.Armor")
data class Armor_fabric(
    val helmet: ArmorPiece_fabric? = null,
    val chestplate: ArmorPiece_fabric? = null,
    val leggings: ArmorPiece_fabric? = null,
    val boots: ArmorPiece_fabric? = null,
    val shield: ArmorPiece_fabric? = null,
    val replacePreviousOnEmpty: Boolean = false,
    val teamId: String? = null
) {
    // Printed under the serial type name rather than the class name
    override fun toString(): String =
        "Armor(helmet=" + helmet + ", chestplate=" + chestplate + ", leggings=" + leggings + ", boots=" + boots +
            ", shield=" + shield + ", replacePreviousOnEmpty=" + replacePreviousOnEmpty + ", teamId=" + teamId +
            ")"
}
