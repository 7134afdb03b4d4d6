package app.welmevo.core.interfaces.nsclient;

/** The newest device statuses received from Nightscout. */
public interface ProcessedDeviceStatusData {
    class PumpData {
        public String activeProfileName;
    }

    /** Null until a status with pump data arrived. */
    PumpData getPumpData();
}
