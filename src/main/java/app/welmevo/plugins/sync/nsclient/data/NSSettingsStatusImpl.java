package app.welmevo.plugins.sync.nsclient.data;

import app.welmevo.core.interfaces.nsclient.NSSettingsStatus;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The settings and status the Nightscout server reports; they come with the Nightscout client. */
@Singleton
public class NSSettingsStatusImpl implements NSSettingsStatus {

    @Inject
    public NSSettingsStatusImpl() {
    }
}
