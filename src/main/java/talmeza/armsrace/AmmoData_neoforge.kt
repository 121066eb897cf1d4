package talmeza.armsrace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Shares its serial name and printed form with the other loader's AmmoData
@Serializable
@SerialName("talmeza.armsrace.AmmoData")
data class AmmoData_neoforge(
    val ammoId: String? = null,
    val ammoCount: Int = 1,
    val isCreative: Boolean = false,
    val level: Int = 0) {

    /**
     * Overrides the data-class default, which would print "AmmoData_neoforge"; keep these field
     * names and order identical to AmmoData_fabric.
     */
    override fun toString(): String =
        "AmmoData(ammoId=$ammoId, ammoCount=$ammoCount, isCreative=$isCreative, level=$level)"
}
