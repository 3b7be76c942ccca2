// Stand-in for Minecraft: what FeatherAttackMixin uses, and the example's game start.
package net.minecraft

import org.daldador.daldador.Daldador

enum class class_1268 { field_5808 }

class class_1792

object class_1802 { @JvmField val field_8153 = class_1792() }

class class_1799(val item: class_1792) { fun method_7909() = item }

class class_3414

object class_3417 {
    @JvmField val field_15016 = class_3414()
    @JvmField val field_14625 = class_3414()
}

data class class_243(@JvmField val field_1352: Double, @JvmField val field_1351: Double, @JvmField val field_1350: Double) {
    fun method_1031(x: Double, y: Double, z: Double) = class_243(field_1352 + x, field_1351 + y, field_1350 + z)
}

class class_1937(val client: Boolean) {
    fun method_8608() = client
    fun method_8421(entity: class_1297, status: Byte) {}
}

open class class_1297(val world: class_1937) {
    @JvmField var field_6017 = 0.0
    var velocity = class_243(0.0, 0.0, 0.0)
    var yaw = 0f
    var stack = class_1799(class_1792())
    fun method_18798() = velocity
    fun method_18799(v: class_243) { velocity = v }
    fun method_36454() = yaw
    fun method_73183() = world
    fun method_5998(hand: class_1268) = stack
    fun method_6104(hand: class_1268) {}
    fun method_5783(sound: class_3414, volume: Float, pitch: Float) {}
}

open class class_1309(world: class_1937) : class_1297(world)

/**
 * Attack does nothing here, unlike Minecraft's, which deals damage and knockback.
 */
class class_1657(world: class_1937) : class_1309(world) { fun method_7324(target: class_1297) {} }

fun main() {
    Daldador().onInitialize()
    val zombie = class_1309(class_1937(false))
    val player = class_1657(zombie.method_73183())
    player.stack = class_1799(class_1802.field_8153)
    player.method_7324(zombie)
    with(zombie.velocity) { println("Zombie velocity: ($field_1352, $field_1351, $field_1350)") }
}
