/*
 * Replaces each game-rule boolean lookup inside class_1702.method_7588 with a check that returns
 * false for key field_19395 when the player is a class_3222 that shouldDisableRegen flags. Every
 * other call gets the rule's real value.
 */
package talmeza.armsrace.mixin;

import talmeza.armsrace.FunctionsKt_fabric;

import net.minecraft.class_1657;
import net.minecraft.class_1702;
import net.minecraft.class_1928;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1702.class)
public class FoodDataMixin_fabric {
    // Reports natural regeneration as off for server players whose regen the mod disables
    @Redirect(
            method = "method_7588",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1928;method_8355(Lnet/minecraft/class_1928$class_4313;)Z"
            )
    )
    private boolean redirectNaturalRegeneration(class_1928 instance, class_1928.class_4313<class_1928.class_4310> key, class_1657 player) {
        // The conditions short-circuit in order. shouldDisableRegen runs only for this one key,
        // and only after instanceof has made the cast valid.
        if (key == class_1928.field_19395 &&
                player instanceof class_3222 &&
                FunctionsKt_fabric.shouldDisableRegen((class_3222) player)) {
            return false;
        }
        // For any other key or player, the original lookup runs, so its result is unchanged.
        return instance.method_8355(key);
    }
}
