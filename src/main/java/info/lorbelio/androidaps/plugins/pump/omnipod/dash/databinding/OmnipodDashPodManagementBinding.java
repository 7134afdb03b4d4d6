/*
 * Binds the pod management screen: a ScrollView root containing two ConstraintLayout action rows,
 * the guidelines that position them, and five SingleClickButton views. The buttons activate,
 * deactivate and discard a pod, play a test beep and open pod history. inflate inflates
 * omnipod_dash_pod_management and calls bind, which looks up eleven children by id in a fixed
 * order, stops at the first one missing and reports it by name. The root view is exposed twice: as
 * the private root and as the public omnipodDashPodManagement field.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.elements.SingleClickButton;

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.R;

public final class OmnipodDashPodManagementBinding implements ViewBinding {
    /**
     * Same object as omnipodDashPodManagement; getRoot returns it.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Guideline ActionsCol1Row1VerticalGuideline;

    @NonNull
    public final Guideline ActionsCol1Row2VerticalGuideline;

    @NonNull
    public final ConstraintLayout ActionsRow1;

    @NonNull
    public final Guideline ActionsRow1HorizontalGuideline;

    @NonNull
    public final ConstraintLayout ActionsRow2;

    @NonNull
    public final Guideline ActionsRow2HorizontalGuideline;

    @NonNull
    public final SingleClickButton buttonActivatePod;

    @NonNull
    public final SingleClickButton buttonDeactivatePod;

    @NonNull
    public final SingleClickButton buttonDiscardPod;

    @NonNull
    public final SingleClickButton buttonPlayTestBeep;

    @NonNull
    public final SingleClickButton buttonPodHistory;

    /**
     * Set from the root view itself rather than from a child lookup.
     */
    @NonNull
    public final ScrollView omnipodDashPodManagement;

    /**
     * Private, so every instance passes through bind with every reference non-null.
     */
    private OmnipodDashPodManagementBinding(@NonNull ScrollView rootView,
            @NonNull Guideline ActionsCol1Row1VerticalGuideline,
            @NonNull Guideline ActionsCol1Row2VerticalGuideline,
            @NonNull ConstraintLayout ActionsRow1,
            @NonNull Guideline ActionsRow1HorizontalGuideline,
            @NonNull ConstraintLayout ActionsRow2,
            @NonNull Guideline ActionsRow2HorizontalGuideline,
            @NonNull SingleClickButton buttonActivatePod,
            @NonNull SingleClickButton buttonDeactivatePod,
            @NonNull SingleClickButton buttonDiscardPod,
            @NonNull SingleClickButton buttonPlayTestBeep,
            @NonNull SingleClickButton buttonPodHistory,
            @NonNull ScrollView omnipodDashPodManagement) {
        this.rootView = rootView;
        this.ActionsCol1Row1VerticalGuideline = ActionsCol1Row1VerticalGuideline;
        this.ActionsCol1Row2VerticalGuideline = ActionsCol1Row2VerticalGuideline;
        this.ActionsRow1 = ActionsRow1;
        this.ActionsRow1HorizontalGuideline = ActionsRow1HorizontalGuideline;
        this.ActionsRow2 = ActionsRow2;
        this.ActionsRow2HorizontalGuideline = ActionsRow2HorizontalGuideline;
        this.buttonActivatePod = buttonActivatePod;
        this.buttonDeactivatePod = buttonDeactivatePod;
        this.buttonDiscardPod = buttonDiscardPod;
        this.buttonPlayTestBeep = buttonPlayTestBeep;
        this.buttonPodHistory = buttonPodHistory;
        this.omnipodDashPodManagement = omnipodDashPodManagement;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the root typed as a ScrollView, so callers need no cast to use scrolling
        // methods.
        return rootView;
    }

    @NonNull
    public static OmnipodDashPodManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: no parent layout parameters and nothing
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OmnipodDashPodManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true the root is added to
        // parent below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.omnipod_dash_pod_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OmnipodDashPodManagementBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so a break leaves id on the missing view.
        // Guidelines and rows are checked before buttons, so when several views are missing, the
        // earliest in this order is reported.
        missingId: {
            id = R.id.Actions_Col_1_Row_1_vertical_guideline;
            Guideline ActionsCol1Row1VerticalGuideline = ViewBindings.findChildViewById(rootView, id);
            if (ActionsCol1Row1VerticalGuideline == null) {
                break missingId;
            }

            id = R.id.Actions_Col_1_Row_2_vertical_guideline;
            Guideline ActionsCol1Row2VerticalGuideline = ViewBindings.findChildViewById(rootView, id);
            if (ActionsCol1Row2VerticalGuideline == null) {
                break missingId;
            }

            id = R.id.Actions_Row_1;
            ConstraintLayout ActionsRow1 = ViewBindings.findChildViewById(rootView, id);
            if (ActionsRow1 == null) {
                break missingId;
            }

            id = R.id.Actions_Row_1_horizontal_guideline;
            Guideline ActionsRow1HorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
            if (ActionsRow1HorizontalGuideline == null) {
                break missingId;
            }

            id = R.id.Actions_Row_2;
            ConstraintLayout ActionsRow2 = ViewBindings.findChildViewById(rootView, id);
            if (ActionsRow2 == null) {
                break missingId;
            }

            id = R.id.Actions_Row_2_horizontal_guideline;
            Guideline ActionsRow2HorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
            if (ActionsRow2HorizontalGuideline == null) {
                break missingId;
            }

            // The five buttons are required just like the layout helpers above; a layout without
            // any one of them cannot be bound.
            id = R.id.button_activate_pod;
            SingleClickButton buttonActivatePod = ViewBindings.findChildViewById(rootView, id);
            if (buttonActivatePod == null) {
                break missingId;
            }

            id = R.id.button_deactivate_pod;
            SingleClickButton buttonDeactivatePod = ViewBindings.findChildViewById(rootView, id);
            if (buttonDeactivatePod == null) {
                break missingId;
            }

            id = R.id.button_discard_pod;
            SingleClickButton buttonDiscardPod = ViewBindings.findChildViewById(rootView, id);
            if (buttonDiscardPod == null) {
                break missingId;
            }

            id = R.id.button_play_test_beep;
            SingleClickButton buttonPlayTestBeep = ViewBindings.findChildViewById(rootView, id);
            if (buttonPlayTestBeep == null) {
                break missingId;
            }

            id = R.id.button_pod_history;
            SingleClickButton buttonPodHistory = ViewBindings.findChildViewById(rootView, id);
            if (buttonPodHistory == null) {
                break missingId;
            }

            // The root is taken directly instead of being looked up, because the child lookups
            // search only below the root and would not find the root itself. The cast fails with a
            // ClassCastException if the root is not a ScrollView.
            ScrollView omnipodDashPodManagement = (ScrollView) rootView;

            // The same ScrollView fills both the root slot and the omnipodDashPodManagement slot.
            return new OmnipodDashPodManagementBinding((ScrollView) rootView,
                    ActionsCol1Row1VerticalGuideline, ActionsCol1Row2VerticalGuideline, ActionsRow1,
                    ActionsRow1HorizontalGuideline, ActionsRow2, ActionsRow2HorizontalGuideline,
                    buttonActivatePod, buttonDeactivatePod, buttonDiscardPod, buttonPlayTestBeep,
                    buttonPodHistory, omnipodDashPodManagement);
        }
        // Only a break reaches here. The resource name of the last assigned id names the missing
        // view in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
