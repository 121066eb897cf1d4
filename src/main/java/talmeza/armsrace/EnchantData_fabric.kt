/*
 * Serializable enchantment entry: an id string plus a level that defaults to 1 when absent from
 * input.
 */
package talmeza.armsrace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("talmeza.armsrace.EnchantData")
data class EnchantData_fabric(
    val id: String,
    val level: Int = 1
) {
    override fun toString(): String = "EnchantData(id=$id, level=$level)"
}
