@file:JvmName("FunctionsKt_fabric")

package talmeza.armsrace

import net.minecraft.class_3222

// Natural regeneration is off for players in the running game.
fun shouldDisableRegen(player: class_3222): Boolean = player.method_5667() in playerLevels
