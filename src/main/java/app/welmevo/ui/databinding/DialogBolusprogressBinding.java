/*
 * Gives typed access to the seven child views of the dialog_bolusprogress layout: a header icon, a
 * progress bar, a spacer, status and title texts, a stop button and a stop_pressed text, under a
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind, and bind
 * can also wrap a view that is already inflated. bind looks up each view by resource id in a fixed
 * order, and it returns a binding only when all are found.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.ui.R;

import com.google.android.material.button.MaterialButton;

public final class DialogBolusprogressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final ProgressBar progressbar;
    /**
     * The spacer is itself a LinearLayout, like the root, but it is a separate child found by its
     * own id.
     */
    @NonNull
    public final LinearLayout spacer;
    @NonNull
    public final TextView status;
    @NonNull
    public final MaterialButton stop;
    @NonNull
    public final TextView stopPressed;
    @NonNull
    public final TextView title;

    private DialogBolusprogressBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerIcon,
            @NonNull ProgressBar progressbar, @NonNull LinearLayout spacer, @NonNull TextView status,
            @NonNull MaterialButton stop, @NonNull TextView stopPressed, @NonNull TextView title) {
        this.rootView = rootView;
        this.headerIcon = headerIcon;
        this.progressbar = progressbar;
        this.spacer = spacer;
        this.status = status;
        this.stop = stop;
        this.stopPressed = stopPressed;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBolusprogressBinding inflate(@NonNull LayoutInflater inflater) {
        // The root gets no parent and no parent layout parameters, so the caller must place
        // getRoot() itself, such as into a dialog.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBolusprogressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so LayoutInflater only takes layout parameters from parent, and
        // adding is done in the next step; attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_bolusprogress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBolusprogressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes its resource id to id before the search, so a break leaves the id of
        // the view that was not found for the message below, and the first failure in this order
        // ends the search.
        missingId: {
            id = R.id.header_icon;
            ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
            if (headerIcon == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.spacer;
            LinearLayout spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.stop;
            MaterialButton stop = ViewBindings.findChildViewById(rootView, id);
            if (stop == null) {
                break missingId;
            }

            id = R.id.stop_pressed;
            TextView stopPressed = ViewBindings.findChildViewById(rootView, id);
            if (stopPressed == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast to LinearLayout throws a ClassCastException if the layout's root is another
            // type, even after every child was found.
            return new DialogBolusprogressBinding((LinearLayout) rootView, headerIcon, progressbar, spacer, status,
                    stop, stopPressed, title);
        }
        // If, for example, stop is missing, id is R.id.stop and getResourceName gives a name of
        // the form package:id/stop for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
