/*
 * Maps five message kinds to a lowercase prefix and a chat colour, such as RED for ERROR.
 */
package talmeza.armsrace

import net.minecraft.ChatFormatting

enum class TextType_neoforge(val prefix: String, val color: ChatFormatting) {
    INFO("info", ChatFormatting.WHITE),
    SUCCESS("success", ChatFormatting.GREEN),
    ERROR("error", ChatFormatting.RED),
    WARNING("warning", ChatFormatting.YELLOW),
    GAME("game", ChatFormatting.GOLD);
}
