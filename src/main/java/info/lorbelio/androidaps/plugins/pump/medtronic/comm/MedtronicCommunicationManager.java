/*
 * Talks to the pump through the RileyLink by exchanging messages addressed to the pump id held in
 * rileyLinkServiceData. Queries and settings wake the pump first. On success they leave the device
 * state Sleeping; a RileyLinkCommunicationException is logged and turned into a Timeout or Error
 * state. Queries go through runQuery, which joins multi-frame answers by acknowledging each frame,
 * and MedtronicConverter reads their bytes; settings go through runSetCommand. The model read by
 * getPumpModel is stored in MedtronicUtil: setBolus needs it, and the converter and history
 * decoder pick their 523 layouts from it.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.comm;

import app.welmevo.core.interfaces.logging.LTag;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkCommunicationManager;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.RileyLinkCommunicationException;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RLMessageType;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkBLEError;
import info.lorbelio.androidaps.plugins.pump.common.utils.ByteUtil;
import info.lorbelio.androidaps.plugins.pump.medtronic.MedtronicPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.medtronic.comm.history.pump.MedtronicPumpHistoryDecoder;
import info.lorbelio.androidaps.plugins.pump.medtronic.comm.history.pump.PumpHistoryEntry;
import info.lorbelio.androidaps.plugins.pump.medtronic.comm.history.pump.RawHistoryPage;
import info.lorbelio.androidaps.plugins.pump.medtronic.comm.message.PumpMessage;
import info.lorbelio.androidaps.plugins.pump.medtronic.data.dto.BasalProfile;
import info.lorbelio.androidaps.plugins.pump.medtronic.data.dto.TempBasalPair;
import info.lorbelio.androidaps.plugins.pump.medtronic.defs.MedtronicCommandType;
import info.lorbelio.androidaps.plugins.pump.medtronic.defs.MedtronicDeviceType;
import info.lorbelio.androidaps.plugins.pump.medtronic.driver.MedtronicPumpStatus;
import info.lorbelio.androidaps.plugins.pump.medtronic.util.MedtronicUtil;
import info.lorbelio.pump.common.defs.PumpDeviceState;

import java.io.ByteArrayOutputStream;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The pump's protocol over the RileyLink. A query is sent with an empty body and answered with its
 * data, frame by frame where it is long; a setting is first sent empty, and once acknowledged,
 * again with its parameters (frame by frame where they are long).
 */
@Singleton
public class MedtronicCommunicationManager extends RileyLinkCommunicationManager<PumpMessage> {
    /**
     * Wait for each answer in sendAndListen, in milliseconds.
     */
    private static final int TIMEOUT_MS = 2000;
    /**
     * Data bytes per frame of a multi-frame setting; each frame body is one byte longer, to hold
     * its frame number.
     */
    private static final int FRAME_SIZE = 64;
    /**
     * Caps getPumpHistory at pages 0 to 15, even when no page reaches back to since.
     */
    private static final int MAX_HISTORY_PAGES = 16;
    /** Minutes the pump is asked to stay awake after a wake-up. */
    private static final int AWAKE_MINUTES = 1;

    @Inject MedtronicPumpStatus medtronicPumpStatus;
    @Inject MedtronicPumpPlugin medtronicPumpPlugin;
    @Inject MedtronicConverter medtronicConverter;
    @Inject MedtronicUtil medtronicUtil;
    @Inject MedtronicPumpHistoryDecoder medtronicPumpHistoryDecoder;

    @Inject
    public MedtronicCommunicationManager() {
    }

    @Inject
    public void onInit() {
        // Kept equal to the minutes asked for in the PowerOn body built by
        // createPumpMessageContent.
        receiverDeviceAwakeForMinutes = AWAKE_MINUTES;
    }

    @Override
    public PumpMessage createResponseMessage(byte[] payload) {
        // A payload under five bytes gives a message with an empty address and body, which isValid
        // reports as invalid.
        return new PumpMessage(payload);
    }

    @Override
    public byte[] createPumpMessageContent(RLMessageType type) {
        // The PowerOn body is a length byte of 2 followed by its two parameters, the last being
        // AWAKE_MINUTES; any other type gets a model query with the empty body {0}.
        if (type == RLMessageType.PowerOn)
            return message(MedtronicCommandType.PowerOn, new byte[]{2, 1, AWAKE_MINUTES}).getTxData();
        return message(MedtronicCommandType.PumpModel, new byte[]{0}).getTxData();
    }

    @Override
    public void setPumpDeviceState(PumpDeviceState pumpDeviceState) {
        medtronicPumpStatus.setPumpDeviceState(pumpDeviceState);
    }

