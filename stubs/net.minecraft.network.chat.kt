// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.chat

import net.minecraft.ChatFormatting

class Component(val text: String, val style: ChatFormatting? = null) {
    /**
     * Returns a copy; Minecraft's MutableComponent restyles itself.
     */
    fun withStyle(format: ChatFormatting) = Component(text, format)
    override fun toString() = if (style == null) text else "$text ($style)"
    companion object { fun literal(text: String) = Component(text) }
}
