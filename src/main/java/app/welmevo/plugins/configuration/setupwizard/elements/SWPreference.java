/*
 * Puts an empty frame with a freshly generated id into the layout and commits a
 * PreferenceScreenFragment, built from the xml resource, into it. The frame must be attached
 * before the commit because the fragment manager finds it by id. commitNow runs the transaction
 * before generateDialog returns.
 */
package app.welmevo.plugins.configuration.setupwizard.elements;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.plugins.configuration.activities.PreferenceScreenFragment;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** A preference screen (an xml resource) shown in the wizard, its values stored as the settings store them. */
public class SWPreference extends SWItem {
    @Inject
    UiInteraction uiInteraction;

    /**
     * Resource id of the preference screen, handed to PreferenceScreenFragment.newInstance.
     */
    private final int xml;

    public SWPreference(HasAndroidInjector injector, int xml) {
        super(injector);
        this.xml = xml;
    }

    @Override
    public void generateDialog(LinearLayout layout) {
        super.generateDialog(layout);
        FrameLayout frame = new FrameLayout(layout.getContext());
        // A generated id keeps this frame apart from every other view in the activity, including
        // the frame of another SWPreference on the same screen.
        frame.setId(View.generateViewId());
        layout.addView(frame);
        ((FragmentActivity) layout.getContext()).getSupportFragmentManager().beginTransaction()
                .replace(frame.getId(), PreferenceScreenFragment.newInstance(xml))
                .commitNow();
    }
}
