// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.level

import net.minecraft.network.chat.Component
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.MinecraftServer
import net.minecraft.world.entity.*
import net.minecraft.world.item.ItemStack

// Prints what its player sees: chat lines, teleports and the items put in its slots.
class ServerPlayer(val server: MinecraftServer, val scoreboardName: String) : LivingEntity() {
    val inventory = Inventory(this)
    fun sendSystemMessage(message: Component) = println("[$scoreboardName] $message")
    fun setItemSlot(slot: EquipmentSlot, stack: ItemStack) = inventory.setItem(slot.inventorySlot, stack)
    fun teleportTo(level: ResourceLocation, x: Double, y: Double, z: Double, yRot: Float, xRot: Float) =
        println("[$scoreboardName] teleported to $level $x $y $z $yRot $xRot")
}

// Slots 0-35 hold items, 36-39 armour (feet to head), 40 the offhand.
class Inventory(private val player: ServerPlayer) {
    private val slots = MutableList(41) { ItemStack.EMPTY }
    val items: MutableList<ItemStack> = slots.subList(0, 36)
    fun clearContent() = slots.fill(ItemStack.EMPTY)
    fun setItem(slot: Int, stack: ItemStack) = println("[${player.scoreboardName}] slot $slot: $stack").also { slots[slot] = stack }
}
