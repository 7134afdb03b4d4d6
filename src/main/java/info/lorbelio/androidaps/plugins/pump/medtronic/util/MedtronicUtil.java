/*
 * Singleton holding the Medtronic driver's shared runtime state, the detected pump model and the
 * command in progress, plus static helpers that turn a serial number and an insulin amount into
 * message bytes. Both state fields are volatile, so a write made on the communication thread is
 * seen at once by readers on other threads. setCurrentCommand also logs the command in the
 * RileyLink history and posts EventMedtronicPumpValuesChanged so the pump tab redraws.
 * Notifications go to the main screen under the fixed NOTIFICATION_ID.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.util;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.plugins.main.general.overview.notifications.Notification;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.data.RLHistoryItem;
import info.lorbelio.androidaps.plugins.pump.medtronic.defs.MedtronicCommandType;
import info.lorbelio.androidaps.plugins.pump.medtronic.defs.MedtronicDeviceType;
import info.lorbelio.androidaps.plugins.pump.medtronic.driver.MedtronicPumpStatus;
import info.lorbelio.androidaps.plugins.pump.medtronic.events.EventMedtronicPumpValuesChanged;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The pump's model as it reported it, the command running, and the numbers of its messages. */
@Singleton
public class MedtronicUtil {
    /** The driver's notification in the main screen. */
    public static final int NOTIFICATION_ID = 3017;

    private final AAPSLogger aapsLogger;
    private final RxBus rxBus;
    private final RileyLinkUtil rileyLinkUtil;
    private final MedtronicPumpStatus medtronicPumpStatus;
    private final UiInteraction uiInteraction;

    /**
     * Null until a model is set; isModelSet is exactly this null check.
     */
    private volatile MedtronicDeviceType medtronicPumpModel;
    private volatile MedtronicCommandType currentCommand;

    @Inject
    public MedtronicUtil(AAPSLogger aapsLogger, RxBus rxBus, RileyLinkUtil rileyLinkUtil,
                         MedtronicPumpStatus medtronicPumpStatus, UiInteraction uiInteraction) {
        this.aapsLogger = aapsLogger;
        this.rxBus = rxBus;
        this.rileyLinkUtil = rileyLinkUtil;
        this.medtronicPumpStatus = medtronicPumpStatus;
        this.uiInteraction = uiInteraction;
    }

    public boolean isModelSet() {
        return medtronicPumpModel != null;
    }

    public MedtronicDeviceType getMedtronicPumpModel() {
        return medtronicPumpModel;
    }

    public void setMedtronicPumpModel(MedtronicDeviceType medtronicPumpModel) {
        this.medtronicPumpModel = medtronicPumpModel;
    }

    public MedtronicCommandType getCurrentCommand() {
        return currentCommand;
    }

    /** The command sent now (null when done), shown in the tab and kept in the RileyLink's history. */
    public void setCurrentCommand(MedtronicCommandType currentCommand) {
        this.currentCommand = currentCommand;
        // Only a real command is added to the history; clearing with null logs nothing, yet the
        // event below is sent in both cases, so the tab also redraws when a command ends.
        if (currentCommand != null)
            rileyLinkUtil.addHistoryEntry(new RLHistoryItem(RLHistoryItem.Source.MedtronicCommand,
                    currentCommand.resourceId));
        rxBus.send(new EventMedtronicPumpValuesChanged());
    }

    /** The serial number's six digits as the three bytes of the messages' address. */
    public static byte[] getPumpIDBytes(String serialNumber) {
        byte[] id = new byte[3];
        // Each pair of characters is parsed as base 16: "123456" gives 0x12, 0x34, 0x56, and a
        // pair such as "99" gives 0x99, which as a Java byte is -103. Fewer than six characters
        // throws StringIndexOutOfBoundsException, a non-hex character throws
        // NumberFormatException, and characters past the sixth are ignored.
        for (int i = 0; i < 3; i++) id[i] = (byte) Integer.parseInt(serialNumber.substring(i * 2, i * 2 + 2), 16);
        return id;
    }

    /** An amount in the pump's strokes, high byte first, in length bytes. */
    public static byte[] getStrokes(double amount, int strokesPerUnit, int length) {
        // Rounded to the nearest stroke: 2.5 U at 40 strokes per unit is 100 strokes.
        int strokes = (int) Math.round(amount * strokesPerUnit);
        byte[] bytes = new byte[length];
        // Filled from the last byte backwards, shifting right by 8 each step: 400 strokes in 2
        // bytes gives 0x01, 0x90. Bits that do not fit in length bytes are dropped, and a length
        // of 0 gives an empty array.
        for (int i = length - 1; i >= 0; i--, strokes >>= 8) bytes[i] = (byte) strokes;
        return bytes;
    }

    public void sendNotification(String text) {
        // Posted at NORMAL level, and every message from this driver uses the same
        // NOTIFICATION_ID.
        uiInteraction.addNotification(NOTIFICATION_ID, text, Notification.NORMAL);
    }
}
