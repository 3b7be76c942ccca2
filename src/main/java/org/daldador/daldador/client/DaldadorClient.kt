/*
 * Client entry point that does no client-side setup when initialized.
 */
package org.daldador.daldador.client

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
class DaldadorClient : ClientModInitializer {
    override fun onInitializeClient() {
    }
}
