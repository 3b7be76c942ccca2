package org.daldador.daldador.mixin

import net.minecraft.class_1268
import net.minecraft.class_1297
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_3417
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.injection.At
import org.spongepowered.asm.mixin.injection.Inject
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo
import kotlin.math.cos
import kotlin.math.sin

@Mixin(class_1657::class)
class FeatherAttackMixin {

    /**
     * Replaces the player's attack when a feather is held in the main hand:
     * no damage, only a small push of the target and an attack sound.
     */
    @Inject(method = ["method_7324"], at = [At("HEAD")], cancellable = true)
    private fun daldador_onAttack(target: class_1297, ci: CallbackInfo) {
        // This cast only succeeds at runtime, after the mixin has been merged into class_1657.
        val player = this as class_1657
        val heldItem: class_1799 = player.method_5998(class_1268.field_5808)

        // Fast reject: not our item — let vanilla attack run normally.
        if (heldItem.method_7909() != class_1802.field_8153) return

        // Cancel the vanilla attack when holding a feather.
        ci.cancel()

        // Only living entities can be moved by our faux-punch.
        if (target !is class_1309) return

        // Critical when the player is falling.
        val isCritical = player.field_6017 > 0.0 && player.method_18798().field_1351 < 0.0

        // Push the target in the player's facing direction (XZ) + lift Y.
        val yaw = Math.toRadians(player.method_36454().toDouble())
        // The push is added to the target's current velocity rather than replacing it, so repeated
        // touches stack. At yaw 0 the push is (0, 0.2, 0.4); at yaw 90 it is (-0.4, 0.2, 0).
        target.method_18799(target.method_18798().method_1031(
            -sin(yaw) * 0.4,
            0.2,
            cos(yaw) * 0.4,
        ))

        // Server side: send entity status 34 on a critical hit.
        if (isCritical && !player.method_73183().method_8608()) {
            // This runs only when method_8608 is false, so the status is sent from one side only.
            player.method_73183().method_8421(target, 34.toByte())
        }

        // Swing the hand on the client side.
        if (player.method_73183().method_8608()) {
            player.method_6104(class_1268.field_5808)
        }

        // Critical or normal attack sound.
        if (isCritical) {
            // The raised pitch of 1.2 sets the critical sound apart from the normal one.
            player.method_5783(class_3417.field_15016, 1.0f, 1.2f)
        } else {
            player.method_5783(class_3417.field_14625, 1.0f, 1.0f)
        }
    }
}
