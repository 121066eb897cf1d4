// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity

import java.util.UUID

open class Entity {
    val uuid: UUID = UUID.randomUUID()
    /**
     * Always 0 here; Minecraft gives the current rotation.
     */
    val yRot = 0f
    val xRot = 0f

    enum class RemovalReason { KILLED }
}

open class LivingEntity : Entity()

class DamageSource(val entity: Entity?)

enum class EquipmentSlot(val inventorySlot: Int) { FEET(36), LEGS(37), CHEST(38), HEAD(39), OFFHAND(40) }
