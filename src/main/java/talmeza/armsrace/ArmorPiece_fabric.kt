/*
 * Holds one armor entry for a serializable config: an item id, enchantments, optional nbt text and
 * an unbreakable flag that defaults to true.
 */
package talmeza.armsrace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the SerialName below, not this class's own name.
 */
@Serializable
@SerialName("talmeza.armsrace.ArmorPiece")
data class ArmorPiece_fabric(
    override val id: String,
    override val enchantments: List<EnchantData_fabric> = listOf(),
    override val nbt: String? = null,
    override val unbreakable: Boolean? = true
) : ConfigItem_fabric {
    /**
     * Prints "ArmorPiece" as the class label rather than the data class's generated name.
     */
    override fun toString(): String =
        "ArmorPiece(id=$id, enchantments=$enchantments, nbt=$nbt, unbreakable=$unbreakable)"
}
