package info.lorbelio.pump.medtrum.comm.packets;

import static info.lorbelio.pump.medtrum.comm.WireFormat.toInt;
import static info.lorbelio.pump.medtrum.comm.WireFormat.toLong;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;
import info.lorbelio.pump.medtrum.comm.enums.BasalType;
import info.lorbelio.pump.medtrum.comm.enums.CommandType;
import info.lorbelio.pump.medtrum.comm.enums.MedtrumPumpState;

import javax.inject.Inject;

/**
 * The patch's state as it sends it, unasked, while subscribed, and in answer to a synchronize: its state
 * byte, a field mask, and the fields the mask names, in the order of their bits.
 */
public class NotificationPacket {
    public static final int MASK_BOLUS = 0x01;
    public static final int MASK_BASAL = 0x02;
    public static final int MASK_RESERVOIR = 0x04;
    public static final int MASK_BATTERY = 0x08;
    public static final int MASK_PRIME = 0x10;
    public static final int MASK_ALARM = 0x20;
    public static final int MASK_PATCH = 0x40;
    public static final int MASK_STORAGE = 0x80;
    /** The sizes of the fields, by bit. */
    static final int BASAL_SIZE = 11;
    private static final int[] SIZES = {4, 11, 2, 4, 1, 4, 8, 2};

    @Inject AAPSLogger aapsLogger;
    @Inject MedtrumPump medtrumPump;

    public NotificationPacket(HasAndroidInjector injector) {
        injector.androidInjector().inject(this);
    }

    public void handleNotification(byte[] notification) {
        if (notification.length < 4 || notification[0] != CommandType.NOTIFICATION.code
                || !handleMaskedMessage(notification, 1))
            aapsLogger.error(LTag.PUMPCOMM, "Notification not understood");
    }

    /** Reads the state, mask and fields from offset on; false when the data is shorter than the mask says. */
    public boolean handleMaskedMessage(byte[] data, int offset) {
        if (data.length < offset + 3) return false;
        int mask = toInt(data, offset + 1, 2);
        int size = 3;
        for (int bit = 0; bit < SIZES.length; bit++) if ((mask & (1 << bit)) != 0) size += SIZES[bit];
        if (data.length < offset + size) return false;
        medtrumPump.setPumpState(MedtrumPumpState.fromByte(data[offset]));
        int i = offset + 3;
        if ((mask & MASK_BOLUS) != 0) {
            medtrumPump.handleBolusStatusUpdate(data[i + 1] != 0, toInt(data, i + 2, 2) * 0.05);
            i += SIZES[0];
        }
        if ((mask & MASK_BASAL) != 0) {
            readBasal(medtrumPump, data, i);
            i += SIZES[1];
        }
        if ((mask & MASK_RESERVOIR) != 0) {
            medtrumPump.setReservoir(toInt(data, i, 2) * 0.05);
            i += SIZES[2];
        }
        if ((mask & MASK_BATTERY) != 0) {
            // The voltages (mV) of the base's two cells: the second runs the pump.
            medtrumPump.setBatteryVoltage(toInt(data, i + 2, 2) / 1000.0);
            i += SIZES[3];
        }
        if ((mask & MASK_PRIME) != 0) {
            medtrumPump.setPrimeProgress(data[i] & 0xFF);
            i += SIZES[4];
        }
        if ((mask & MASK_ALARM) != 0) {
            medtrumPump.setAlarms(toLong(data, i, 4));
            i += SIZES[5];
        }
        if ((mask & MASK_PATCH) != 0) {
            medtrumPump.setPatch(toLong(data, i, 4), toLong(data, i + 4, 4) * 1000);
            i += SIZES[6];
        }
        if ((mask & MASK_STORAGE) != 0) medtrumPump.setCurrentSequenceNumber(toInt(data, i, 2));
        medtrumPump.changed();
        return true;
    }

    /**
     * A basal field: type, the number the patch gave this basal, its start (s), its rate (0.05 U/h) and a
     * temporary basal's duration (min).
     */
    static void readBasal(MedtrumPump medtrumPump, byte[] data, int i) {
        medtrumPump.handleBasalStatusUpdate(BasalType.fromByte(data[i]), toInt(data, i + 7, 2) * 0.05,
                toInt(data, i + 1, 2), toLong(data, i + 3, 4) * 1000, toInt(data, i + 9, 2));
    }
}
