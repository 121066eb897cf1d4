/*
 * Holds one serializable armor config entry: only id is required, defaulting to no enchantments,
 * no nbt and unbreakable true.
 */
package talmeza.armsrace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("talmeza.armsrace.ArmorPiece")
data class ArmorPiece_neoforge(
    override val id: String,
    override val enchantments: List<EnchantData_fabric> = emptyList(),
    override val nbt: String? = null,
    override val unbreakable: Boolean? = true,
) : ConfigItem_fabric {
    /**
     * Prints ArmorPiece without the suffix, matching the serial name.
     */
    override fun toString(): String =
        "ArmorPiece(id=$id, enchantments=$enchantments, nbt=$nbt, unbreakable=$unbreakable)"
}
