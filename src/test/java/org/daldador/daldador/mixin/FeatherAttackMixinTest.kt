/*
 * Checks that player.method_7324 leaves the target's velocity at zero while the player holds its
 * default stack, and sets it to (0, 0.2, 0.4) once it holds class_1802.field_8153.
 */
package org.daldador.daldador.mixin

import net.minecraft.*
import org.junit.Assert.assertEquals
import org.junit.Test

class FeatherAttackMixinTest {
    @Test
    fun onlyFeatherPushesTarget() {
        val zombie = class_1309(class_1937(false))
        val player = class_1657(zombie.method_73183())
        player.method_7324(zombie)
        // class_243 is a data class, so this compares the three components by value.
        assertEquals(class_243(0.0, 0.0, 0.0), zombie.velocity)
        player.stack = class_1799(class_1802.field_8153)
        player.method_7324(zombie)
        assertEquals(class_243(0.0, 0.2, 0.4), zombie.velocity)
    }
}