    @Override
    public boolean tryToConnectToDevice() {
        // The model is read only if the wake-up succeeded; a null model, from a failed exchange or
        // an unreadable answer, counts as not connected.
        return wakeUp(true) && getPumpModel() != null;
    }

    private PumpMessage message(MedtronicCommandType type, byte[] body) {
        // Every outgoing message is addressed to the configured pump id.
        return new PumpMessage(rileyLinkServiceData.pumpIDBytes, type, body);
    }

    private PumpMessage send(MedtronicCommandType type, byte[] body) throws RileyLinkCommunicationException {
        PumpMessage answer = sendAndListen(message(type, body), TIMEOUT_MS);
        // The answer's address bytes must match the pump id; an answer from another pump is raised
        // as NoResponse, so callers handle it like silence.
        if (!ByteUtil.shortHexString(answer.address).equals(ByteUtil.shortHexString(rileyLinkServiceData.pumpIDBytes)))
            throw new RileyLinkCommunicationException(RileyLinkBLEError.NoResponse, "another pump answered");
        return answer;
    }

    private static byte[] withLength(byte[] params) {
        // Prefixes the parameter count: {5} becomes {1, 5}, and no parameters become {0}, the
        // empty body.
        return ByteUtil.concat(new byte[]{(byte) params.length}, params);
    }

    /** The data the pump answers to the query, joined from its frames. */
    private byte[] runQuery(MedtronicCommandType type, byte... params) throws RileyLinkCommunicationException {
        wakeUp(false);
        PumpMessage answer = send(type, withLength(params));
        // An answer of another message type is rejected before its body is read.
        if (!answer.isType(type)) throw new RileyLinkCommunicationException(RileyLinkBLEError.NoResponse,
                "answer " + answer.messageType + " to " + type);
        // A one-frame answer carries a length byte, which getResponseContent strips.
        if (!type.multiFrame) return answer.getResponseContent();
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        while (true) {
            // Each frame's first byte is its number and the rest is data; frames are appended in
            // arrival order.
            data.write(answer.body, 1, answer.body.length - 1);
            // Bit 0x80 of the frame number marks the last frame: frames 0x01, 0x02 and 0x83 give
            // their three data parts joined.
            if ((answer.body[0] & 0x80) != 0) return data.toByteArray();
            // Each PumpAck with the empty body asks the pump for the next frame, and that answer
            // must again be of the query's type and not empty.
            answer = send(MedtronicCommandType.PumpAck, new byte[]{0});
            if (!answer.isType(type) || answer.body.length == 0)
                throw new RileyLinkCommunicationException(RileyLinkBLEError.NoResponse, "frame of " + type);
        }
    }

    /** Whether the pump acknowledged the setting. */
    private boolean runSetCommand(MedtronicCommandType type, byte[] params) throws RileyLinkCommunicationException {
        wakeUp(false);
        // The command is first sent with the empty body; anything but a PumpAck ends with false,
        // and no parameters are sent.
        if (!send(type, new byte[]{0}).isType(MedtronicCommandType.PumpAck)) return false;
        // A one-frame setting sends the parameters with their length byte and returns whether that
        // was acknowledged.
        if (!type.multiFrame) return send(type, withLength(params)).isType(MedtronicCommandType.PumpAck);
        // Ceiling division with at least one frame: 150 bytes give (150 + 63) / 64 = 3 frames, and
        // no bytes give 1.
        int frames = Math.max(1, (params.length + FRAME_SIZE - 1) / FRAME_SIZE);
        for (int frame = 1; frame <= frames; frame++) {
            byte[] body = new byte[FRAME_SIZE + 1];
            // Frames are numbered from 1 and the last has 0x80 set, so 3 frames go out as 0x01,
            // 0x02 and 0x83.
            body[0] = (byte) (frame == frames ? frame | 0x80 : frame);
            int from = (frame - 1) * FRAME_SIZE;
            // The last frame takes what is left, 150 - 128 = 22 bytes in the example, and the rest
            // of its 64 data bytes stay zero.
            System.arraycopy(params, from, body, 1, Math.min(FRAME_SIZE, params.length - from));
            // The first frame that is not acknowledged stops the loop, and later frames are not
            // sent.
            if (!send(type, body).isType(MedtronicCommandType.PumpAck)) return false;
        }
        return true;
    }

    private void failed(MedtronicCommandType type, RileyLinkCommunicationException e) {
        aapsLogger.error(LTag.PUMPCOMM, type + " failed: " + e.getMessage());
        // A timeout is kept apart from other errors in the device state.
        setPumpDeviceState(e.errorCode == RileyLinkBLEError.Timeout ? PumpDeviceState.TimeoutWhenCommunicating
                : PumpDeviceState.ErrorWhenCommunicating);
    }

