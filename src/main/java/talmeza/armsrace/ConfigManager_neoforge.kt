package talmeza.armsrace

import java.io.File
import kotlinx.serialization.json.Json

/**
 * The configs in config/armsrace (a missing one is created empty): a weapon and an armor pool
 * per level, and the maps.
 */
object ConfigManager_neoforge {
    var weapons: List<WeaponPool_neoforge> = emptyList()
    var armor: List<ArmorPool_fabric> = emptyList()
    var maps: List<MapTemplate_neoforge> = emptyList()

    private inline fun <reified T> read(name: String): List<T> {
        val file = File("config/armsrace/$name.json")
        if (!file.exists()) file.apply { parentFile.mkdirs() }.writeText("[]")
        return Json.decodeFromString(file.readText())
    }

    fun loadConfigs() {
        // All three are decoded before any is kept, so a malformed file leaves the old lists.
        val newWeapons = read<WeaponPool_neoforge>("weapons")
        val newArmor = read<ArmorPool_fabric>("armor")
        val newMaps = read<MapTemplate_neoforge>("maps")
        weapons = newWeapons
        armor = newArmor
        maps = newMaps
        println("[ArmsRace] Loaded ${weapons.size} weapon levels, ${armor.size} armor levels and ${maps.size} maps")
    }
}
