/*
 * Fills the preference's choices from SkinProvider's list when the preference is constructed: each
 * label comes from a skin's description resource, and each value is its class name, which
 * SkinProvider.activeSkin matches against.
 */
package app.welmevo.plugins.main.skins;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.HasAndroidInjector;

import java.util.List;

import javax.inject.Inject;

/** The skin's choice in the preferences: each skin by its description, stored as its class name. */
public class SkinListPreference extends ListPreference {
    @Inject SkinProvider skinProvider;
    @Inject ResourceHelper rh;

    public SkinListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((HasAndroidInjector) context.getApplicationContext()).androidInjector().inject(this);
        List<SkinInterface> skins = skinProvider.list();
        CharSequence[] entries = new CharSequence[skins.size()];
        CharSequence[] values = new CharSequence[skins.size()];
        // Entries and values are parallel arrays, so index i describes the same skin in both.
        for (int i = 0; i < skins.size(); i++) {
            entries[i] = rh.gs(skins.get(i).getDescription());
            values[i] = skins.get(i).getClass().getName();
        }
        setEntries(entries);
        setEntryValues(values);
        // The default is the first skin, the same one activeSkin falls back to.
        setDefaultValue(values[0]);
    }
}
