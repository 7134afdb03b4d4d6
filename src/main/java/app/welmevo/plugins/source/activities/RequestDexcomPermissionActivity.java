/*
 * Shows the runtime request for DexcomPlugin.PERMISSION as soon as it is created and closes on the
 * first answer; it has no layout of its own.
 */
package app.welmevo.plugins.source.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.welmevo.plugins.source.DexcomPlugin;

import dagger.android.support.DaggerAppCompatActivity;

/** Asks the user for the Dexcom app's permission, then closes. */
public class RequestDexcomPermissionActivity extends DaggerAppCompatActivity {
    /**
     * Only echoed back to onRequestPermissionsResult, which does not check it.
     */
    private static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(new String[]{DexcomPlugin.PERMISSION}, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Closes whether the permission was granted or denied; checking the grant is left to the
        // code that needs it.
        finish();
    }
}
