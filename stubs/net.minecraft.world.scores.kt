// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.scores

import net.minecraft.network.chat.Component

class Team { enum class Visibility { ALWAYS, NEVER } }

class PlayerTeam(val name: String) {
    var playerPrefix: Component? = null
    var nameTagVisibility = Team.Visibility.ALWAYS
    val players = mutableSetOf<String>()
}

class Scoreboard {
    private val teams = mutableMapOf<String, PlayerTeam>()
    fun getPlayerTeam(name: String) = teams[name]
    fun addPlayerTeam(name: String) = PlayerTeam(name).also { teams[name] = it }
    fun removePlayerTeam(team: PlayerTeam) = teams.remove(team.name)
    /**
     * Unlike Minecraft, a former team keeps the player.
     */
    fun addPlayerToTeam(player: String, team: PlayerTeam) = team.players.add(player)
}
