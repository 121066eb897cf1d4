/*
 * Startup hook: init registers command setup, then loads configs before registering game event
 * handlers.
 */
package talmeza.armsrace

import dev.architectury.event.events.common.CommandRegistrationEvent

object ArmsRaceMod_fabric {
    const val MOD_ID = "armsrace"

    fun init() {
        println("[ArmsRace] Initialized")

        // The callback runs later, when the command tree is built, not during init itself.
        CommandRegistrationEvent.EVENT.register { dispatcher, _, _ ->
            ArmsRaceCommand_neoforge.register(dispatcher)
        }

        ConfigManager_neoforge.loadConfigs()
        GameEvents_neoforge.register()
    }
}
