// Stand-in for Fabric Loader's API: the types the mod's entrypoints use.
package net.fabricmc.api

/**
 * Only CLIENT here, while Fabric's EnvType also has SERVER.
 */
enum class EnvType { CLIENT }

annotation class Environment(val value: EnvType)

interface ModInitializer { fun onInitialize() }

interface ClientModInitializer { fun onInitializeClient() }
