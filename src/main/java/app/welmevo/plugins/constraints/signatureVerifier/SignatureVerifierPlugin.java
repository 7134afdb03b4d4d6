/*
 * Decides whether any certificate the app is signed with appears in a stored list of revoked
 * SHA-256 fingerprints, and exposes the result through hasIllegalSignature. onStart checks against
 * the stored list at once. If a day has passed since the last recorded fetch, it also starts a
 * background thread that downloads the list, overwrites the file, records the time and checks
 * again. Both sides are compared as lower-case hex without colons.
 */
package app.welmevo.plugins.constraints.signatureVerifier;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import app.welmevo.core.interfaces.constraints.PluginConstraints;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.plugins.constraints.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Compares the certificates the app is signed with against the revoked ones. The list is kept in
 * the app's files ("revoked_certs.txt": one SHA-256 fingerprint in hex per line, "#" starts a
 * comment) and is fetched again once a day from the address in the setting KEY_REVOKED_CERTS_URL;
 * without that setting the kept list stays as it is. A revoked signature is shown in the About box.
 */
@Singleton
public class SignatureVerifierPlugin extends PluginBase implements PluginConstraints {
    /**
     * A plain string key, not a resource id; an empty or unset value stops the download before any
     * network access.
     */
    public static final String KEY_REVOKED_CERTS_URL = "revoked_certs_url";
    private static final String REVOKED_CERTS_FILE = "revoked_certs.txt";
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms.
     */
    private static final long UPDATE_INTERVAL = 24 * 60 * 60 * 1000L;

    private final SP sp;
    private final Context context;

    /**
     * Volatile because the download thread can rewrite it while other threads read it. It stays
     * false until the first check finishes.
     */
    private volatile boolean illegalSignature = false;

    @Inject
    public SignatureVerifierPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh, SP sp,
                                   Context context, UiInteraction uiInteraction) {
        super(new PluginDescription()
                        .mainType(PluginType.CONSTRAINTS)
                        .neverVisible(true)
                        .alwaysEnabled(true)
                        .showInList(false)
                        .pluginName(R.string.signature_verifier),
                aapsLogger, rh, injector);
        this.sp = sp;
        this.context = context;
    }

    @Override
    protected void onStart() {
        super.onStart();
        verifySignatures();
        // With no stored time the default 0 makes the difference equal to the current time, so the
        // first start always fetches. The time is stored only after a successful download, so a
        // failed or skipped download is tried again on every start.
        if (System.currentTimeMillis() - sp.getLong(R.string.key_last_revoked_certs_check, 0L) >= UPDATE_INTERVAL)
            new Thread(this::updateRevokedCerts, "RevokedCertsUpdate").start();
    }

    /**
     * Can change after start, once the background download has finished its second check.
     */
    public boolean hasIllegalSignature() {
        return illegalSignature;
    }

    /** Checks the app's signing certificates against the kept list. */
    void verifySignatures() {
        Set<String> revoked = readRevokedCerts();
        boolean illegal = false;
        Signature[] signatures = appSignatures();
        // No certificate at all leaves the flag false and only logs a warning.
        if (signatures.length == 0) aapsLogger.warn(LTag.CORE, "No signing certificate found");
        for (Signature signature : signatures) {
            // Hashes the whole encoded certificate into lower-case hex with no separators, the
            // same form readRevokedCerts produces from each line.
            String fingerprint = sha256(signature.toByteArray());
            if (revoked.contains(fingerprint)) {
                aapsLogger.error(LTag.CORE, "Revoked signing certificate: " + fingerprint);
                // The loop does not stop here, so every revoked certificate gets its own log line.
                illegal = true;
            }
        }
        // Assigned once after the loop, so readers keep seeing the previous result until this
        // whole pass is done. A list that no longer names a certificate also clears the flag.
        illegalSignature = illegal;
    }

    private Signature[] appSignatures() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNING_CERTIFICATES);
            SigningInfo signingInfo = info.signingInfo;
            if (signingInfo == null) return new Signature[0];
            // With several signers the APK content signers are checked; with one signer its
            // signing history is used, so a revoked earlier key in that lineage also counts.
            Signature[] signatures = signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners()
                    : signingInfo.getSigningCertificateHistory();
            // Every path out of this method returns an array, never null, so verifySignatures can
            // loop without a null check.
            return signatures != null ? signatures : new Signature[0];
        } catch (PackageManager.NameNotFoundException e) {
            aapsLogger.error(LTag.CORE, "Cannot read the app's signature", e);
            return new Signature[0];
        }
    }

    private Set<String> readRevokedCerts() {
        Set<String> revoked = new HashSet<>();
        File file = new File(context.getFilesDir(), REVOKED_CERTS_FILE);
        // A missing file gives an empty set, so nothing counts as revoked.
        if (!file.exists()) return revoked;
        try {
            // readAllLines reads the whole file before the loop starts, so a read error yields an
            // empty set rather than a partial one.
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                // Normalises a line such as " AB:CD:EF " to "abcdef". The "#" test runs after
                // trimming, so indented comment lines are skipped as well.
                String fingerprint = line.trim().replace(":", "").toLowerCase(Locale.ROOT);
                if (!fingerprint.isEmpty() && !fingerprint.startsWith("#")) revoked.add(fingerprint);
            }
        } catch (IOException e) {
            aapsLogger.error(LTag.CORE, "Cannot read " + REVOKED_CERTS_FILE, e);
        }
        return revoked;
    }

    /** Fetches the list from the address in the settings, keeps it and checks again. */
    private void updateRevokedCerts() {
        String address = sp.getString(KEY_REVOKED_CERTS_URL, "");
        if (address.isEmpty()) {
            aapsLogger.debug(LTag.CORE, "No address for the revoked certificates set, keeping the stored list");
            return;
        }
        try {
            // The timeouts are set before getInputStream, which is where the connection is
            // actually made.
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            // Bounds the wait for connecting and for each read to 15 seconds, so the thread cannot
            // hang on a silent server.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // An HTTP error status makes getInputStream throw an IOException, so the stored file
            // is left as it was.
            try (InputStream input = connection.getInputStream()) {
                byte[] content = input.readAllBytes();
                // The body replaces the file as it is; parsing happens only when readRevokedCerts
                // next reads it.
                Files.write(new File(context.getFilesDir(), REVOKED_CERTS_FILE).toPath(), content);
            } finally {
                // Runs whether the read and write succeeded or not.
                connection.disconnect();
            }
            // Reached only after the file has been written. The following check reads the new list
            // and may turn the flag on or off.
            sp.putLong(R.string.key_last_revoked_certs_check, System.currentTimeMillis());
            verifySignatures();
        } catch (IOException e) {
            aapsLogger.error(LTag.CORE, "Cannot fetch the revoked certificates from " + address, e);
        }
    }

    private static String sha256(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            // %02x keeps a leading zero and treats a byte as unsigned, so each byte becomes two
            // digits: 0x0a gives "0a" and -1 gives "ff". The result is always 64 characters.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has to provide SHA-256, so this is not expected to be thrown.
            throw new IllegalStateException(e);
        }
    }
}
