package app.welmevo.core.interfaces.nsclient;

import org.json.JSONObject;

import java.util.Map;

/** The newest device statuses received from Nightscout: pump, uploading phones and loop results. */
public interface ProcessedDeviceStatusData {
    class PumpData {
        public long clock;
        public boolean isPercent;
        public int percent;
        public double voltage;
        public String status = "";
        public double reservoir;
        public String activeProfileName;
    }

    class Uploader {
        public long clock;
        public int battery;
    }

    class OpenAPSData {
        public long clockSuggested;
        public long clockEnacted;
        public JSONObject suggested;
        public JSONObject enacted;
    }

    /** Null until a status with pump data arrived. */
    PumpData getPumpData();

    void setPumpData(PumpData pumpData);

    /** Last status of each uploading device, by device name. */
    Map<String, Uploader> getUploaderMap();

    OpenAPSData getOpenAPSData();

    /** Lowest battery level of the devices heard from in the last hour, as "n%", or "" if none. */
    String getUploaderStatus();

    /** Time of the newest loop result (enacted or suggested), or 0. */
    long getOpenApsTimestamp();
}
