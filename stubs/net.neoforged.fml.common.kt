// Stand-in for NeoForge's FML.
package net.neoforged.fml.common

annotation class Mod(val value: String)
