// Stand-in for Fabric API's data generation.
package net.fabricmc.fabric.api.datagen.v1

/**
 * Empty here, while Fabric API's class also creates data packs.
 */
class FabricDataGenerator

interface DataGeneratorEntrypoint {
    fun onInitializeDataGenerator(fabricDataGenerator: FabricDataGenerator)
}
