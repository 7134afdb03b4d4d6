/*
 * Chooses the notification icon from the build configuration: ic_notif_nsclient when
 * config.getNSCLIENT() is true, ic_notif_pumpcontrol otherwise; config is asked again on every
 * getIcon call.
 */
package app.welmevo.implementation.resources;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.ui.IconsProvider;
import app.welmevo.implementation.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class IconsProviderImplementation implements IconsProvider {
    private final Config config;

    @Inject
    public IconsProviderImplementation(Config config) {
        this.config = config;
    }

    @Override
    public int getIcon() {
        return config.getNSCLIENT() ? R.drawable.ic_notif_nsclient : R.drawable.ic_notif_pumpcontrol;
    }
}
