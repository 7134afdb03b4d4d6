package app.welmevo.plugins.automation.services;

import android.location.Location;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The phone's last two positions, as the location service received them. */
@Singleton
public class LastLocationDataContainer {
    public Location lastLocation;
    public Location previousLocation;

    @Inject
    public LastLocationDataContainer() {
    }
}
