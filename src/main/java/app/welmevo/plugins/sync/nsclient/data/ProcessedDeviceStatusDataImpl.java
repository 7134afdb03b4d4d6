package app.welmevo.plugins.sync.nsclient.data;

import app.welmevo.core.interfaces.nsclient.ProcessedDeviceStatusData;
import app.welmevo.core.interfaces.objects.Instantiator;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Keeps the newest device statuses that the Nightscout client received. */
@Singleton
public class ProcessedDeviceStatusDataImpl implements ProcessedDeviceStatusData {
    private static final long UPLOADER_VALIDITY = 60 * 60 * 1000L;

    private final DateUtil dateUtil;

    private PumpData pumpData;
    private final Map<String, Uploader> uploaderMap = new HashMap<>();
    private final OpenAPSData openAPSData = new OpenAPSData();

    @Inject
    public ProcessedDeviceStatusDataImpl(ResourceHelper rh, DateUtil dateUtil, SP sp, Instantiator instantiator) {
        this.dateUtil = dateUtil;
    }

    @Override
    public PumpData getPumpData() {
        return pumpData;
    }

    @Override
    public void setPumpData(PumpData pumpData) {
        this.pumpData = pumpData;
    }

    @Override
    public Map<String, Uploader> getUploaderMap() {
        return uploaderMap;
    }

    @Override
    public OpenAPSData getOpenAPSData() {
        return openAPSData;
    }

    @Override
    public String getUploaderStatus() {
        int minBattery = 100;
        boolean found = false;
        long now = dateUtil.now();
        for (Uploader uploader : uploaderMap.values()) {
            if (now - uploader.clock > UPLOADER_VALIDITY) continue;
            minBattery = Math.min(minBattery, uploader.battery);
            found = true;
        }
        return found ? minBattery + "%" : "";
    }

    @Override
    public long getOpenApsTimestamp() {
        return Math.max(openAPSData.clockSuggested, openAPSData.clockEnacted);
    }
}
