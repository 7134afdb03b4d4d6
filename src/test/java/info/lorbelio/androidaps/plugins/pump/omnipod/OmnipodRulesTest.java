/*
 * Checks the Omnipod driver's lower rules without the app: PodMessage's frame and check, the basal
 * program's byte form, and the Eros manager's commands. erosDriver wires an AapsOmnipodErosManager
 * whose exchange hands each message to a Pod object and whose pod state lives in a string in
 * memory. The manager's nonce handling and state keeping therefore run against the pod's own
 * rules, with nothing between them.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodException;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodMessage;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodState;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.driver.manager.ErosPodStateManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.manager.AapsOmnipodErosManager;

import omnipod.Pod;

/** The rules the pods' jobs rest on: the messages' frame and check, nonces, and the pod's states. */
public class OmnipodRulesTest {
    /**
     * A flat basal of 1.0 U/h in each of 48 half-hour slots.
     */
    private static final double[] FLAT = new double[48];

    static {
        java.util.Arrays.fill(FLAT, 1.0);
    }

    /** The Eros driver's commands, with its nonces, straight to a pod's insides. */
    private static AapsOmnipodErosManager erosDriver(Pod pod) {
        // Keeps the serialized pod state in a field and ignores change notices, so the manager
        // runs without the app.
        ErosPodStateManager stateManager = new ErosPodStateManager() {
            private String stored = "";

            @Override
            protected String readPodState() {
                return stored;
            }

            @Override
            protected void storePodState(String podState) {
                stored = podState;
            }

            @Override
            protected void notifyPodStateChanged() {
            }
        };
        // Every collaborator but the state manager is null. exchange turns a null answer from the
        // pod into a NO_RESPONSE PodException.
        return new AapsOmnipodErosManager(null, stateManager, null, null, null, null, null, null, null, null, null,
                null, null, null) {
            @Override
            protected byte[] exchange(byte[] message) throws PodException {
                byte[] answer = pod.receive(message);
                if (answer == null) throw new PodException(PodException.Kind.NO_RESPONSE, null);
                return answer;
            }
        };
    }

    /**
     * fail throws an AssertionError, not a PodException, so a call that succeeds escapes the catch
     * and fails the test. A PodException of another kind fails on the kind check.
     */
    private static void assertFails(PodException.Kind kind, PodCall call) {
        try {
            call.run();
            fail("no " + kind);
        } catch (PodException e) {
            assertEquals(kind, e.kind);
        }
    }

    private interface PodCall {
        void run() throws PodException;
    }

    @Test
    public void aMessageKeepsItsBlocksAndAnAlteredOrShortOneIsRefused() throws PodException {
        byte[] message = PodMessage.encode(0x1F00ABCD, 3, PodMessage.block(PodMessage.GET_STATUS, new byte[]{0}),
                PodMessage.block(PodMessage.BEEP, new byte[]{2}));
        PodMessage decoded = PodMessage.decode(message);
        assertEquals(0x1F00ABCD, decoded.address);
        assertEquals(3, decoded.sequence);
        assertArrayEquals(new byte[]{2}, decoded.data(PodMessage.BEEP));
        byte[] altered = message.clone();
        // Flipping one bit of byte 7 must be caught by the check. Cutting the message to 9 bytes
        // must be refused as an invalid response.
        altered[7] ^= 0x01;
        assertFails(PodException.Kind.CRC_MISMATCH, () -> PodMessage.decode(altered));
        assertFails(PodException.Kind.INVALID_RESPONSE, () -> PodMessage.decode(java.util.Arrays.copyOf(message, 9)));
        byte[] longBasal = info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodCommunication
                .encodeBasalProgram(new double[]{0.8, 0.8, 1.25});
        assertArrayEquals(new byte[]{0, 2, 0, 80, 1, 0, 125}, longBasal);
    }

    @Test
    public void aNonceThePodDoesNotExpectIsResyncedOnceFromItsWordAndTheCommandGoesThrough() throws PodException {
        Pod pod = new Pod(0x0000A1B2, 0x00C3D4E5, true);
        // A 1 ms pulse interval keeps priming and the bolus quick.
        pod.pulseIntervalMs = 1;
        AapsOmnipodErosManager driver = erosDriver(pod);
        driver.pairAndPrime(20, 9);
        driver.setBasalAndInsertCannula(FLAT);
        assertEquals(PodState.PROGRESS_RUNNING, pod.progress);

        // Setting the pod's last nonce makes the driver's next nonce one the pod does not expect.
        // After the bolus goes through, the driver's seed equals the pod's last nonce, so both
        // give the same next nonce.
        pod.lastNonce = 12345;
        driver.bolus(0.5);
        // Mask 5 keeps the basal and bolus bits, and both must be set while the bolus runs.
        assertEquals(PodState.DELIVERY_BASAL | PodState.DELIVERY_BOLUS, pod.deliveryStatus & 5);
        int seed = driver.getPodState().nonceSeed;
        assertEquals(AapsOmnipodErosManager.nonceAfter(seed), AapsOmnipodErosManager.nonceAfter(pod.lastNonce));
        assertEquals(pod.lastNonce, seed);
    }

    @Test
    public void thePodRefusesCommandsOutOfItsStateAndAPodThatDoesNotAnswerFailsTheCommand() throws PodException {
        Pod pod = new Pod(1, 2, true);
        AapsOmnipodErosManager driver = erosDriver(pod);
        // Before pairing and priming, the pod refuses the basal and cannula step. pairAndPrime
        // with nulls leaves the low reservoir alert at 0.
        assertFails(PodException.Kind.INVALID_STATE, () -> driver.setBasalAndInsertCannula(FLAT));
        driver.pairAndPrime(null, null);
        assertEquals(0, pod.lowReservoirUnits);
        driver.setBasalAndInsertCannula(FLAT);
        driver.suspendDelivery();
        assertTrue(driver.getPodState().isSuspended());
        // A suspended pod answers a bolus with an error response. That is a different kind from a
        // pod that gives no answer, which is checked once answering is off.
        assertFails(PodException.Kind.ERROR_RESPONSE, () -> driver.bolus(1.0));
        driver.resumeDelivery();
        assertFalse(driver.getPodState().isSuspended());
        pod.answering = false;
        assertFails(PodException.Kind.NO_RESPONSE, driver::getStatus);
        pod.answering = true;
        driver.deactivate();
        assertFalse(driver.getPodState().hasPod());
        assertEquals(PodState.PROGRESS_DEACTIVATED, pod.progress);
    }
}
