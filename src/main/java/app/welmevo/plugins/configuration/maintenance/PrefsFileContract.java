/*
 * Activity-result contract for choosing an exported preferences file: it launches the import list
 * with no input and turns the returned intent back into the chosen PrefsFile.
 */
package app.welmevo.plugins.configuration.maintenance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import app.welmevo.core.interfaces.maintenance.PrefsFile;
import app.welmevo.plugins.configuration.maintenance.activities.PrefImportListActivity;

/** Opens the list of exported preference files; its result is the file chosen, or null. */
public class PrefsFileContract extends ActivityResultContract<Void, PrefsFile> {
    public static final String OUTPUT_PARAM = "prefs_file";

    @Override
    public Intent createIntent(Context context, Void input) {
        return new Intent(context, PrefImportListActivity.class);
    }

    @Override
    public PrefsFile parseResult(int resultCode, Intent intent) {
        // Any result other than OK, or a missing intent, yields null. So does an OK intent that
        // lacks the extra, since getSerializableExtra then returns null.
        if (resultCode != Activity.RESULT_OK || intent == null) return null;
        return (PrefsFile) intent.getSerializableExtra(OUTPUT_PARAM);
    }
}
