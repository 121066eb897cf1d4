package talmeza.armsrace

/**
 * What every configured item shares: Weapon, ArmorPiece and AdditionalItem are made into items
 * from these fields.
 */
interface ConfigItem_fabric {
    val id: String
    val enchantments: List<EnchantData_fabric>
    val nbt: String?
    val unbreakable: Boolean?
}
