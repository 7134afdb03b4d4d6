/*
 * Checks that an encrypted preferences export reloads only when it comes back exactly as written.
 * The helper writes a one-value export with a password, parses the stored text as a JSON
 * container, lets the test alter it, writes it back and loads it again. Each refusal is checked
 * for empty values and for an ERROR status with a specific message under one metadata key.
 */
package app.welmevo.plugins.configuration.maintenance.formats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;
import java.util.function.Consumer;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.maintenance.PrefsFile;
import app.welmevo.core.main.utils.CryptoUtil;
import app.welmevo.implementation.storage.FileStorage;
import app.welmevo.plugins.configuration.R;

/** An export that was changed, or is not one, gives no values and says why. */
@RunWith(RobolectricTestRunner.class)
public class EncryptedPrefsFormatTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final FileStorage storage = new FileStorage();
    private final EncryptedPrefsFormat format = new EncryptedPrefsFormat(AppGraph.rh(), new CryptoUtil(null), storage);

    /**
     * The password is the same on save and load, so any refusal comes from the change alone and
     * not from a wrong password.
     */
    private PrefsFile.Prefs reloadAfter(Consumer<JSONObject> change) throws Exception {
        File file = folder.newFile();
        format.savePreferences(file, Collections.singletonMap("units", "s:mmol"),
                Collections.singletonMap(PrefsFile.Key.APP_VERSION, "3.2.0.0"), "Secret-1");
        JSONObject container = new JSONObject(storage.getFileContents(file));
        change.accept(container);
        storage.putFileContents(file, container.toString());
        return format.loadPreferences(file, "Secret-1");
    }

    /**
     * A refused file yields no values at all. The error is read from the metadata entry named by
     * key, and its info must equal the resource string why, resolved through the same resource
     * helper the format was given.
     */
    private static void assertRefused(PrefsFile.Prefs prefs, PrefsFile.Key key, int why) {
        assertTrue(prefs.values.isEmpty());
        assertEquals(PrefsFile.Status.ERROR, prefs.metadata.get(key).status);
        assertEquals(AppGraph.rh().gs(why), prefs.metadata.get(key).info);
    }

    @Test
    public void changedOrForeignFilesAreRefused() throws Exception {
        // A change that does nothing is the control case; without it, a refusal below could mean
        // that save and load never round-trip at all.
        PrefsFile.Prefs unchanged = reloadAfter(container -> {
        });
        assertEquals("s:mmol", unchanged.values.get("units"));
        assertEquals(PrefsFile.Status.OK, unchanged.status());

        // Editing a metadata value after saving is reported under ENCRYPTION as a modification.
        assertRefused(reloadAfter(container -> put(container.optJSONObject("metadata"), "app_version", "9.9")),
                PrefsFile.Key.ENCRYPTION, R.string.prefdecrypt_issue_modified);
        // Removing file_hash is also reported under ENCRYPTION, but with its own missing-hash
        // message.
        assertRefused(reloadAfter(container -> container.remove("file_hash")),
                PrefsFile.Key.ENCRYPTION, R.string.prefdecrypt_issue_missing_file_hash);
        // A changed format value is reported under FILE_FORMAT instead.
        assertRefused(reloadAfter(container -> put(container.optJSONObject("metadata"), "format", "other")),
                PrefsFile.Key.FILE_FORMAT, R.string.prefdecrypt_issue_wrong_format);
        // A file that is not JSON at all is refused under FILE_FORMAT with the wrong-JSON message.
        File notJson = folder.newFile();
        storage.putFileContents(notJson, "units=mmol");
        assertRefused(format.loadPreferences(notJson, "Secret-1"), PrefsFile.Key.FILE_FORMAT, R.string.prefdecrypt_wrong_json);
    }

    /**
     * Wraps JSONObject.put so it can be called inside the Consumer lambdas, which cannot throw the
     * checked JSONException.
     */
    private static void put(JSONObject object, String key, String value) {
        try {
            object.put(key, value);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
