package info.lorbelio.pump.medtrum.comm.packets;

import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.stats.TddCalculator;
import app.welmevo.database.entities.TherapyEvent;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;
import info.lorbelio.pump.medtrum.comm.WireFormat;
import info.lorbelio.pump.medtrum.comm.enums.CommandType;

import javax.inject.Inject;

/**
 * Activates a primed patch with the settings and the basal profile: it inserts its needle and starts the
 * basal. The answer holds the patch's id, its start (s) and its basal; the new patch is a site change.
 */
public class ActivatePacket extends MedtrumPacket {
    @Inject MedtrumPump medtrumPump;
    @Inject TddCalculator tddCalculator;
    @Inject PumpSync pumpSync;

    private final byte[] basalProfile;

    public ActivatePacket(HasAndroidInjector injector, byte[] basalProfile) {
        super(injector, CommandType.ACTIVATE);
        this.basalProfile = basalProfile;
    }

    @Override
    protected byte[] getData() {
        byte[] settings = SetPatchPacket.settings(medtrumPump);
        byte[] data = new byte[settings.length + basalProfile.length];
        System.arraycopy(settings, 0, data, 0, settings.length);
        System.arraycopy(basalProfile, 0, data, settings.length, basalProfile.length);
        return data;
    }

    @Override
    protected boolean parse(byte[] message, int offset) {
        if (message.length < offset + 8 + NotificationPacket.BASAL_SIZE) return false;
        long patchStart = WireFormat.toLong(message, offset + 4, 4) * 1000;
        medtrumPump.setPatch(WireFormat.toLong(message, offset, 4), patchStart);
        medtrumPump.setActualBasalProfile(basalProfile);
        NotificationPacket.readBasal(medtrumPump, message, offset + 8);
        pumpSync.addTherapyEvent(patchStart, TherapyEvent.Type.CANNULA_CHANGE, null, patchStart,
                MedtrumPump.PUMP_TYPE, medtrumPump.getPumpSerial());
        medtrumPump.changed();
        return true;
    }
}
