/*
 * Feeds SMS commands to SmsCommunicatorPlugin the way the phone delivers them. receive()
 * broadcasts an SMS_RECEIVED intent carrying a hand-built PDU. exchange() waits until the plugin's
 * message list has grown by the incoming message and its reply, then reads that reply from the
 * shadow SmsManager. Before each test, allowRemoteCommands enables the plugin, lists the allowed
 * numbers, allows remote commands, sets the PIN, ensures an authenticator secret and grants the
 * broadcast permission. code() computes the current password from that stored secret, so a
 * PIN-plus-code reply passes through the plugin's own check.
 */
package app.welmevo.plugins.main.general.smsCommunicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;

import java.nio.ByteBuffer;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.database.entities.Bolus;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.Treatments;
import app.welmevo.plugins.main.general.smsCommunicator.otp.OneTimePassword;
import app.welmevo.plugins.main.iob.iobCobCalculator.IobCobCalculatorPlugin;

/** SMS commands as the phone receives them: through the SMS broadcast, the data receiver and the worker. */
@RunWith(RobolectricTestRunner.class)
public class SmsCommunicatorPluginTest {
    /**
     * Sender used for most commands; the allowed list holds the same number written with spaces.
     */
    private static final String ALLOWED = "+420777123456";
    private static final String PIN = "1234";

    /**
     * One plugin instance from the graph, whose message list the helpers count.
     */
    private final SmsCommunicatorPlugin sms = AppGraph.plugin(SmsCommunicatorPlugin.class);

    @Before
    public void allowRemoteCommands() throws ReflectiveOperationException {
        AppGraph.resetWorkManager();
        sms.setPluginEnabled(PluginType.GENERAL, true);
        // Two numbers separated by ";"; the first is written with spaces, while the PDU sender has
        // none, and replies still go to it.
        AppGraph.sp().putString(AppGraph.rh().gs(R.string.key_smscommunicator_allowednumbers), "+420 777 123 456;+1555");
        AppGraph.sp().putBoolean(AppGraph.rh().gs(R.string.key_smscommunicator_remote_commands_allowed), true);
        AppGraph.sp().putString(AppGraph.rh().gs(R.string.key_smscommunicator_otp_password), PIN);
        // Ensures an authenticator secret is stored, which code() reads back.
        new OneTimePassword(AppGraph.sp(), AppGraph.rh(), AppGraph.dateUtil()).ensureKey(false);
        // Granted so that the app's own broadcast in receive() reaches the SMS receiver, which the
        // platform guards with this permission.
        shadowOf(AppGraph.app()).grantPermissions("android.permission.BROADCAST_SMS");
    }

    @Test
    public void bgIsAnsweredAndABolusIsDeliveredWithTheRightCodeOnly() throws Exception {
        Treatments.activateProfile();
        // four readings at least for the calculation's carbs on board
        Treatments.bg(15, 90);
        Treatments.bg(10, 95);
        Treatments.bg(5, 100);
        Treatments.bg(0, 110);
        IobCobCalculatorPlugin calculator = AppGraph.plugin(IobCobCalculatorPlugin.class);
        // Waits for autosens data, so the BG reply can report IOB and COB.
        AppGraph.waitFor(() -> calculator.getLastAutosensData("test") != null);

        String reply = exchange(ALLOWED, "bg");
        // No treatments are stored, so IOB is 0.00 U and COB 0 g.
        assertTrue(reply, reply.startsWith("BG: 110 0 min ago, Delta: +10 mg/dl, IOB: 0.00U, COB: 0g"));

        // The request "1.2" is echoed as "1.20 U" and then waits for a code.
        assertEquals("To deliver a bolus of 1.20 U reply with the code", exchange(ALLOWED, "BOLUS 1.2"));
        // Picks a six-digit code that cannot match the current one.
        String wrong = code().equals("000000") ? "000001" : "000000";
        assertEquals("Wrong code. Command cancelled.", exchange(ALLOWED, PIN + wrong));
        // The right code after a wrong one still delivers, so the pending bolus survives the wrong
        // attempt.
        reply = exchange(ALLOWED, PIN + code());
        assertTrue(reply, reply.startsWith("Bolus 1.20 U delivered\nBG: 110"));
        List<Bolus> boluses = AppGraph.read(() -> AppGraph.repository().getBolusesFromTime(0).blockingGet());
        assertEquals(1, boluses.size());
        assertEquals(1.2, boluses.get(0).getAmount(), 0.0);
        // The code was used: sent again, it delivers nothing more.
        receive(ALLOWED, PIN + code());
        // Four exchanges made 8 messages; the 9th is the resent code arriving, after which the
        // stored bolus count must still be 1.
        AppGraph.waitFor(() -> sms.getMessages().size() == 9);
        assertEquals(1, AppGraph.read(() -> AppGraph.repository().getBolusesFromTime(0).blockingGet()).size());
    }

    @Test
    public void aBolusGivenBeforeTheCodeIsSentRefusesTheRemoteBolus() throws Exception {
        Treatments.activateProfile();
        assertEquals("To deliver a bolus of 1.20 U reply with the code", exchange(ALLOWED, "BOLUS 1.2"));
        // A bolus given locally between the request and the code.
        Treatments.bolus(1.0, 0);
        assertEquals(AppGraph.rh().gs(R.string.smscommunicator_remote_bolus_not_allowed), exchange(ALLOWED, PIN + code()));
        // Only the local bolus is stored.
        assertEquals(1, AppGraph.read(() -> AppGraph.repository().getBolusesFromTime(0).blockingGet()).size());
    }

