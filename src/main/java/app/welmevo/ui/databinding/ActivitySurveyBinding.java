/*
 * Gives typed access to the fourteen child views of the activity_survey layout: text labels, three
 * EditText inputs, a Spinner and two Buttons, all under a ScrollView root. The inflate overloads
 * inflate the layout and pass the root to bind, and bind can also wrap a view that is already
 * inflated. bind resolves every view by resource id in a fixed order, and it either returns a
 * complete binding or throws on the first view it cannot find. No binding exists with a missing
 * view, which is why every field is marked NonNull.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.ui.R;

public final class ActivitySurveyBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final TextView TDDLabel;
    @NonNull
    public final TextView activity;
    @NonNull
    public final EditText age;
    @NonNull
    public final TextView ageLabel;
    /**
     * Holds the TextView whose resource id is R.id.id; it cannot be named id because bind already
     * uses a local int id for the current resource id, and the constructor's parameter named id is
     * assigned here.
     */
    @NonNull
    public final TextView id_2;
    @NonNull
    public final TextView idLabel;
    @NonNull
    public final Button profile;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final Button submit;
    @NonNull
    public final EditText tdd;
    @NonNull
    public final TextView tdds;
    @NonNull
    public final TextView tir;
    @NonNull
    public final EditText weight;
    @NonNull
    public final TextView weightLabel;

    /**
     * The argument order must match the call at the end of bind, and the parameter id is the
     * TextView stored in id_2, not a resource id; several arguments share a type, so swapping two
     * of them would still compile.
     */
    private ActivitySurveyBinding(@NonNull ScrollView rootView, @NonNull TextView TDDLabel,
            @NonNull TextView activity, @NonNull EditText age, @NonNull TextView ageLabel,
            @NonNull TextView id, @NonNull TextView idLabel, @NonNull Button profile, @NonNull Spinner spinner,
            @NonNull Button submit, @NonNull EditText tdd, @NonNull TextView tdds, @NonNull TextView tir,
            @NonNull EditText weight, @NonNull TextView weightLabel) {
        this.rootView = rootView;
        this.TDDLabel = TDDLabel;
        this.activity = activity;
        this.age = age;
        this.ageLabel = ageLabel;
        this.id_2 = id;
        this.idLabel = idLabel;
        this.profile = profile;
        this.spinner = spinner;
        this.submit = submit;
        this.tdd = tdd;
        this.tdds = tdds;
        this.tir = tir;
        this.weight = weight;
        this.weightLabel = weightLabel;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent layout parameters and no attaching, so the caller must place
        // getRoot() itself, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that LayoutInflater only uses parent to build layout
        // parameters, and adding happens in the next step; attachToParent true with a null parent
        // throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySurveyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from any step skips the constructor call and falls through to the exception
        // below, with id still holding the resource id that was being looked up.
        missingId: {
            id = R.id.TDD_label;
            TextView TDDLabel = ViewBindings.findChildViewById(rootView, id);
            if (TDDLabel == null) {
                break missingId;
            }

            id = R.id.activity;
            TextView activity = ViewBindings.findChildViewById(rootView, id);
            if (activity == null) {
                break missingId;
            }

            id = R.id.age;
            EditText age = ViewBindings.findChildViewById(rootView, id);
            if (age == null) {
                break missingId;
            }

            id = R.id.age_label;
            TextView ageLabel = ViewBindings.findChildViewById(rootView, id);
            if (ageLabel == null) {
                break missingId;
            }

            // Here the resource is itself named id, so the int counter id takes R.id.id and the
            // found view goes into the local id_2 to avoid a clash with that counter.
            id = R.id.id;
            TextView id_2 = ViewBindings.findChildViewById(rootView, id);
            if (id_2 == null) {
                break missingId;
            }

            id = R.id.id_label;
            TextView idLabel = ViewBindings.findChildViewById(rootView, id);
            if (idLabel == null) {
                break missingId;
            }

            id = R.id.profile;
            Button profile = ViewBindings.findChildViewById(rootView, id);
            if (profile == null) {
                break missingId;
            }

            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.submit;
            Button submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.tdd;
            EditText tdd = ViewBindings.findChildViewById(rootView, id);
            if (tdd == null) {
                break missingId;
            }

            id = R.id.tdds;
            TextView tdds = ViewBindings.findChildViewById(rootView, id);
            if (tdds == null) {
                break missingId;
            }

            id = R.id.tir;
            TextView tir = ViewBindings.findChildViewById(rootView, id);
            if (tir == null) {
                break missingId;
            }

            id = R.id.weight;
            EditText weight = ViewBindings.findChildViewById(rootView, id);
            if (weight == null) {
                break missingId;
            }

            id = R.id.weight_label;
            TextView weightLabel = ViewBindings.findChildViewById(rootView, id);
            if (weightLabel == null) {
                break missingId;
            }

            // The cast to ScrollView throws a ClassCastException if the layout's root is a
            // different view type.
            return new ActivitySurveyBinding((ScrollView) rootView, TDDLabel, activity, age, ageLabel, id_2,
                    idLabel, profile, spinner, submit, tdd, tdds, tir, weight, weightLabel);
        }
        // Because lookups run top to bottom, if both age and weight were missing, id would still
        // be R.id.age and only age would be named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
