package talmeza.armsrace

/**
 * What Weapon, ArmorPiece and AdditionalItem share; items are made from it.
 */
interface ConfigItem_fabric {
    val id: String
    val enchantments: List<EnchantData_fabric>
    val nbt: String?
    val unbreakable: Boolean?
}
