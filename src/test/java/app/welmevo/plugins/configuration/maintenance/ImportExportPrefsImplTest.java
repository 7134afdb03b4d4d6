/*
 * Exports the settings through the maintenance screen under the master password, changes two of
 * them, then imports the single exported file chosen in PrefImportListActivity. A wrong password
 * must leave the settings as they are and show the decrypt error. The right one shows a
 * check-before-import dialog and restores both values once it is confirmed. A further dialog's
 * positive button then kills the process.
 */
package app.welmevo.plugins.configuration.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.main.utils.CryptoUtil;
import app.welmevo.plugins.configuration.R;
import app.welmevo.plugins.configuration.activities.SingleFragmentActivity;
import app.welmevo.plugins.configuration.maintenance.activities.PrefImportListActivity;

/** The settings exported from the maintenance screen with the master password, and imported back. */
@RunWith(RobolectricTestRunner.class)
public class ImportExportPrefsImplTest {
    private final SP sp = AppGraph.sp();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ShadowDialog keeps the dialog shown last, so each call reads whichever dialog the last click
     * opened.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Fills the password prompt's field and confirms it, then runs the main looper so the answer
     * is handled before the next check.
     */
    private static void answerPassword(String password) {
        ((EditText) dialog().findViewById(app.welmevo.core.main.R.id.password_prompt_pass)).setText(password);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void exportedSettingsComeBackOnImportAndAWrongPasswordIsRefused() {
        // The master password is stored in its hashed form, as made by CryptoUtil.
        sp.putString(app.welmevo.core.utils.R.string.key_master_password, new CryptoUtil(null).hashPassword("Secret-1"));
        sp.putString("units", "mmol");
        sp.putLong("Objectives_config_started", 1_700_000_000_000L);
        int index = AppGraph.pluginStore().getPluginsList().indexOf(AppGraph.plugin(MaintenancePlugin.class));
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class,
                new Intent().putExtra(SingleFragmentActivity.PLUGIN, index)).setup().get();
        idle();
        MaintenanceFragment fragment = (MaintenanceFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);

        fragment.requireView().findViewById(R.id.nav_export).performClick();
        answerPassword("Secret-1");
        // Changed after the export, so the import has something to restore; the long is reset too,
        // so both types are checked on the way back.
        sp.putString("units", "mg/dl");
        sp.putLong("Objectives_config_started", 0L);

        // the import list shows the export; the one tapped is the activity's result
        fragment.requireView().findViewById(R.id.nav_import).performClick();
        // The import button starts the list for a result; the test builds that list from the same
        // intent.
        Intent listIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        PrefImportListActivity list = Robolectric.buildActivity(PrefImportListActivity.class, listIntent).setup().get();
        RecyclerView files = list.findViewById(R.id.recyclerview);
        // Without a measure and layout pass, the RecyclerView binds no view holders and
        // findViewHolderForAdapterPosition returns null.
        files.measure(0, 0);
        files.layout(0, 0, 1000, 2000);
        // Exactly one file is listed: the export made above.
        assertEquals(1, files.getAdapter().getItemCount());
        RecyclerView.ViewHolder item = files.findViewHolderForAdapterPosition(0);
        String name = ((TextView) item.itemView.findViewById(R.id.filelist_name)).getText().toString();
        assertTrue(name, name.endsWith("_pumpcontrol.json"));
        item.itemView.performClick();
        Intent result = shadowOf(list).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());

        // Hands the list's result back to the maintenance screen as if the list had finished,
        // which opens the password prompt for that file.
        shadowOf(activity).receiveResult(listIntent, Activity.RESULT_OK, result);
        idle();
        answerPassword("Secret-2");
        assertEquals(AppGraph.rh().gs(R.string.prefdecrypt_wrong_password),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        // The refused import changed nothing.
        assertEquals("mg/dl", sp.getString("units", ""));

        // The same result is delivered again for a second try.
        shadowOf(activity).receiveResult(listIntent, Activity.RESULT_OK, result);
        idle();
        answerPassword("Secret-1");
        assertEquals(AppGraph.rh().gs(R.string.check_preferences_before_import),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // Both values are back as exported, the long with its exact value.
        assertEquals("mmol", sp.getString("units", ""));
        assertEquals(1_700_000_000_000L, sp.getLong("Objectives_config_started", 0L));
        // Importing alone does not end the process; only confirming the dialog that follows does.
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
