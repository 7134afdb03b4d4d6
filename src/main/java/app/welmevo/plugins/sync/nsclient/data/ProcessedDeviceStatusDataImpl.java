/*
 * Holds the latest pump data for readers on any thread. The single field is volatile, so a value
 * stored by setPumpData is visible to later getPumpData calls without locking.
 */
package app.welmevo.plugins.sync.nsclient.data;

import app.welmevo.core.interfaces.nsclient.ProcessedDeviceStatusData;
import app.welmevo.core.interfaces.objects.Instantiator;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Keeps the newest device statuses that the Nightscout client received. */
@Singleton
public class ProcessedDeviceStatusDataImpl implements ProcessedDeviceStatusData {
    /**
     * Null until the first setPumpData call, so readers of getPumpData must handle null.
     */
    private volatile PumpData pumpData;

    @Inject
    public ProcessedDeviceStatusDataImpl(ResourceHelper rh, DateUtil dateUtil, SP sp, Instantiator instantiator) {
    }

    @Override
    public PumpData getPumpData() {
        return pumpData;
    }

    @Override
    public void setPumpData(PumpData pumpData) {
        this.pumpData = pumpData;
    }
}
