// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item

import net.minecraft.resources.ResourceLocation

/**
 * Holds the parsed id where Minecraft holds an Item.
 */
class ItemStack(val item: ResourceLocation, val count: Int) {
    val enchantments = mutableMapOf<ResourceLocation, Int>()
    val components = mutableMapOf<String, Any>()
    fun enchant(enchantment: ResourceLocation, level: Int) = enchantments.put(enchantment, level)
    fun set(type: String, value: Any) = components.put(type, value)
    override fun toString() = "$item x$count $enchantments $components"
    companion object { val EMPTY = ItemStack(ResourceLocation.parse("air"), 0) }
}
