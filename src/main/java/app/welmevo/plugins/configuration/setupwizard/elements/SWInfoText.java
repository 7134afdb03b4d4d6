/*
 * Resolves the text set with text() and shows it as a plain, non-bold line under the label and
 * comment.
 */
package app.welmevo.plugins.configuration.setupwizard.elements;

import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.LinearLayout;
import android.widget.TextView;

import dagger.android.HasAndroidInjector;

/** A text, with its web addresses as links. */
public class SWInfoText extends SWItem {
    /**
     * -1 means unset. Unlike SWItem's label and comment, this is not checked for -1 before it is
     * resolved, so text() is expected before generateDialog.
     */
    private int textId = -1;

    public SWInfoText(HasAndroidInjector injector) {
        super(injector);
    }

    public SWInfoText text(int textId) {
        this.textId = textId;
        return this;
    }

    @Override
    public void generateDialog(LinearLayout layout) {
        super.generateDialog(layout);
        TextView view = text(layout.getContext(), rh.gs(textId), false);
        Linkify.addLinks(view, Linkify.WEB_URLS);
        // Linkify only marks the link spans; this movement method is what makes taps on them open
        // the link.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        layout.addView(view);
    }
}
