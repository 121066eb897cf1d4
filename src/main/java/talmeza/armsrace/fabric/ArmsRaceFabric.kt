/*
 * Fabric entry point whose onInitialize hands all startup to ArmsRaceMod_fabric.init.
 */
package talmeza.armsrace.fabric

import talmeza.armsrace.ArmsRaceMod_fabric

import net.fabricmc.api.ModInitializer

class ArmsRaceFabric : ModInitializer {
    override fun onInitialize() {
        ArmsRaceMod_fabric.init()
    }
}
