// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.registries

import net.minecraft.resources.ResourceLocation

object Registries {
    const val DIMENSION = "dimension"
    const val ENCHANTMENT = "enchantment"
}

// Every id resolves: an item is its id, an enchantment's holder its key.
object BuiltInRegistries { object ITEM { fun get(id: ResourceLocation) = id } }

object RegistryAccess {
    fun registryOrThrow(registry: Any) = this
    fun getHolderOrThrow(key: ResourceLocation) = key
}
