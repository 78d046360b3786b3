/*
 * Why the proxy service stopped on its failure path (CoreController.onServiceStopped): no usable
 * active config, the core refused the config, the core needs a location permission the app lacks,
 * an unexpected failure while starting, or the libbox command server could not be started.
 */
package unnamed;

public enum ErrorType {
    EmptyConfiguration,
    CreateService,
    RequestLocationPermission,
    StartService,
    StartCommandServer
}
