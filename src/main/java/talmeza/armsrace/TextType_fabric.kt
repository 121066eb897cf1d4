/*
 * Lists five message kinds, each with a lowercase prefix string and a class_124 colour value.
 */
package talmeza.armsrace

import net.minecraft.class_124

enum class TextType_fabric(val prefix: String, val color: class_124) {
    INFO("info", class_124.field_1068),
    SUCCESS("success", class_124.field_1060),
    ERROR("error", class_124.field_1061),
    WARNING("warning", class_124.field_1054),
    GAME("game", class_124.field_1065);
}
