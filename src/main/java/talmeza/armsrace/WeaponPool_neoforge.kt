/*
 * Wraps a serializable list of weapon options under the same serial name as WeaponPool_fabric.
 */
package talmeza.armsrace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("talmeza.armsrace.WeaponPool")
data class WeaponPool_neoforge(val options:List<Weapon_neoforge>) {
    /**
     * Output matches WeaponPool_fabric for equal options.
     */
    override fun toString(): String = "WeaponPool(options=$options)"
}
