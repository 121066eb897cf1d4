/*
 * Keeps the running game as top-level state and drives it: startGame deals online players into
 * teams at level 0 and spawns them, spawnPlayer teleports and calls equipPlayer, which builds the
 * level's loadout through makeItem, and onKill raises the killer until past the last level. Both
 * maps are read with getValue, so a player must be entered before spawning.
 */
@file:JvmName("FunctionsKt_neoforge")

package talmeza.armsrace

import java.util.UUID
import net.minecraft.commands.CommandSourceStack
import net.minecraft.core.component.DataComponents
import net.minecraft.core.registries.*
import net.minecraft.nbt.*
import net.minecraft.network.chat.Component
import net.minecraft.resources.*
import net.minecraft.server.MinecraftServer
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.component.*
import net.minecraft.world.scores.Team
import talmeza.armsrace.TextType_neoforge.*

// The running game (its map, each player's team and level by UUID) and its rules.
var currentMap: MapTemplate_neoforge? = null
val playerTeams = mutableMapOf<UUID, TeamTemplate_neoforge>()
/**
 * Presence here marks a player as in the game; the value indexes both config lists from 0.
 */
val playerLevels = mutableMapOf<UUID, Int>()
var nametags = NametagsFunType_neoforge.SHOW

fun message(type: TextType_neoforge, text: String) = Component.literal("[${type.prefix}] $text").withStyle(type.color)

fun CommandSourceStack.send(type: TextType_neoforge, text: String) = sendSystemMessage(message(type, text))

fun broadcast(server: MinecraftServer, type: TextType_neoforge, text: String) = server.playerList.players.forEach { it.sendSystemMessage(message(type, text)) }

fun startGame(server: MinecraftServer, map: MapTemplate_neoforge) {
    stopGame(server)
    // Set before applyNametags, which finds the teams through currentMap.
    currentMap = map
    val teams = map.teams.map {
        (server.scoreboard.getPlayerTeam(it.teamId) ?: server.scoreboard.addPlayerTeam(it.teamId)).apply { playerPrefix = Component.literal(it.colorCode) }
    }
    applyNametags(server)
    // Round robin: with two teams, players 0, 1 and 2 go to the first, second and first team.
    server.playerList.players.forEachIndexed { i, player ->
        playerTeams[player.uuid] = map.teams[i % teams.size]
        playerLevels[player.uuid] = 0
        server.scoreboard.addPlayerToTeam(player.scoreboardName, teams[i % teams.size])
        spawnPlayer(player)
    }
    broadcast(server, GAME, "The arms race on ${map.name} has started")
}

fun applyNametags(server: MinecraftServer) {
    // SHOW gives ALWAYS, every other entry NEVER; with no game nothing changes.
    val visibility = if (nametags == NametagsFunType_neoforge.SHOW) Team.Visibility.ALWAYS else Team.Visibility.NEVER
    currentMap?.teams?.forEach { server.scoreboard.getPlayerTeam(it.teamId)?.nameTagVisibility = visibility }
}

fun stopGame(server: MinecraftServer) {
    currentMap?.teams?.forEach { team -> server.scoreboard.getPlayerTeam(team.teamId)?.let { server.scoreboard.removePlayerTeam(it) } }
    currentMap = null
    playerTeams.clear()
    playerLevels.clear()
}

fun spawnPlayer(player: ServerPlayer) {
    // Picks one of the team's spawns at random; an empty spawn list makes random throw.
    val spawn = playerTeams.getValue(player.uuid).spawns.random()
    val level = player.server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(spawn.world)))!!
    // A null rotation keeps the player's current facing.
    player.teleportTo(level, spawn.x, spawn.y, spawn.z, spawn.yRot?.toFloat() ?: player.yRot, spawn.xRot?.toFloat() ?: player.xRot)
    player.inventory.clearContent()
    equipPlayer(player)
}

fun equipPlayer(player: ServerPlayer) {
    val level = playerLevels.getValue(player.uuid)
    val teamId = playerTeams.getValue(player.uuid).teamId
    // Options tied to another team are dropped; random throws if none are left.
    val weapon = ConfigManager_neoforge.weapons[level].options.filter { it.teamId == null || it.teamId == teamId }.random()
    player.inventory.setItem(0, makeItem(player, weapon))
    weapon.additionalItems.forEach { player.inventory.setItem(it.slot, makeItem(player, it, it.count)) }
    // A level past the armor list, or with no option for the team, returns here and leaves worn
    // armor alone.
    val armor = ConfigManager_neoforge.armor.getOrNull(level)?.options?.filter { it.teamId == null || it.teamId == teamId }?.randomOrNull() ?: return
    val pieces = listOf(armor.helmet, armor.chestplate, armor.leggings, armor.boots, armor.shield)
    // Slots and pieces pair in order; an empty piece clears its slot only with
    // replacePreviousOnEmpty, else the earlier piece stays.
    listOf(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.OFFHAND).zip(pieces) { slot, piece ->
        if (piece != null) player.setItemSlot(slot, makeItem(player, piece))
        else if (armor.replacePreviousOnEmpty) player.setItemSlot(slot, ItemStack.EMPTY)
    }
}

fun makeItem(player: ServerPlayer, item: ConfigItem_fabric, count: Int = 1): ItemStack {
    val stack = ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(item.id)), count)
    val enchantments = player.server.registryAccess().registryOrThrow(Registries.ENCHANTMENT)
    item.enchantments.forEach {
        stack.enchant(enchantments.getHolderOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(it.id))), it.level)
    }
    if (item.unbreakable == true) stack.set(DataComponents.UNBREAKABLE, Unbreakable(true))
    // The config's nbt is the base and the gun and ammo keys go over it; custom data is set only
    // when a key results.
    val tag = item.nbt?.let { TagParser.parseTag(it) } ?: CompoundTag()
    if (item is Weapon_neoforge) item.taczData?.let { tag.putString("GunId", it.gunId) }
    if (item is AdditionalItem_fabric) item.ammoData?.let {
        it.ammoId?.let { ammoId -> tag.putString("AmmoId", ammoId) }
        tag.putInt("AmmoCount", it.ammoCount)
        tag.putBoolean("Creative", it.isCreative)
        tag.putInt("Level", it.level)
    }
    if (!tag.isEmpty()) stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag))
    return stack
}

fun onKill(killer: ServerPlayer, victim: ServerPlayer) {
    // Self-kills and victims outside the game count for nothing; a killer outside the game returns
    // on the next line.
    if (killer == victim || victim.uuid !in playerLevels) return
    val level = (playerLevels[killer.uuid] ?: return) + 1
    // With two weapon levels, a kill at level 0 moves to 1, and the next computes 2, which wins
    // and ends the game.
    if (level >= ConfigManager_neoforge.weapons.size) {
        broadcast(killer.server, GAME, "${killer.scoreboardName} won the arms race!")
        return stopGame(killer.server)
    }
    playerLevels[killer.uuid] = level
    // Empties only the main inventory; worn armor and offhand stay until equipPlayer replaces
    // them.
    killer.inventory.items.fill(ItemStack.EMPTY)
    equipPlayer(killer)
    // Shown from 1, so level index 1 reads Level 2.
    killer.sendSystemMessage(message(SUCCESS, "Level ${level + 1}"))
}
