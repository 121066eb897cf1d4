// Stand-in for NeoForge's FML.
package net.neoforged.fml

class ModContainer
