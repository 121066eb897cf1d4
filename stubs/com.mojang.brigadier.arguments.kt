// Stand-in for brigadier.
package com.mojang.brigadier.arguments

import com.mojang.brigadier.CommandContext

object StringArgumentType {
    /**
     * Brigadier returns a new argument type; this returns the object itself.
     */
    fun word() = this
    fun getString(context: CommandContext<*>, name: String): String = context.getArgument(name, String::class.java)
}
