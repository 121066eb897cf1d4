// Stand-in for Architectury API.
package dev.architectury.event

import java.lang.reflect.Proxy

class Event<T>(type: Class<T>) {
    private val listeners = mutableListOf<T>()
    fun register(listener: T) = listeners.add(listener)

    // One invoker for every listener type: calls each in turn, returns the last result.
    @Suppress("UNCHECKED_CAST")
    private val invoker = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        listeners.map { method.invoke(it, *args.orEmpty()) }.lastOrNull()
    } as T
    fun invoker() = invoker
}

inline fun <reified T> event() = Event(T::class.java)

object EventResult { fun pass() = this }
