// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.component

import net.minecraft.nbt.CompoundTag

data class Unbreakable(val showInTooltip: Boolean)

data class CustomData(val tag: CompoundTag) {
    /**
     * Keeps the given tag; Minecraft's CustomData.of stores a copy.
     */
    companion object { fun of(tag: CompoundTag) = CustomData(tag) }
}
