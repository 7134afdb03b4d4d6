/*
 * Wraps an inflated notification card so callers reach its dismiss button and text view as typed
 * fields instead of looking them up by id. Both inflate overloads build the view tree and pass it
 * to bind, which checks each required child and builds the holder. The root card is exposed both
 * by getRoot and as the cv field.
 */
package app.welmevo.plugins.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.main.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * {@link ViewBinding} for {@link R.layout#overview_notification_item}
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class OverviewNotificationItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cv;

    @NonNull
    public final MaterialButton dismiss;

    @NonNull
    public final TextView text;

    private OverviewNotificationItemBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cv,
            @NonNull MaterialButton dismiss,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.cv = cv;
        this.dismiss = dismiss;
        this.text = text;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static OverviewNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverviewNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A given parent supplies the root's layout params, while false keeps inflate returning
        // the card itself, which bind needs as its root, instead of the parent; attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.overview_notification_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverviewNotificationItemBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last looked-up id, so a break leaves it naming the missing child; if
        // dismiss is found but text is not, id is R.id.text and the message names the text view.
        missingId: {
            // This throws ClassCastException if the view is not a MaterialCardView, before any
            // child is checked.
            MaterialCardView cv = (MaterialCardView) rootView;

            id = R.id.dismiss;
            MaterialButton dismiss = ViewBindings.findChildViewById(rootView, id);
            if (dismiss == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new OverviewNotificationItemBinding((MaterialCardView) rootView, cv, dismiss,
                    text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
