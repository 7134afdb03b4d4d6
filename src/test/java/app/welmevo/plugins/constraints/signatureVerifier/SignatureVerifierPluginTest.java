/*
 * Tests the signature verifier against a revoked-certificate list file in the app's files
 * directory. Before each test the package manager is made to report one signing certificate, whose
 * SHA-256 fingerprint is kept for writing into the list. verifySignatures compares against that
 * file and sets hasIllegalSignature. onStart refreshes the file from a configured URL on a thread
 * named RevokedCertsUpdate, which the second test joins before asserting.
 */
package app.welmevo.plugins.constraints.signatureVerifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import androidx.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicInteger;

import app.welmevo.AppGraph;
import app.welmevo.MainApp;

/** The app's signature verifier, with the app signed by one certificate. */
@RunWith(RobolectricTestRunner.class)
public class SignatureVerifierPluginTest {
    private final MainApp app = AppGraph.app();
    private final SignatureVerifierPlugin plugin = AppGraph.plugin(SignatureVerifierPlugin.class);
    /**
     * Both tests write or expect this file, so its name must match the one the plugin reads and
     * writes.
     */
    private final File list = new File(app.getFilesDir(), "revoked_certs.txt");
    private String fingerprint;

    @Before
    public void signTheApp() throws Exception {
        Signature certificate = new Signature("308201a2a00302010202");
        // Robolectric's SigningInfo shadow sets the signatures without a signed package. The same
        // bytes are hashed for the fingerprint, so a list entry matches what the package manager
        // returns.
        SigningInfo signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(signingInfo)).setSignatures(new Signature[]{certificate});
        // Setting it on the package info of this package means any package manager lookup of the
        // app's signing info returns the one certificate.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signingInfo = signingInfo;
        fingerprint = fingerprint(certificate.toByteArray());
    }

    /** SHA-256 as keytool prints it: upper case, with colons. */
    private static String fingerprint(byte[] certificate) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Each digest byte becomes ":XX"; for example, bytes 0x0A, 0xFF give ":0A:FF", and
        // substring(1) drops the leading colon to leave "0A:FF".
        for (byte b : MessageDigest.getInstance("SHA-256").digest(certificate)) hex.append(String.format(":%02X", b));
        return hex.substring(1);
    }

    @Test
    public void onlyARevokedCertificateMarksTheAppIllegal() throws Exception {
        // The list holds a comment line and the fingerprint of an unrelated one-byte input, so
        // nothing matches and the app stays legal.
        Files.write(list.toPath(), ("# revoked\n" + fingerprint(new byte[]{1}) + "\n").getBytes(StandardCharsets.UTF_8));
        plugin.verifySignatures();
        assertFalse(plugin.hasIllegalSignature());

        // The real fingerprint, padded by a space on each side, still marks the app illegal, so
        // entries are trimmed before comparison.
        Files.write(list.toPath(), ("# revoked\n " + fingerprint + " \n").getBytes(StandardCharsets.UTF_8));
        plugin.verifySignatures();
        assertTrue(plugin.hasIllegalSignature());
    }

    @Test
    public void theListIsFetchedFromTheSetAddressAtMostDaily() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the server pick a free loopback port, read back through getAddress when the
        // URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/revoked", exchange -> {
            requests.incrementAndGet();
            byte[] body = fingerprint.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(SignatureVerifierPlugin.KEY_REVOKED_CERTS_URL,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/revoked").commit();
        try {
            // onStart runs twice, with each background fetch joined before the next call. A single
            // request in total shows the second start did not fetch again.
            for (int i = 0; i < 2; i++) {
                plugin.onStart();
                // The fetch thread is found by name among all live threads; one that has already
                // finished is simply not joined.
                for (Thread thread : Thread.getAllStackTraces().keySet())
                    if (thread.getName().equals("RevokedCertsUpdate")) thread.join(20_000);
            }
        } finally {
            server.stop(0);
        }
        assertEquals(1, requests.get());
        // The server answers with this app's fingerprint, so the fetched list both marks the app
        // illegal and is saved to the list file.
        assertTrue(plugin.hasIllegalSignature());
        assertTrue(new String(Files.readAllBytes(list.toPath()), StandardCharsets.UTF_8).contains(fingerprint));
    }
}
