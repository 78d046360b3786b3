/*
 * A proxy core as CoreController drives it: prepare runs once before the core is published,
 * start hands it the active config (throwing when the core refuses it), needsLocationPermission
 * tells whether the loaded config reads the Wi-Fi state, and shutdown stops it. CoreClient,
 * ServiceCoreImpl and ServiceCoreAlt are the implementations, one for each Variant.
 */
package unnamed

interface ProxyCore {
    suspend fun prepare()

    fun start(configText: String, options: CoreOptions)

    fun needsLocationPermission(): Boolean

    fun shutdown()
}
