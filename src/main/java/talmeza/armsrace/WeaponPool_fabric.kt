/*
 * Wraps a serializable list of weapon options under the serial name talmeza.armsrace.WeaponPool.
 */
package talmeza.armsrace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// classes representing one json array object
@Serializable
@SerialName("talmeza.armsrace.WeaponPool")
data class WeaponPool_fabric(val options: List<Weapon_neoforge>) {
    /**
     * Prints WeaponPool, not the class name, as a label.
     */
    override fun toString(): String = "WeaponPool(options=$options)"
}
