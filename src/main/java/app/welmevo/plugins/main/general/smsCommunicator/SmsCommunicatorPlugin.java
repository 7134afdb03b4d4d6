/*
 * Receives SMS through its worker, lists every message while the plugin is on, and routes messages
 * from allowed numbers by their first word. Read-only commands reply at once. Commands that change
 * the therapy are checked and limited, then handed to requestCode, which stores one AuthRequest in
 * messageToConfirm and asks the sender for the one-time password. A later single word from that
 * number that is not a command goes to the waiting request, which runs the stored action. Pump
 * actions reach the command queue, whose callbacks reply with the outcome. All messages share one
 * list behind the plugin's lock, and each change is announced on the bus.
 */
package app.welmevo.plugins.main.general.smsCommunicator;

import android.content.Context;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.GlucoseStatus;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.iob.IobTotal;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileSource;
import app.welmevo.core.interfaces.profile.ProfileStore;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventUpdateGui;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.smsCommunicator.Sms;
import app.welmevo.core.interfaces.smsCommunicator.SmsCommunicator;
import app.welmevo.core.interfaces.sync.XDripBroadcast;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.general.smsCommunicator.otp.OneTimePassword;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;

import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Remote control by SMS, off unless the user switches it on; the app asks for the SMS permissions then.
 * Messages from the allowed numbers are answered: BG, LOOP, PUMP, PROFILE, BASAL, EXTENDED, BOLUS,
 * CARBS, TARGET and HELP. A command that changes the therapy needs remote commands allowed, and runs
 * only once the sender answers with the one-time password. Messages from other numbers are ignored.
 */
@Singleton
public class SmsCommunicatorPlugin extends PluginBase implements SmsCommunicator {
    /**
     * Besides the HELP reply, this list decides which single words count as a code: a word that is
     * in the list runs as a command instead.
     */
    static final List<String> COMMANDS = Arrays.asList("BG", "LOOP", "PUMP", "PROFILE", "BASAL", "EXTENDED", "BOLUS",
            "CARBS", "TARGET", "HELP");

    private final AAPSLogger aapsLogger;
    private final SmsManager smsManager;
    private final SP sp;
    private final ConstraintsChecker constraintChecker;
    private final RxBus rxBus;
    private final ProfileFunction profileFunction;
    private final ProfileUtil profileUtil;
    private final ActivePlugin activePlugin;
    private final CommandQueue commandQueue;
    private final Loop loop;
    private final IobCobCalculator iobCobCalculator;
    private final OneTimePassword otp;
    private final DateUtil dateUtil;
    private final GlucoseStatusProvider glucoseStatusProvider;
    private final AppRepository repository;
    private final DecimalFormatter decimalFormatter;

    /**
     * Every message received while the plugin is on and every message sent, in the order they were
     * added; guarded by the plugin's lock, and getMessages hands out copies.
     */
    private final List<Sms> messages = new ArrayList<>();
    /** The command waiting for its one-time password. */
    AuthRequest messageToConfirm;

    /** The messages changed. */
    public static class EventSmsCommunicatorUpdateGui extends EventUpdateGui {
    }

