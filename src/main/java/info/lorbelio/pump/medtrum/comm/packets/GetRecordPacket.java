package info.lorbelio.pump.medtrum.comm.packets;

import static info.lorbelio.pump.medtrum.comm.WireFormat.toInt;
import static info.lorbelio.pump.medtrum.comm.WireFormat.toLong;

import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.DetailedBolusInfoStorage;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.pump.TemporaryBasalStorage;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.TherapyEvent;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;
import info.lorbelio.pump.medtrum.comm.enums.AlarmState;
import info.lorbelio.pump.medtrum.comm.enums.CommandType;

import javax.inject.Inject;

/**
 * Reads one record of the patch's history by its number and records it through PumpSync with the pump id
 * it had when recorded as it happened (a bolus's start, a basal's number), so that it is not recorded
 * again. A record is its type and its time (s), then: for a bolus its type (1: SMB), the insulin asked
 * and given; for a temporary basal its rate, its duration (min), its end (s) and the basal's number; for
 * an alarm the alarm's bit.
 */
public class GetRecordPacket extends MedtrumPacket {
    static final int RECORD_BOLUS = 1;
    static final int RECORD_TEMP_BASAL = 2;
    static final int RECORD_ALARM = 3;

    @Inject MedtrumPump medtrumPump;
    @Inject PumpSync pumpSync;
    @Inject TemporaryBasalStorage temporaryBasalStorage;
    @Inject DetailedBolusInfoStorage detailedBolusInfoStorage;
    @Inject DateUtil dateUtil;

    private final int sequence;

    public GetRecordPacket(HasAndroidInjector injector, int sequence) {
        super(injector, CommandType.GET_RECORD);
        this.sequence = sequence;
    }

    @Override
    protected byte[] getData() {
        return data(sequence, 2);
    }

    @Override
    protected boolean parse(byte[] message, int offset) {
        if (message.length < offset + 5) return false;
        int type = message[offset];
        long time = toLong(message, offset + 1, 4) * 1000;
        int i = offset + 5;
        String serial = medtrumPump.getPumpSerial();
        if (type == RECORD_BOLUS && message.length >= i + 5) {
            double delivered = toInt(message, i + 3, 2) * 0.05;
            DetailedBolusInfo info = detailedBolusInfoStorage.findDetailedBolusInfo(time, delivered);
            Bolus.Type bolusType = info != null ? info.bolusType : message[i] == 1 ? Bolus.Type.SMB : Bolus.Type.NORMAL;
            pumpSync.addBolus(time, delivered, bolusType, time, MedtrumPump.PUMP_TYPE, serial);
            medtrumPump.setLastBolus(time, delivered);
        } else if (type == RECORD_TEMP_BASAL && message.length >= i + 10) {
            double rate = toInt(message, i, 2) * 0.05;
            long end = toLong(message, i + 4, 4) * 1000;
            TemporaryBasal kept = temporaryBasalStorage.findTemporaryBasal(time, rate);
            pumpSync.startTemporaryBasal(time, rate, toInt(message, i + 2, 2) * 60_000L, true,
                    kept != null ? kept.getType() : TemporaryBasal.Type.NORMAL,
                    medtrumPump.pumpId(MedtrumPump.BASAL_NUMBER, toInt(message, i + 8, 2)), MedtrumPump.PUMP_TYPE,
                    serial);
            pumpSync.stopTemporaryBasal(end, medtrumPump.pumpId(MedtrumPump.RECORD_NUMBER, sequence),
                    MedtrumPump.PUMP_TYPE, serial);
        } else if (type == RECORD_ALARM && message.length >= i + 1 && message[i] < AlarmState.values().length) {
            pumpSync.addTherapyEvent(time, TherapyEvent.Type.ANNOUNCEMENT,
                    medtrumPump.alarmText(AlarmState.values()[message[i]]),
                    medtrumPump.pumpId(MedtrumPump.RECORD_NUMBER, sequence), MedtrumPump.PUMP_TYPE, serial);
        } else {
            aapsLogger.debug(LTag.PUMPCOMM, "Record " + sequence + " of type " + type + " not recorded");
        }
        return true;
    }
}
