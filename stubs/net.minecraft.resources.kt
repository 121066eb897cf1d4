// Stand-in for Minecraft 1.21.1.
package net.minecraft.resources

data class ResourceLocation(private val id: String) {
    override fun toString() = id
    companion object { fun parse(id: String) = ResourceLocation(if (':' in id) id else "minecraft:$id") }
}

// A key is its id.
object ResourceKey { fun create(registry: Any, location: ResourceLocation) = location }
