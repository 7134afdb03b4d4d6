package app.welmevo.core.interfaces.nsclient;

/** The newest device statuses received from Nightscout. */
public interface ProcessedDeviceStatusData {
    class PumpData {
        public String activeProfileName;
    }

    /** Null until a status with pump data arrived. */
    PumpData getPumpData();

    /** Keeps the pump data of the newest device status received. */
    void setPumpData(PumpData pumpData);
}
