/*
 * Common entry point for the mod: when Fabric initializes it, the mod logs one info message.
 */
package org.daldador.daldador

import net.fabricmc.api.ModInitializer
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class Daldador : ModInitializer {
    override fun onInitialize() {
        LOGGER.info("Feather Touch mod initialized — the feather is mightier than the sword!")
    }

    companion object {
        const val MOD_ID = "daldador"

        /**
         * The logger is named after MOD_ID and shared through the companion object.
         */
        val LOGGER: Logger = LoggerFactory.getLogger(MOD_ID)
    }
}
