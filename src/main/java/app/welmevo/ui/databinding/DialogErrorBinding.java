/*
 * Gives typed access to the views of the dialog_error layout: a title, a status text, a spacer and
 * three buttons. inflate builds the view tree and hands it to bind. bind looks up each required
 * child by id and either returns a filled binding or throws an exception naming the first view it
 * could not find. Every field is set once in the private constructor and never changes afterwards.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.ui.R;

import com.google.android.material.button.MaterialButton;

public final class DialogErrorBinding implements ViewBinding {
    /**
     * Root of the layout and the value getRoot returns; bind casts the passed view to
     * LinearLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton mute;

    @NonNull
    public final MaterialButton mute5min;

    @NonNull
    public final MaterialButton ok;

    @NonNull
    public final LinearLayout spacer;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView title;

    private DialogErrorBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton mute,
            @NonNull MaterialButton mute5min, @NonNull MaterialButton ok,
            @NonNull LinearLayout spacer, @NonNull TextView status, @NonNull TextView title) {
        this.rootView = rootView;
        this.mute = mute;
        this.mute5min = mute5min;
        this.ok = ok;
        this.spacer = spacer;
        this.status = status;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the views with no parent, so the caller must attach getRoot to a window or
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root rather than
        // the parent, while the parent still supplies layout params; attaching is then done
        // explicitly, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogErrorBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        // id always holds the last id tried, so after a break it names the first missing view in
        // lookup order; for example, if mute and mute_5min are found but ok is not, id is R.id.ok
        // when control reaches the exception.
        missingId: {
            id = R.id.mute;
            MaterialButton mute = ViewBindings.findChildViewById(rootView, id);
            if (mute == null) {
                break missingId;
            }

            id = R.id.mute_5min;
            MaterialButton mute5min = ViewBindings.findChildViewById(rootView, id);
            if (mute5min == null) {
                break missingId;
            }

            id = R.id.ok;
            MaterialButton ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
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

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed.
            return new DialogErrorBinding((LinearLayout) rootView, mute, mute5min, ok, spacer,
                    status, title);
        }
        // getResourceName returns the full name in package:type/entry form, so the message ends
        // with something like ":id/ok" rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
