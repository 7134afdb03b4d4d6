package app.welmevo.plugins.configuration.activities;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

/** A preference screen of an xml resource, as a plugin's settings or an item of the setup wizard show it. */
public class PreferenceScreenFragment extends PreferenceFragmentCompat {
    private static final String XML = "xml";

    public static PreferenceScreenFragment newInstance(int xml) {
        PreferenceScreenFragment fragment = new PreferenceScreenFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(XML, xml);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(requireArguments().getInt(XML), rootKey);
    }
}
