// Stand-in for brigadier.
package com.mojang.brigadier

import java.util.function.Predicate

fun interface Command<S> { fun run(context: CommandContext<S>): Int }

class CommandContext<S>(val source: S, private val arguments: Map<String, String>) {
    fun <V> getArgument(name: String, type: Class<V>): V = type.cast(arguments[name])
}

class CommandSyntaxException(message: String) : Exception(message)

// A literal node, or with a type an argument node that takes one word.
class ArgumentBuilder<S>(val name: String, val type: Any? = null) {
    val children = mutableListOf<ArgumentBuilder<S>>()
    var requirement = Predicate<S> { true }
    var command: Command<S>? = null
    fun then(child: ArgumentBuilder<S>) = apply { children += child }
    fun requires(predicate: Predicate<S>) = apply { requirement = predicate }
    fun executes(command: Command<S>) = apply { this.command = command }
}

class CommandDispatcher<S> {
    private val root = ArgumentBuilder<S>("")
    fun register(command: ArgumentBuilder<S>) = root.then(command)

    // Walks the tree a word at a time, literals first, and runs the last node.
    fun execute(input: String, source: S): Int {
        val unknown = CommandSyntaxException("Unknown or incomplete command: $input")
        val arguments = mutableMapOf<String, String>()
        val node = input.split(" ").fold(root) { node, word ->
            node.children.filter { it.requirement.test(source) }.sortedBy { it.type != null }
                .firstOrNull { it.type != null || it.name == word }?.also { if (it.type != null) arguments[it.name] = word }
                ?: throw unknown
        }
        return (node.command ?: throw unknown).run(CommandContext(source, arguments))
    }
}
