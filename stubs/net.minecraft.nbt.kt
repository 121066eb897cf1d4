// Stand-in for Minecraft 1.21.1.
package net.minecraft.nbt

import net.kyori.adventure.nbt.*

class CompoundTag(private var tag: CompoundBinaryTag = CompoundBinaryTag.empty()) {
    fun putString(key: String, value: String) { tag = tag.putString(key, value) }
    fun putInt(key: String, value: Int) { tag = tag.putInt(key, value) }
    fun putBoolean(key: String, value: Boolean) { tag = tag.putBoolean(key, value) }
    fun isEmpty() = tag.size() == 0
    override fun toString(): String = TagStringIO.get().asString(tag)
}

object TagParser {
    /**
     * Bad text throws Adventure's IOException, not Minecraft's CommandSyntaxException.
     */
    fun parseTag(text: String) = CompoundTag(TagStringIO.get().asCompound(text))
}