    public MedtronicDeviceType getPumpModel() {
        MedtronicDeviceType model = (MedtronicDeviceType) getDataFromPump(MedtronicCommandType.PumpModel);
        // Stored for the converter, the history decoder and setBolus, which choose byte layouts by
        // it; a null result leaves the stored model as it was.
        if (model != null) medtronicUtil.setMedtronicPumpModel(model);
        return model;
    }

    /** The answer of a query, read by the converter; null when the pump didn't give it. */
    public Object getDataFromPump(MedtronicCommandType type) {
        try {
            Object value = medtronicConverter.convertResponse(type, runQuery(type));
            // Sleeping once the exchange succeeded, even if the converter could not read the
            // answer and returns null.
            setPumpDeviceState(PumpDeviceState.Sleeping);
            return value;
        } catch (RileyLinkCommunicationException e) {
            failed(type, e);
            return null;
        }
    }

    /** Runs a setting; null when the pump was not reached, else whether it took it. */
    public Boolean setCommand(MedtronicCommandType type, byte[] params) {
        try {
            // Three outcomes: null means the exchange failed, false that the pump did not
            // acknowledge a step, true that every step was acknowledged.
            boolean done = runSetCommand(type, params);
            setPumpDeviceState(PumpDeviceState.Sleeping);
            return done;
        } catch (RileyLinkCommunicationException e) {
            failed(type, e);
            return null;
        }
    }

    public Boolean setBolus(double units) {
        // Reads the stored model, so getPumpModel must have succeeded before; the 523 and higher
        // get 2 as the last argument, older models 1.
        return setCommand(MedtronicCommandType.SetBolus, MedtronicUtil.getStrokes(units,
                medtronicUtil.getMedtronicPumpModel().getBolusStrokesPerUnit(),
                medtronicUtil.getMedtronicPumpModel().isMedtronic_523orHigher() ? 2 : 1));
    }

    public Boolean setTemporaryBasal(TempBasalPair tempBasal) {
        return setCommand(MedtronicCommandType.SetTemporaryBasal, tempBasal.getAsRawData());
    }

    public Boolean cancelTBR() {
        // Cancels by sending the raw data of a zero temp basal pair with CancelTBR.
        return setCommand(MedtronicCommandType.CancelTBR, new TempBasalPair(0.0, false, 0).getAsRawData());
    }

    public Boolean setBasalProfile(BasalProfile basalProfile) {
        return setCommand(MedtronicCommandType.SetBasalProfileSTD, basalProfile.getRawData());
    }

    public Boolean setPumpTime(long time) {
        // The epoch milliseconds are turned into the phone's local time, which is what the pump's
        // clock is set to.
        LocalDateTime now = LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault());
        // Seven bytes: hour, minute, second, year high and low byte, month and day, the same
        // layout MedtronicConverter reads for GetRealTimeClock.
        return setCommand(MedtronicCommandType.SetRealTimeClock, new byte[]{(byte) now.getHour(),
                (byte) now.getMinute(), (byte) now.getSecond(), (byte) (now.getYear() >> 8), (byte) now.getYear(),
                (byte) now.getMonthValue(), (byte) now.getDayOfMonth()});
    }

    /**
     * The history from the newest page back, until a page reaches before since (or is empty); the
     * records oldest first, null when a page could not be read.
     */
    public List<PumpHistoryEntry> getPumpHistory(long since) {
        List<PumpHistoryEntry> history = new ArrayList<>();
        try {
            // Page 0 is the newest, and each page's number is the query's single parameter.
            for (int page = 0; page < MAX_HISTORY_PAGES; page++) {
                List<PumpHistoryEntry> entries = medtronicPumpHistoryDecoder.processPageAndCreateRecords(
                        new RawHistoryPage(runQuery(MedtronicCommandType.GetHistoryData, (byte) page)));
                // A page with a wrong CRC ends the whole read with null.
                if (entries == null) return null;
                // Inserting at 0 puts each older page before the newer ones already collected, so
                // the list stays oldest first.
                history.addAll(0, entries);
                // Stops once the page's oldest record is older than since, or once a page has no
                // records; the page that reaches before since is kept whole, so the result can
                // hold records older than since.
                if (entries.isEmpty() || entries.get(0).dateTime < since) break;
            }
            setPumpDeviceState(PumpDeviceState.Sleeping);
            return history;
        } catch (RileyLinkCommunicationException e) {
            failed(MedtronicCommandType.GetHistoryData, e);
            return null;
        }
    }
}
