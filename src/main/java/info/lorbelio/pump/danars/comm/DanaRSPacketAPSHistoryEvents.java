package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.DetailedBolusInfoStorage;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.pump.TemporaryBasalStorage;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.embedments.PumpType;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.R;
import info.lorbelio.pump.dana.events.EventDanaRStatus;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

/**
 * Reads the pump's events since a time, and records each through PumpSync with its time as its
 * pump id, a bolus with its number (the times are of whole seconds, in which two boluses can start):
 * what the pump gave is what is recorded. A bolus takes the type that the app asked it with.
 * The pump answers with one packet an event (0, code, time, two parameters, its number) and a last
 * one of FF.
 */
public class DanaRSPacketAPSHistoryEvents extends DanaRSPacket {
    public static final int TEMP_START = 1;
    public static final int TEMP_STOP = 2;
    public static final int EXTENDED_START = 3;
    public static final int EXTENDED_STOP = 4;
    public static final int BOLUS = 5;

    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject DanaPump danaPump;
    @Inject DetailedBolusInfoStorage detailedBolusInfoStorage;
    @Inject TemporaryBasalStorage temporaryBasalStorage;
    @Inject SP sp;
    @Inject PumpSync pumpSync;

    private final long from;
    private boolean done = false;

    public DanaRSPacketAPSHistoryEvents(HasAndroidInjector injector, long from) {
        super(injector);
        opCode = APS_HISTORY_EVENTS;
        this.from = from;
    }

    @Override
    public byte[] getRequestParams() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        putDateTime(out, from);
        return out.toByteArray();
    }

    @Override
    public boolean isComplete() {
        return done;
    }

    @Override
    public void handleMessage(byte[] data) {
        if ((data[0] & 0xFF) == 0xFF) {
            done = true;
            return;
        }
        int code = data[1] & 0xFF;
        long time = dateTimeFromBuff(data, 2);
        int param1 = intFromBuff(data, 8, 2);
        int param2 = intFromBuff(data, 10, 2);
        int number = intFromBuff(data, 12, 2);
        PumpType pumpType = danaPump.pumpType();
        String serial = danaPump.serialNumber;
        switch (code) {
            case TEMP_START:
                pumpSync.startTemporaryBasal(time, param1, param2 * 60_000L, false, TemporaryBasal.Type.NORMAL, time,
                        pumpType, serial);
                break;
            case TEMP_STOP:
                pumpSync.stopTemporaryBasal(time, time, pumpType, serial);
                break;
            case EXTENDED_START:
                pumpSync.startExtendedBolus(time, param1 / 100.0, param2 * 60_000L, time, pumpType, serial);
                break;
            case EXTENDED_STOP:
                pumpSync.stopExtendedBolus(time, time, pumpType, serial);
                break;
            case BOLUS:
                DetailedBolusInfo asked = detailedBolusInfoStorage.findDetailedBolusInfo(time, param1 / 100.0);
                pumpSync.addBolus(time, param1 / 100.0, asked != null ? asked.bolusType : Bolus.Type.NORMAL, number,
                        pumpType, serial);
                break;
            default:
                aapsLogger.debug(LTag.PUMPCOMM, "Pump event " + code + " not recorded");
        }
        danaPump.lastEventTimeLoaded = Math.max(danaPump.lastEventTimeLoaded, time);
        rxBus.send(new EventDanaRStatus(rh.gs(R.string.processinghistory) + " " + dateUtil.dateAndTimeString(time)));
    }
}
