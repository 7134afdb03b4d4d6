/*
 * Decides whether the running build is still allowed to run, and posts notices about a newer or
 * expiring version. triggerCheckVersion is the entry point: it either starts a background fetch in
 * checkOnline, which ends in checkExpiry, or calls checkExpiry directly. Shared preferences hold
 * all state: the last successful check time, the expiry time, and one last-warning time per
 * warning key, which warn reads and writes. buildDate supplies the expiry used before any check
 * has stored one, and compareVersions decides whether the fetched name is newer.
 */
package app.welmevo.plugins.constraints.versionChecker;

import app.welmevo.BuildConfig;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.versionChecker.VersionCheckerUtils;
import app.welmevo.plugins.constraints.R;
import app.welmevo.plugins.main.general.overview.notifications.Notification;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A version of the app is valid for VALIDITY after it was last known to be current: after its
 * build date (BuildConfig.BUILDVERSION ends in yyyy.MM.dd) or after a check that found no newer
 * version. The newest version name is read, at most daily, from the address in the setting
 * KEY_VERSION_CHECK_URL (the first line of the answer). Without a network, an address or an
 * answer the expiry date stays, so an unconfirmed version expires. The expiry date is kept in
 * key_app_expiration; the warnings come at most daily.
 */
@Singleton
public class VersionCheckerUtilsImpl implements VersionCheckerUtils {
    public static final String KEY_VERSION_CHECK_URL = "version_check_url";
    public static final int NOTIFICATION_NEW_VERSION = 41;
    public static final int NOTIFICATION_VERSION_EXPIRE = 74;

    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static final long CHECK_EVERY = DAY;
    private static final long WARN_EVERY = DAY;
    private static final long WARN_BEFORE = 7 * DAY;
    private static final long VALIDITY = 60 * DAY;

    private final AAPSLogger aapsLogger;
    private final SP sp;
    private final ResourceHelper rh;
    private final ReceiverStatusStore receiverStatusStore;
    private final DateUtil dateUtil;
    private final UiInteraction uiInteraction;

    @Inject
    public VersionCheckerUtilsImpl(AAPSLogger aapsLogger, SP sp, ResourceHelper rh, Lazy<Config> config,
                                   ReceiverStatusStore receiverStatusStore, DateUtil dateUtil, UiInteraction uiInteraction) {
        this.aapsLogger = aapsLogger;
        this.sp = sp;
        this.rh = rh;
        this.receiverStatusStore = receiverStatusStore;
        this.dateUtil = dateUtil;
        this.uiInteraction = uiInteraction;
    }

    @Override
    public void triggerCheckVersion() {
        long now = dateUtil.now();
        String address = sp.getString(KEY_VERSION_CHECK_URL, "");
        if (address.isEmpty()) aapsLogger.debug(LTag.CORE, "Version check: no address set");
        else if (!receiverStatusStore.isConnected()) aapsLogger.debug(LTag.CORE, "Version check: no network");
        else if (now - sp.getLong(R.string.key_last_successful_version_check_timestamp, 0L) >= CHECK_EVERY) {
            // The fetch runs on its own thread so the caller does not wait on the network;
            // checkOnline calls checkExpiry itself, hence the return.
            new Thread(() -> checkOnline(address), "VersionCheck").start();
            return;
        }
        checkExpiry();
    }

    private void checkOnline(String address) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            String newest;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(),
                    StandardCharsets.UTF_8))) {
                newest = reader.readLine();
            } finally {
                connection.disconnect();
            }
            // A missing or blank first line counts as a failed check, so no timestamp is stored
            // and the next trigger tries again.
            if (newest == null || newest.trim().isEmpty()) throw new IOException("Empty answer");
            newest = newest.trim();
            long now = dateUtil.now();
            sp.putLong(R.string.key_last_successful_version_check_timestamp, now);
            // A newer version only posts a notice and leaves the expiry untouched, so the running
            // build still expires on schedule; only the else branch extends it.
            if (compareVersions(newest, BuildConfig.VERSION) > 0) {
                aapsLogger.debug(LTag.CORE, "Version check: newer version " + newest);
                // Uses the same last-warning key as the near-expiry warning, so together these two
                // notices appear at most once a day.
                warn(R.string.key_last_versionchecker_warning, NOTIFICATION_NEW_VERSION,
                        rh.gs(R.string.versionavailable, newest), Notification.NORMAL);
            } else {
                aapsLogger.debug(LTag.CORE, "Version check: " + BuildConfig.VERSION + " is current");
                sp.putLong(app.welmevo.core.utils.R.string.key_app_expiration, now + VALIDITY);
            }
        } catch (IOException | RuntimeException e) {
            aapsLogger.error(LTag.CORE, "Version check failed", e);
        }
        checkExpiry();
    }

    private void checkExpiry() {
        long now = dateUtil.now();
        long expiration = sp.getLong(app.welmevo.core.utils.R.string.key_app_expiration, buildDate() + VALIDITY);
        // Cases: an expiry 3 days past gives the urgent notice, one 5 days ahead gives the normal
        // notice (5 < 7), and one 10 days ahead gives none.
        if (now > expiration) {
            aapsLogger.warn(LTag.CORE, "Version " + BuildConfig.VERSION + " expired on " + dateUtil.dateString(expiration));
            warn(R.string.key_last_expired_versionchecker_warning, NOTIFICATION_VERSION_EXPIRE,
                    rh.gs(R.string.application_expired), Notification.URGENT);
        } else if (expiration - now < WARN_BEFORE) {
            warn(R.string.key_last_versionchecker_warning, NOTIFICATION_VERSION_EXPIRE,
                    rh.gs(R.string.version_expire, BuildConfig.VERSION, dateUtil.dateString(expiration)), Notification.NORMAL);
        }
    }

    private void warn(int lastWarningKey, int id, String text, int level) {
        long now = dateUtil.now();
        if (now - sp.getLong(lastWarningKey, 0L) < WARN_EVERY) return;
        sp.putLong(lastWarningKey, now);
        uiInteraction.addNotification(id, text, level);
    }

    /** The build date from BuildConfig.BUILDVERSION, or 0 (long expired) if it cannot be read. */
    static long buildDate() {
        String version = BuildConfig.BUILDVERSION;
        try {
            // Takes the text after the last '-', or the whole string when there is none, because
            // lastIndexOf then returns -1.
            return new SimpleDateFormat("yyyy.MM.dd", Locale.ROOT).parse(version.substring(version.lastIndexOf('-') + 1)).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /** Compares versions such as "3.2.0.1" number by number; a missing number counts as 0. */
    static int compareVersions(String a, String b) {
        String[] first = a.replaceAll("[^0-9.].*$", "").split("\\.");
        String[] second = b.replaceAll("[^0-9.].*$", "").split("\\.");
        for (int i = 0; i < Math.max(first.length, second.length); i++) {
            int x = i < first.length && !first[i].isEmpty() ? Integer.parseInt(first[i]) : 0;
            int y = i < second.length && !second[i].isEmpty() ? Integer.parseInt(second[i]) : 0;
            if (x != y) return Integer.compare(x, y);
        }
        return 0;
    }
}