    @Test
    public void anUnknownNumberIsIgnoredAndTherapyCommandsWaitForTheirSettings() throws Exception {
        // A number missing from the allowed list.
        receive("+420999999999", "BOLUS 1");
        // No reply is sent, so the test waits for the worker instead of using exchange().
        AppGraph.awaitWork(SmsCommunicatorPlugin.SmsCommunicatorWorker.class);
        // Listed, not answered.
        assertEquals(1, sms.getMessages().size());
        assertTrue(sms.getMessages().get(0).ignored);

        // +1555 is on the allowed list, so an unknown command does get an answer.
        assertEquals("Unknown command or wrong reply", exchange("+1555", "HELLO"));
        AppGraph.sp().putBoolean(AppGraph.rh().gs(R.string.key_smscommunicator_remote_commands_allowed), false);
        assertEquals("Remote commands are not allowed", exchange("+1555", "BOLUS 1"));
        AppGraph.sp().putBoolean(AppGraph.rh().gs(R.string.key_smscommunicator_remote_commands_allowed), true);
        // An empty password setting makes therapy commands answer that the authenticator is
        // needed.
        AppGraph.sp().putString(AppGraph.rh().gs(R.string.key_smscommunicator_otp_password), "");
        assertTrue(exchange("+1555", "BASAL 50% 30").startsWith("Remote commands need the authenticator"));
        AppGraph.sp().putString(AppGraph.rh().gs(R.string.key_smscommunicator_otp_password), PIN);
        // 20 minutes is not a multiple of 30, so the basal request is refused.
        assertEquals("The duration must be a multiple of 30 minutes, up to 24 hours", exchange("+1555", "BASAL 50% 20"));
    }

    /** Receives the text and returns the answer sent back. */
    private String exchange(String from, String text) throws InterruptedException {
        // Count before receiving; the wait then needs two more messages, the incoming one and the
        // reply.
        int before = sms.getMessages().size();
        receive(from, text);
        AppGraph.waitFor(() -> sms.getMessages().size() >= before + 2);
        // The last text sent must go back to the sender.
        ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals(from, sent.getDestinationAddress());
        return sent.getText();
    }

    /** Broadcasts the SMS as the phone does when it receives one. */
    private static void receive(String from, String text) {
        // The "pdus" extra holds one PDU, and "format" tells the platform parser it is 3GPP.
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{pdu(from, text)})
                .putExtra("format", "3gpp");
        AppGraph.app().sendBroadcast(intent);
    }

    /** An SMS-DELIVER PDU (3GPP TS 23.040) with the text in the GSM 7-bit alphabet. */
    private static byte[] pdu(String from, String text) {
        // Address digits without "+"; the type byte 0x91 below marks them as international.
        String digits = from.replace("+", "");
        // The PDU is copied out up to position() below; the short texts sent here stay well under
        // 200 bytes.
        ByteBuffer pdu = ByteBuffer.allocate(200);
        // A zero-length service-centre field, the first octet of an SMS-DELIVER, the address
        // length in digits, then the address type.
        pdu.put((byte) 0).put((byte) 0x04).put((byte) digits.length()).put((byte) 0x91);
        // Digits go two per byte with the nibbles swapped, and an odd count is padded with F;
        // "420777" becomes 0x24 0x70 0x77, and "123" becomes 0x21 0xF3.
        String padded = digits.length() % 2 == 0 ? digits : digits + "F";
        for (int i = 0; i < padded.length(); i += 2)
            pdu.put((byte) Integer.parseInt("" + padded.charAt(i + 1) + padded.charAt(i), 16));
        // Protocol identifier 0, data coding 0 for the GSM 7-bit default alphabet, then the seven
        // timestamp bytes.
        pdu.put((byte) 0).put((byte) 0).put(new byte[]{0x42, 0x11, 0x21, 0x21, 0x43, 0, 0});
        // Bytes for 7 bits per character, rounded up; "BOLUS 1.2" has 9 characters, 63 bits, so 8
        // bytes.
        byte[] packed = new byte[(text.length() * 7 + 7) / 8];
        for (int i = 0; i < text.length() * 7; i++)
            if ((text.charAt(i / 7) >> (i % 7) & 1) != 0) packed[i / 8] |= (byte) (1 << (i % 8));
        // The user data length counts characters (septets), not bytes.
        pdu.put((byte) text.length()).put(packed);
        // Only the bytes written so far are copied out.
        byte[] result = new byte[pdu.position()];
        pdu.rewind();
        pdu.get(result);
        return result;
    }

    /** The authenticator's password of now, computed here as an authenticator app does (RFC 6238). */
    private static String code() throws Exception {
        // The secret is stored as base32 text.
        String secret = AppGraph.sp().getString(R.string.key_smscommunicator_otp_secret, "");
        // Each character carries 5 bits, so 32 characters give 20 key bytes.
        ByteBuffer key = ByteBuffer.allocate(secret.length() * 5 / 8);
        int buffer = 0;
        int bits = 0;
        for (char c : secret.toCharArray()) {
            // Appends the character's 5-bit value, its index in the base32 alphabet.
            buffer = buffer << 5 | "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c);
            bits += 5;
            if (bits >= 8) {
                // Writes the top eight unread bits; the byte cast drops the older bits that pile
                // up higher in buffer.
                key.put((byte) (buffer >> (bits - 8)));
                bits -= 8;
            }
        }
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.array(), "HmacSHA1"));
        // The counter is the current 30-second step, written as an 8-byte big-endian long.
        byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30_000L).array());
        // The low nibble of the last of SHA-1's 20 bytes picks an offset from 0 to 15, and four
        // bytes are read from there.
        int offset = hash[19] & 0xf;
        // Masking the sign bit leaves a 31-bit value.
        int binary = ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff;
        // The remainder mod 1,000,000 is zero-padded to six digits, so 81804 becomes "081804".
        return String.format("%06d", binary % 1_000_000);
    }
}
