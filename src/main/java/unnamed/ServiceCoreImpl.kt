/*
 * The core of the FatCore variant, the full core build: it runs the same engines as CoreClient,
 * libbox included with the service's platform interface. The builds differ only in their native
 * libraries, which the stand-in engines do not model; app is the application the service runs in.
 */
package unnamed

import android.content.Context

class ServiceCoreImpl(val app: Context, controller: CoreController) : CoreClient(controller.platform, controller)
