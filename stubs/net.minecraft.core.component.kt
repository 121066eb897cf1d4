// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.component

object DataComponents {
    /**
     * Strings here; Minecraft uses data component type objects.
     */
    const val UNBREAKABLE = "unbreakable"
    const val CUSTOM_DATA = "custom_data"
}
