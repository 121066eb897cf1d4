package talmeza.armsrace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name omits the _neoforge suffix, so stored data stays tied to that string. Renaming
 * the class is fine, but changing this name breaks existing data.
 */
@Serializable
@SerialName("talmeza.armsrace.Weapon")
data class Weapon_neoforge(
    override val id: String,
    override val enchantments: List<EnchantData_fabric> = emptyList(), // Weapon-level enchantments
    override val nbt: String? = null, // Weapon-level NBT data
    override val unbreakable: Boolean? = true, // Weapon-level unbreakable flag (defaults to true)

    val taczData: TaczData_neoforge? = null, // For TaCZ guns

    val additionalItems: List<AdditionalItem_fabric> = emptyList(), // Any additional items for this weapon

    // Team association - optional team ID to link this weapon to a team
    val teamId: String? = null  // ID of the team that this weapon belongs to
) : ConfigItem_fabric {
    /**
     * Prints "Weapon(" instead of the default data-class "Weapon_neoforge(", matching the serial
     * name.
     */
    override fun toString(): String =
        "Weapon(id=$id, enchantments=$enchantments, nbt=$nbt, unbreakable=$unbreakable, taczData=$taczData, additionalItems=$additionalItems, teamId=$teamId)"
}