    @Inject
    public SmsCommunicatorPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh,
                                 SmsManager smsManager, AapsSchedulers aapsSchedulers, SP sp,
                                 ConstraintsChecker constraintChecker, RxBus rxBus, ProfileFunction profileFunction,
                                 ProfileUtil profileUtil, FabricPrivacy fabricPrivacy, ActivePlugin activePlugin,
                                 CommandQueue commandQueue, Loop loop, IobCobCalculator iobCobCalculator,
                                 XDripBroadcast xDripBroadcast, OneTimePassword otp, Config config, DateUtil dateUtil,
                                 UserEntryLogger uel, GlucoseStatusProvider glucoseStatusProvider,
                                 AppRepository repository, DecimalFormatter decimalFormatter) {
        super(new PluginDescription()
                        .mainType(PluginType.GENERAL)
                        .fragmentClass(SmsCommunicatorFragment.class.getName())
                        .pluginIcon(app.welmevo.core.main.R.drawable.ic_sms)
                        .pluginName(R.string.smscommunicator)
                        .shortName(R.string.smscommunicator_shortname)
                        .description(R.string.description_sms_communicator)
                        .preferencesId(R.xml.pref_smscommunicator),
                aapsLogger, rh, injector);
        this.aapsLogger = aapsLogger;
        this.smsManager = smsManager;
        this.sp = sp;
        this.constraintChecker = constraintChecker;
        this.rxBus = rxBus;
        this.profileFunction = profileFunction;
        this.profileUtil = profileUtil;
        this.activePlugin = activePlugin;
        this.commandQueue = commandQueue;
        this.loop = loop;
        this.iobCobCalculator = iobCobCalculator;
        this.otp = otp;
        this.dateUtil = dateUtil;
        this.glucoseStatusProvider = glucoseStatusProvider;
        this.repository = repository;
        this.decimalFormatter = decimalFormatter;
    }

    /** Takes the SMS that the phone received, as the data receiver stored them, to the plugin. */
    public static class SmsCommunicatorWorker extends LoggingWorker {
        @Inject SmsCommunicatorPlugin smsCommunicatorPlugin;
        @Inject DataWorkerStorage dataWorkerStorage;

        public SmsCommunicatorWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        protected Result doWorkAndLog() {
            // The receiver's Bundle is taken from shared storage by the key in the input data;
            // missing data fails the work.
            Bundle bundle = (Bundle) dataWorkerStorage.pickupObject(getInputData());
            if (bundle == null) return Result.failure();
            // pdus holds the raw parts of an incoming SMS, and a long message may come in several.
            // Each part is processed as a message of its own.
            Object[] pdus = (Object[]) bundle.get("pdus");
            if (pdus == null) return Result.failure();
            for (Object pdu : pdus) {
                // format names the PDU encoding, as the SMS broadcast supplies it.
                SmsMessage message = SmsMessage.createFromPdu((byte[]) pdu, bundle.getString("format"));
                // Dated with the time of processing, not the time carried in the message.
                smsCommunicatorPlugin.processSms(new Sms(message.getOriginatingAddress(), message.getMessageBody(),
                        System.currentTimeMillis(), true));
            }
            return Result.success();
        }
    }

    @Override
    public synchronized List<Sms> getMessages() {
        // A copy, so the fragment can iterate while new messages arrive.
        return new ArrayList<>(messages);
    }

    /** The allowed numbers of the preferences, separated by ";". */
    List<String> allowedNumbers() {
        // The preference is read again on each call; e.g. "12 34-56; ;(78) 9" gives ["123456",
        // "789"], since blanks, hyphens and parentheses are removed and empty entries are dropped.
        List<String> numbers = new ArrayList<>();
        for (String number : sp.getString(R.string.key_smscommunicator_allowednumbers, "").split(";"))
            if (!normalized(number).isEmpty()) numbers.add(normalized(number));
        return numbers;
    }

    boolean isAllowedNumber(String number) {
        // An exact match after the same normalization, so a number with a country prefix does not
        // match one stored without it; a null number is never allowed.
        return number != null && allowedNumbers().contains(normalized(number));
    }

    private static String normalized(String number) {
        return number.replaceAll("[\\s\\-()]", "");
    }

    /** Answers or acts on a received message; one from a number not allowed is listed and ignored. */
    public void processSms(Sms sms) {
        // While the plugin is off, messages are not even listed.
        if (!isEnabled()) {
            aapsLogger.debug(LTag.SMS, "Ignored, SMS communicator off: " + sms);
            return;
        }
        // Only the list is guarded; the rest of processing runs outside the lock.
        synchronized (this) {
            messages.add(sms);
        }
        if (!isAllowedNumber(sms.phoneNumber)) {
            aapsLogger.debug(LTag.SMS, "Ignored, number not allowed: " + sms);
            // The fragment shows ignored messages struck through; no reply is sent.
            sms.ignored = true;
            rxBus.send(new EventSmsCommunicatorUpdateGui());
            return;
        }
        aapsLogger.debug(LTag.SMS, "Processing " + sms);
        sms.processed = true;
        // Split on runs of whitespace after trimming, e.g. " bolus  1.2 meal" gives [bolus, 1.2,
        // meal]. The command is the first word upper-cased with Locale.ROOT, so matching does not
        // depend on the device language.
        String[] divided = sms.text.trim().split("\\s+");
        String command = divided[0].toUpperCase(Locale.ROOT);
        // Read once into a local, so the checks and the call use the same request even if another
        // message replaces it meanwhile.
        AuthRequest waiting = messageToConfirm;
        // A lone word from the requester that is not a command name goes to the waiting request as
        // the code: e.g. "123456" is taken as a code, while "help" still runs HELP. Other messages
        // leave the request waiting.
        if (divided.length == 1 && waiting != null && waiting.requester.phoneNumber.equals(sms.phoneNumber)
                && !COMMANDS.contains(command)) {
            waiting.action(divided[0]);
        } else switch (command) {
            case "BG": reply(sms, bgStatus()); break;
            case "LOOP": processLoop(divided, sms); break;
            case "PUMP": reply(sms, pumpStatus()); break;
            case "PROFILE": processProfile(divided, sms); break;
            case "BASAL": processBasal(divided, sms); break;
            case "EXTENDED": processExtended(divided, sms); break;
            case "BOLUS": processBolus(divided, sms); break;
            case "CARBS": processCarbs(divided, sms); break;
            case "TARGET": processTarget(divided, sms); break;
            // Replies with the command names, comma separated.
            case "HELP": reply(sms, String.join(", ", COMMANDS)); break;
            default: reply(sms, rh.gs(R.string.smscommunicator_unknown_command));
        }
        rxBus.send(new EventSmsCommunicatorUpdateGui());
    }

    @Override
    public void sendNotificationToAllNumbers(String text) {
        // One separate message to each allowed number, after the same normalization.
        for (String number : allowedNumbers()) sendSMS(new Sms(number, text, System.currentTimeMillis(), false));
    }

    @Override
    public boolean sendSMS(Sms sms) {
        try {
            // calculateLength returns the number of parts at index 0 and the encoding at index 3.
            int[] length = SmsMessage.calculateLength(sms.text, false);
            if (length[0] <= 1) smsManager.sendTextMessage(sms.phoneNumber, null, sms.text, null, null);
            else {
                // Parts of a concatenated message hold 153 characters each, or 67 of a text that needs 16-bit ones.
                int size = length[3] == SmsMessage.ENCODING_16BIT ? 67 : 153;
                // e.g. a 400-character text in the 7-bit encoding is cut into 153, 153 and 94
                // characters.
                ArrayList<String> parts = new ArrayList<>();
                for (int i = 0; i < sms.text.length(); i += size)
                    parts.add(sms.text.substring(i, Math.min(sms.text.length(), i + size)));
                smsManager.sendMultipartTextMessage(sms.phoneNumber, null, parts, null, null);
            }
            // Set only when the manager call returns without one of the caught exceptions;
            // otherwise it stays false, and the fragment strikes the message through.
            sms.sent = true;
        } catch (IllegalArgumentException | SecurityException e) {
            aapsLogger.error(LTag.SMS, "Not sent: " + sms, e);
        }
        // Listed whether it was sent or not.
        synchronized (this) {
            messages.add(sms);
        }
        rxBus.send(new EventSmsCommunicatorUpdateGui());
        return sms.sent;
    }

    private void reply(Sms to, String text) {
        sendSMS(new Sms(to.phoneNumber, text, dateUtil.now(), false));
    }

    /** The last BG with its age and delta, IOB and COB. Reads the database. */
    String bgStatus() {
        StringBuilder reply = new StringBuilder();
        long now = dateUtil.now();
        GlucoseStatus status = glucoseStatusProvider.getGlucoseStatusData(true);
        if (status != null) {
            // Age in whole minutes, truncated; under 9 the reading is labelled as the actual BG,
            // otherwise as the last one, e.g. 10.5 minutes gives 10 and the last-BG label.
            long minutes = (now - status.date) / 60_000L;
            reply.append(rh.gs(minutes < 9 ? R.string.sms_actual_bg : R.string.sms_last_bg)).append(' ')
                    .append(profileUtil.fromMgdlToStringInUnits(status.glucose)).append(' ')
                    .append(rh.gs(R.string.sms_min_ago, minutes)).append(", ")
                    .append(rh.gs(R.string.sms_delta)).append(' ').append(status.delta >= 0 ? "+" : "")
                    .append(profileUtil.fromMgdlToStringInUnits(status.delta)).append(' ')
                    .append(profileUtil.getUnits().asText).append(", ");
        }
        Profile profile = profileFunction.getProfile();
        // Without a profile, IOB is an empty total dated now rather than a calculation.
        IobTotal iob = profile == null ? new IobTotal(now) : iobCobCalculator.calculateFromTreatmentsAndTemps(now, profile);
        AutosensDataObject cob = iobCobCalculator.getLastAutosensData("SMS");
        // IOB to two decimals in units; COB rounded to whole grams, or "-" without autosens data.
        reply.append(rh.gs(R.string.sms_iob)).append(' ').append(decimalFormatter.to2Decimal(iob.getIob())).append("U, ")
                .append(rh.gs(app.welmevo.core.ui.R.string.cob)).append(": ")
                .append(cob == null ? "-" : Math.round(cob.cob) + "g");
        return reply.toString();
    }

    private String pumpStatus() {
        Pump pump = activePlugin.getActivePump();
        // A lastDataTime of 0 shows "-" in place of an age; a negative battery level leaves the
        // battery out of the reply.
        long minutes = (dateUtil.now() - pump.lastDataTime()) / 60_000L;
        return rh.gs(app.welmevo.core.ui.R.string.pump) + ": " + (pump.lastDataTime() == 0 ? "-" : rh.gs(R.string.sms_min_ago, minutes))
                + ", " + decimalFormatter.to0Decimal(pump.getReservoirLevel()) + "U"
                + (pump.getBatteryLevel() >= 0 ? ", " + pump.getBatteryLevel() + "%" : "");
    }

    /** Sends the request for the code; the answer with the right one runs the action. */
    private void requestCode(Sms sms, String text, boolean pumpCommand, Runnable action) {
        // Both checks reply to the sender and store no request, so any earlier waiting request
        // stays in messageToConfirm.
        if (!sp.getBoolean(R.string.key_smscommunicator_remote_commands_allowed, false)) {
            reply(sms, rh.gs(R.string.smscommunicator_remote_command_not_allowed));
            return;
        }
        if (!otp.isEnabled()) {
            reply(sms, rh.gs(R.string.smscommunicator_otp_install_info));
            return;
        }
        // Replaces any waiting request, so only the newest one can take a code. The AuthRequest
        // constructor sends the request text and records the time its five-minute window counts
        // from. pumpCommand makes it refuse to run while a bolus is queued.
        messageToConfirm = new AuthRequest(injector, sms, text, new AuthRequest.SmsAction(pumpCommand) {
            @Override
            public void run() {
                action.run();
            }
        });
    }

    /** A queue callback that answers the sender with the text of the outcome. */
    private Callback answer(Sms sms, String done, String failed) {
        return new Callback() {
            @Override
            public void run() {
                // The queue fills in result before calling run; a non-empty comment goes on a new
                // line after the failure text.
                reply(sms, result.success ? done : failed + (result.comment.isEmpty() ? "" : "\n" + result.comment));
            }
        };
    }

    private void processLoop(String[] divided, Sms sms) {
        // With no argument, LOOP reports the status.
        String argument = divided.length > 1 ? divided[1].toUpperCase(Locale.ROOT) : "STATUS";
        // Cast to PluginBase so the loop can be switched on or off.
        PluginBase loopPlugin = (PluginBase) loop;
        switch (argument) {
            case "STATUS":
                reply(sms, rh.gs(loop.isEnabled() ? R.string.smscommunicator_loop_is_enabled
                        : app.welmevo.core.ui.R.string.loopisdisabled));
                break;
            case "DISABLE":
            case "STOP":
                // DISABLE and STOP are aliases; this is not a pump command, so a queued bolus does
                // not block it.
                requestCode(sms, rh.gs(R.string.smscommunicator_loop_disable_reply_with_code), false, () -> {
                    loopPlugin.setPluginEnabled(PluginType.LOOP, false);
                    reply(sms, rh.gs(R.string.smscommunicator_loop_has_been_disabled));
                });
                break;
            case "ENABLE":
            case "START":
                requestCode(sms, rh.gs(R.string.smscommunicator_loop_enable_reply_with_code), false, () -> {
                    loopPlugin.setPluginEnabled(PluginType.LOOP, true);
                    reply(sms, rh.gs(R.string.smscommunicator_loop_has_been_enabled));
                });
                break;
            default:
                reply(sms, rh.gs(R.string.wrong_format));
        }
    }

    private void processProfile(String[] divided, Sms sms) {
        ProfileSource source = activePlugin.getActiveProfileSource();
        // store is looked up before STATUS is handled, but only LIST and switching need it.
        ProfileStore store = source == null ? null : source.getProfile();
        String argument = divided.length > 1 ? divided[1].toUpperCase(Locale.ROOT) : "STATUS";
        if (argument.equals("STATUS")) {
            reply(sms, profileFunction.getProfileName());
            return;
        }
        if (store == null) {
            reply(sms, rh.gs(app.welmevo.core.ui.R.string.no_profile_set));
            return;
        }
        List<String> names = store.getProfileList();
        if (argument.equals("LIST")) {
            StringBuilder list = new StringBuilder();
            // Numbered from 1, e.g. profiles A and B give "1. A", a line break, then "2. B".
            for (int i = 0; i < names.size(); i++) list.append(i + 1).append(". ").append(names.get(i)).append('\n');
            reply(sms, list.toString().trim());
            return;
        }
        // The index is 1-based, as listed; text that is not a number gives -1 and fails the range
        // check. Percentage defaults to 100 and must lie in 10 to 500.
        int index = integer(argument);
        int percentage = divided.length > 2 ? integer(divided[2]) : 100;
        if (index < 1 || index > names.size() || percentage < 10 || percentage > 500) {
            reply(sms, rh.gs(R.string.wrong_format));
            return;
        }
        String name = names.get(index - 1);
        requestCode(sms, rh.gs(R.string.smscommunicator_profile_reply_with_code, name, percentage), false, () -> {
            // Created with the chosen name and percentage, zero time shift and zero duration,
            // starting now.
            profileFunction.createProfileSwitch(store, name, 0, percentage, 0, dateUtil.now());
            reply(sms, rh.gs(R.string.sms_profile_switch_created));
        });
    }

    private void processBasal(String[] divided, Sms sms) {
        if (divided.length < 2) {
            reply(sms, rh.gs(R.string.wrong_format));
            return;
        }
        String argument = divided[1].toUpperCase(Locale.ROOT);
        if (argument.equals("STOP") || argument.equals("CANCEL")) {
            // STOP and CANCEL end the temporary basal; as a pump command it waits for no bolus in
            // the queue.
            requestCode(sms, rh.gs(R.string.smscommunicator_basal_stop_reply_with_code), true, () ->
                    commandQueue.cancelTempBasal(answer(sms, rh.gs(R.string.smscommunicator_tempbasal_canceled),
                            rh.gs(R.string.smscommunicator_tempbasal_cancel_failed))));
            return;
        }
        // Duration in minutes, default 30, in steps of 30 from 30 to 1440; e.g. 45 or 1470 is
        // refused.
        int duration = divided.length > 2 ? integer(divided[2]) : 30;
        if (duration < 30 || duration > 24 * 60 || duration % 30 != 0) {
            reply(sms, rh.gs(R.string.sms_wrong_tbr_duration));
            return;
        }
        if (argument.endsWith("%")) {
            // The percent goes through the basal percent constraints before the code is requested,
            // so the request text and the command carry the limited value; text that is not a
            // number enters as -1, and a result below 0 is refused.
            int percent = constraintChecker.applyBasalPercentConstraints(
                    new Constraint<>(integer(argument.substring(0, argument.length() - 1))), profileFunction.getProfile()).value();
            if (percent < 0) {
                reply(sms, rh.gs(R.string.wrong_format));
                return;
            }
            requestCode(sms, rh.gs(R.string.smscommunicator_basal_pct_reply_with_code, percent, duration), true, () ->
                    commandQueue.tempBasalPercent(percent, duration, answer(sms,
                            rh.gs(R.string.smscommunicator_tempbasal_set_percent, percent, duration),
                            rh.gs(R.string.smscommunicator_tempbasal_failed))));
        } else {
            // A comma counts as the decimal point, e.g. "0,8" gives 0.8; NaN and negative rates
            // both fail !(rate >= 0).
            double rate = number(argument);
            if (!(rate >= 0)) {
                reply(sms, rh.gs(R.string.wrong_format));
                return;
            }
            // The rate is limited by the basal constraints before the code is requested, so the
            // sender confirms the value that will be set.
            double allowed = constraintChecker.applyBasalConstraints(new Constraint<>(rate), profileFunction.getProfile()).value();
            requestCode(sms, rh.gs(R.string.smscommunicator_basal_reply_with_code, allowed, duration), true, () ->
                    commandQueue.tempBasalAbsolute(allowed, duration, answer(sms,
                            rh.gs(R.string.smscommunicator_tempbasal_set, allowed, duration),
                            rh.gs(R.string.smscommunicator_tempbasal_failed))));
        }
    }

    private void processExtended(String[] divided, Sms sms) {
        if (divided.length < 2) {
            reply(sms, rh.gs(R.string.wrong_format));
            return;
        }
        String argument = divided[1].toUpperCase(Locale.ROOT);
        if (argument.equals("STOP") || argument.equals("CANCEL")) {
            requestCode(sms, rh.gs(R.string.smscommunicator_extended_stop_reply_with_code), true, () ->
                    commandQueue.cancelExtended(answer(sms, rh.gs(R.string.smscommunicator_extended_canceled),
                            rh.gs(R.string.smscommunicator_extended_cancel_failed))));
            return;
        }
        // Needs both the units and a positive duration in minutes, e.g. "EXTENDED 2 120"; NaN
        // fails insulin > 0, and a missing or unreadable duration is -1.
        double insulin = number(argument);
        int duration = divided.length > 2 ? integer(divided[2]) : -1;
        if (!(insulin > 0) || duration <= 0) {
            reply(sms, rh.gs(R.string.wrong_format));
            return;
        }
        // Limited by the extended bolus constraints; the limited amount is the one shown and run.
        double allowed = constraintChecker.applyExtendedBolusConstraints(new Constraint<>(insulin)).value();
        requestCode(sms, rh.gs(R.string.smscommunicator_extended_reply_with_code, allowed, duration), true, () ->
                commandQueue.extendedBolus(allowed, duration, answer(sms,
                        rh.gs(R.string.smscommunicator_extended_set, allowed, duration),
                        rh.gs(R.string.smscommunicator_extended_failed))));
    }

    /** Whether a bolus other than priming was given within the last minDistance ms. */
    private boolean bolusWithin(long minDistance) {
        // Every bolus since now minus minDistance counts, except priming; blockingGet waits for
        // the database.
        for (Bolus bolus : repository.getBolusesFromTime(dateUtil.now() - minDistance).blockingGet())
            if (bolus.getType() != Bolus.Type.PRIMING) return true;
        return false;
    }

    private void processBolus(String[] divided, Sms sms) {
        // Accepts "BOLUS x" or "BOLUS x MEAL"; a fourth word, or a third word that is not MEAL, is
        // refused, as is an amount that is not positive.
        double insulin = divided.length > 1 ? number(divided[1]) : Double.NaN;
        boolean meal = divided.length > 2 && divided[2].equalsIgnoreCase("MEAL");
        if (!(insulin > 0) || divided.length > 3 || divided.length == 3 && !meal) {
            reply(sms, rh.gs(R.string.wrong_format));
            return;
        }
        // Minutes from the preferences, default 15, converted to milliseconds; checked now and
        // again when the code arrives, since a bolus may have been given in between.
        long minDistance = sp.getInt(R.string.key_smscommunicator_remote_bolus_min_distance, 15) * 60_000L;
        if (bolusWithin(minDistance)) {
            reply(sms, rh.gs(R.string.smscommunicator_remote_bolus_not_allowed));
            return;
        }
        // Limited by the bolus constraints before the code is requested; the request text and the
        // bolus both use the limited amount.
        double allowed = constraintChecker.applyBolusConstraints(new Constraint<>(insulin)).value();
        requestCode(sms, rh.gs(meal ? R.string.smscommunicator_meal_bolus_reply_with_code
                : R.string.smscommunicator_bolus_reply_with_code, allowed), true, () -> {
            // Checked again because time passes between the request and the code.
            if (bolusWithin(minDistance)) {
                reply(sms, rh.gs(R.string.smscommunicator_remote_bolus_not_allowed));
                return;
            }
            DetailedBolusInfo info = new DetailedBolusInfo();
            info.insulin = allowed;
            info.bolusType = Bolus.Type.NORMAL;
            info.notes = rh.gs(R.string.smscommunicator);
            // On success, a meal bolus also starts the eating-soon target before the reply, which
            // carries the delivered amount and a fresh BG status; on failure the reply adds the
            // queue's comment.
            commandQueue.bolus(info, new Callback() {
                @Override
                public void run() {
                    if (!result.success) {
                        reply(sms, rh.gs(R.string.smscommunicator_bolus_failed) + "\n" + result.comment);
                        return;
                    }
                    if (meal) startTarget(TemporaryTarget.Reason.EATING_SOON);
                    reply(sms, rh.gs(meal ? R.string.smscommunicator_meal_bolus_delivered
                            : R.string.smscommunicator_bolus_delivered, result.bolusDelivered) + "\n" + bgStatus());
                }
            });
        });
    }

    private void processCarbs(String[] divided, Sms sms) {
        // Exactly one argument, a positive whole number of grams; anything else is -1 and refused.
        int carbs = divided.length == 2 ? integer(divided[1]) : -1;
        if (carbs <= 0) {
            reply(sms, rh.gs(R.string.wrong_format));
            return;
        }
        // Sent as a pump command through the bolus queue with only carbs and time set, so a queued
        // bolus blocks it.
        requestCode(sms, rh.gs(R.string.smscommunicator_carbs_reply_with_code, carbs), true, () -> {
            DetailedBolusInfo info = new DetailedBolusInfo();
            info.carbs = carbs;
            info.timestamp = dateUtil.now();
            info.bolusType = Bolus.Type.NORMAL;
            commandQueue.bolus(info, answer(sms, rh.gs(R.string.smscommunicator_carbs_set, carbs),
                    rh.gs(R.string.smscommunicator_carbs_failed, carbs)));
        });
    }

    private void processTarget(String[] divided, Sms sms) {
        String argument = divided.length == 2 ? divided[1].toUpperCase(Locale.ROOT) : "";
        if (Arrays.asList("STOP", "CANCEL").contains(argument)) {
            requestCode(sms, rh.gs(R.string.smscommunicator_temptarget_cancel), false, () -> {
                // Cancelling writes a new target starting now with zero targets and zero duration.
                repository.insertOrUpdate(new TemporaryTarget(dateUtil.now(), TemporaryTarget.Reason.EATING_SOON, 0, 0, 0));
                reply(sms, rh.gs(R.string.smscommunicator_tt_canceled));
            });
            return;
        }
        // MEAL, ACTIVITY and HYPO map to reasons; anything else, including a missing argument, is
        // refused.
        TemporaryTarget.Reason reason = argument.equals("MEAL") ? TemporaryTarget.Reason.EATING_SOON
                : argument.equals("ACTIVITY") ? TemporaryTarget.Reason.ACTIVITY
                : argument.equals("HYPO") ? TemporaryTarget.Reason.HYPOGLYCEMIA : null;
        if (reason == null) {
            reply(sms, rh.gs(R.string.wrong_format));
            return;
        }
        requestCode(sms, rh.gs(R.string.smscommunicator_temptarget_with_code, argument), false, () -> {
            TemporaryTarget target = startTarget(reason);
            // The low target is shown in the user's units, and the duration is converted from
            // milliseconds to minutes, e.g. 2,700,000 gives 45.
            reply(sms, rh.gs(R.string.smscommunicator_tt_set, profileUtil.fromMgdlToStringInUnits(target.getLowTarget()),
                    target.getDuration() / 60_000L));
        });
    }

    /** The default target of the reason: eating soon 90 mg/dl for 45 minutes, activity 140 for 90, hypo 160 for 60. */
    private TemporaryTarget startTarget(TemporaryTarget.Reason reason) {
        // Low and high targets are equal; any reason other than eating soon and activity gets the
        // hypo values, and the target starts now.
        double target = reason == TemporaryTarget.Reason.EATING_SOON ? 90 : reason == TemporaryTarget.Reason.ACTIVITY ? 140 : 160;
        int minutes = reason == TemporaryTarget.Reason.EATING_SOON ? 45 : reason == TemporaryTarget.Reason.ACTIVITY ? 90 : 60;
        TemporaryTarget temporaryTarget = new TemporaryTarget(dateUtil.now(), reason, target, target, minutes * 60_000L);
        repository.insertOrUpdate(temporaryTarget);
        return temporaryTarget;
    }

    private static int integer(String text) {
        try {
            // Returns -1 for text that is not an integer, so callers' range checks refuse it.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static double number(String text) {
        try {
            // A comma counts as the decimal point; NaN for text that is not a number, which each
            // caller refuses through a negated comparison.
            return Double.parseDouble(text.replace(',', '.'));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
