/*
 * A serializable config item with an id, enchantments, optional nbt and unbreakable flag, plus a
 * count, a required slot and optional ammo data.
 */
package talmeza.armsrace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded data uses the serial name without the _fabric suffix, and only id and slot must be
 * present, since every other property has a default.
 */
@Serializable
@SerialName("talmeza.armsrace.AdditionalItem")
data class AdditionalItem_fabric(
    override val id: String,
    override val enchantments: List<EnchantData_fabric> = listOf(),
    override val nbt: String? = null,
    override val unbreakable: Boolean? = null,
    val count: Int = 1,
    val slot: Int,
    val ammoData: AmmoData_fabric? = null
) : ConfigItem_fabric {
    /**
     * The printed name also drops the _fabric suffix, matching the serial name.
     */
    override fun toString(): String =
        "AdditionalItem(id=$id, enchantments=$enchantments, nbt=$nbt, unbreakable=$unbreakable, count=$count, slot=$slot, ammoData=$ammoData)"
}
