package talmeza.armsrace.neoforge

import talmeza.armsrace.ArmsRaceMod_neoforge

import net.neoforged.bus.api.IEventBus
import net.neoforged.fml.ModContainer
import net.neoforged.fml.common.Mod

/**
 * Must match the modId in the mod metadata for NeoForge to construct this class.
 */
@Mod("armsrace")
class ArmsRaceForge(modEventBus: IEventBus, modContainer: ModContainer) {
	init {
		ArmsRaceMod_neoforge.init(); // This is the actual init for NeoForge
	}
}
