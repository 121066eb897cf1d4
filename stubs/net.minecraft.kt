// Stand-in for Minecraft 1.21.1.
package net.minecraft

import java.util.UUID

enum class ChatFormatting { WHITE, GREEN, RED, YELLOW, GOLD }

enum class class_124 { field_1068, field_1060, field_1061, field_1054, field_1065 }

open class class_1657

class class_3222(private val uuid: UUID) : class_1657() { fun method_5667() = uuid }

class class_1702

// Game rules: natural regeneration, like every boolean rule here, is on.
class class_1928 {
    class class_4313<T>
    class class_4310
    fun method_8355(key: class_4313<*>) = true
    companion object { @JvmField val field_19395 = class_4313<class_4310>() }
}
