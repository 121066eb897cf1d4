package talmeza.armsrace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A TaCZ gun; its id goes into the weapon's custom data as GunId.
 */
@Serializable
@SerialName("talmeza.armsrace.TaczData")
data class TaczData_neoforge(val gunId: String) {
    override fun toString(): String = "TaczData(gunId=$gunId)"
}
