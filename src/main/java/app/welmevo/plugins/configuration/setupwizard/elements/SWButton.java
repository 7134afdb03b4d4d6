/*
 * Draws a button under the item's label and comment; a click passes the activity that owns the
 * layout to the action set with action(), then posts an update without redraw. Both text() and
 * action() are meant to be called before generateDialog.
 */
package app.welmevo.plugins.configuration.setupwizard.elements;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;

import app.welmevo.plugins.configuration.setupwizard.events.EventSWUpdate;

import dagger.android.HasAndroidInjector;

import java.util.function.Consumer;

/** A button that runs an action on the wizard's activity; the screen is checked again afterwards. */
public class SWButton extends SWItem {
    private int buttonText;
    private Consumer<Activity> action;

    public SWButton(HasAndroidInjector injector) {
        super(injector);
    }

    public SWButton text(int buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public SWButton action(Consumer<Activity> action) {
        this.action = action;
        return this;
    }

    @Override
    public void generateDialog(LinearLayout layout) {
        super.generateDialog(layout);
        Button button = new Button(layout.getContext());
        button.setText(rh.gs(buttonText));
        button.setOnClickListener(v -> {
            // The cast requires the layout's context to be an Activity, and action() must have
            // been called before the first click.
            action.accept((Activity) layout.getContext());
            // Sent only after the action returns, so the re-check sees whatever the action
            // changed.
            rxBus.send(new EventSWUpdate(false));
        });
        layout.addView(button);
    }
}
