package app.welmevo.plugins.configuration.setupwizard.elements;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.protection.PasswordCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.plugins.configuration.setupwizard.events.EventSWUpdate;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * An item of a setup wizard screen: a label and a comment above what the subclass draws. An item
 * that stores a choice keeps it under its preference key and tells the screen.
 */
public class SWItem {
    @Inject
    protected AAPSLogger aapsLogger;
    @Inject
    protected RxBus rxBus;
    @Inject
    protected ResourceHelper rh;
    @Inject
    protected SP sp;
    @Inject
    protected PasswordCheck passwordCheck;

    protected int label = -1;
    protected int comment = -1;
    protected int preferenceId = -1;

    public SWItem(HasAndroidInjector injector) {
        injector.androidInjector().inject(this);
    }

    public SWItem label(int label) {
        this.label = label;
        return this;
    }

    public SWItem comment(int comment) {
        this.comment = comment;
        return this;
    }

    public SWItem preferenceId(int preferenceId) {
        this.preferenceId = preferenceId;
        return this;
    }

    /** Stores the choice under the item's key and tells the screen. */
    protected void save(String value) {
        sp.putString(preferenceId, value);
        rxBus.send(new EventSWUpdate(false));
    }

    /** Adds the item's views to the screen's layout. */
    public void generateDialog(LinearLayout layout) {
        Context context = layout.getContext();
        if (label != -1) layout.addView(text(context, rh.gs(label), true));
        if (comment != -1) layout.addView(text(context, rh.gs(comment), false));
    }

    static TextView text(Context context, CharSequence text, boolean bold) {
        TextView view = new TextView(context);
        view.setText(text);
        if (bold) view.setTypeface(null, android.graphics.Typeface.BOLD);
        view.setPadding(0, 8, 0, 8);
        return view;
    }

    /** The screen is left: an item that listens stops. */
    public void processVisibility() {
    }
}
