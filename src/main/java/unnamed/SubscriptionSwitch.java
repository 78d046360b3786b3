/*
 * The two switches of the subscriptions screen, the writers of their settings: kind 0 mixes the
 * checked subscriptions (mixSubscriptions, ProxyOwner.nodeFilterState; Use then toggles one in the
 * mix), kind 1 makes buildConfig patch the active subscription's own stored config for the active
 * core (useRawConfigEnabled, useRawConfigState). A toggle saves the setting, updates the view
 * model's state and rebuilds the config (reloadServers), as a change of the mix does.
 */
package unnamed;

import kotlin.Unit;

public final class SubscriptionSwitch implements Callback1 {
    public final ProxyOwner viewModel;
    public final int kind;

    public SubscriptionSwitch(ProxyOwner viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        AppSettings.properties.setProperty(kind == 0 ? "mixSubscriptions" : "useRawConfigEnabled", value.toString());
        AppSettings.save();
        (kind == 0 ? viewModel.getNodeFilterState() : viewModel.getUseRawConfigState()).setValue((Boolean) value);
        viewModel.reloadServers();
        return Unit.INSTANCE;
    }
}
