/*
 * Checks CryptoUtil.checkPassword against one fixed stored value. The exact password must match,
 * while near-misses and damaged stored strings must return false instead of throwing.
 */
package app.welmevo.core.main.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The master password check: the right password passes, anything else fails and nothing throws. */
public class CryptoUtilTest {
    // "salt:hash" of "Secret-4711", as stored in the preferences
    private static final String STORED =
            "ba890a3b6b7ff7b22b9b1b2f1cdcfe1044fd33d1de3765f1cba57db278c93710:"
            + "ac2ed4184793ffaf3120c9f245e2009e32430dea7942c4d91b187fa7a8ae3bea";

    /**
     * Built with null, and checkPassword still works without that dependency in these tests.
     */
    private final CryptoUtil cryptoUtil = new CryptoUtil(null);

    @Test
    public void onlyTheRightPasswordPasses() {
        // A changed letter case, a trailing space and the empty string each fail, so only an exact
        // match passes.
        assertTrue(cryptoUtil.checkPassword("Secret-4711", STORED));
        assertFalse(cryptoUtil.checkPassword("secret-4711", STORED));
        assertFalse(cryptoUtil.checkPassword("Secret-4711 ", STORED));
        assertFalse(cryptoUtil.checkPassword("", STORED));
    }

    @Test
    public void aDamagedOrMissingStoredValueFailsSafely() {
        // The salt is the first 64 characters, the colon sits at index 64, and the hash starts at
        // 65.
        String salt = STORED.substring(0, 64);
        String hash = STORED.substring(65);
        // Each case damages the stored value differently: null, empty, missing halves, an extra
        // field, a salt whose first two characters are zz, and a hash cut by one or two
        // characters.
        String[] damaged = {null, "", ":", salt, salt + ":", ":" + hash, salt + ":" + hash + ":00",
                "zz" + salt.substring(2) + ":" + hash, salt + ":" + hash.substring(1), salt + ":" + hash.substring(2)};
        // The stored string is passed as the assertion message so a failing case names itself.
        for (String stored : damaged) assertFalse(stored, cryptoUtil.checkPassword("Secret-4711", stored));
    }
}
