/*
 * The core of the SlimCore variant, the reduced core build: it runs the same engines as CoreClient,
 * but libbox without the platform interface, so the core posts no notifications through the app.
 * app is the application the service runs in.
 */
package unnamed

import android.content.Context

class ServiceCoreAlt(val app: Context, controller: CoreController) : CoreClient(null, controller)
