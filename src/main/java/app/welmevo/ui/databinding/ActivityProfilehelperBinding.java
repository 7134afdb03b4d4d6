/*
 * Wraps an inflated activity_profilehelper layout whose ScrollView root holds 24 required child
 * views. These are number pickers, text views, table rows, linear layouts, auto-complete text
 * fields, a text input layout, two single-click buttons and a tab layout. inflate builds the view
 * tree and bind resolves every child by id, so a caller gets either a binding whose fields are all
 * non-null or an exception naming the first id that could not be found. All fields are final and
 * set only in the private constructor, so a binding always reflects the one view tree it was built
 * from.
 */
package app.welmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.elements.NumberPicker;
import app.welmevo.core.ui.elements.SingleClickButton;
import app.welmevo.ui.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityProfilehelperBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which narrows the return type to ScrollView so
     * callers need no cast.
     */
    private final ScrollView rootView;

    /**
     * Every public field from here on is assigned once, in the constructor, from a lookup in bind
     * that had to succeed, so none of them is null on a constructed binding.
     */
    public final NumberPicker age;

    public final TextView ageLabel;

    public final LinearLayout availableProfile;

    /**
     * Typed as the Material auto-complete view rather than a plain TextView, so its dropdown and
     * adapter methods are usable without a cast; availableProfileList, profileType and
     * profileswitchList all share this type.
     */
    public final MaterialAutoCompleteTextView availableProfileList;

    public final NumberPicker basalPctFromTdd;

    public final TextView basalPctFromTddLabel;

    public final TableRow basalPctFromTddRow;

    /**
     * compareProfiles and copyToLocalProfile both use the core SingleClickButton type, and bind
     * fails if either one is absent from the layout.
     */
    public final SingleClickButton compareProfiles;

    public final SingleClickButton copyToLocalProfile;

    public final LinearLayout currentProfile;

    public final TextView currentProfileText;

    public final LinearLayout defaultProfile;

    public final LinearLayout profileSwitch;

    public final MaterialAutoCompleteTextView profileType;

    public final TextInputLayout profileTypeTitle;

    public final MaterialAutoCompleteTextView profileswitchList;

    public final TabLayout tabLayout;

    public final NumberPicker tdd;

    public final TextView tddLabel;

    public final TableRow tddRow;

    public final LinearLayout tdds;

    public final NumberPicker weight;

    public final TextView weightLabel;

    public final TableRow weightRow;

    /**
     * Private, so a binding can only come from bind, which checks every argument before calling
     * this. The parameters follow the ids in alphabetical order. Several neighbours share a type,
     * such as the four NumberPickers and four TextViews, so swapping two same-typed arguments at
     * the call site would still compile but wire the wrong view into a field.
     */
    private ActivityProfilehelperBinding(
            ScrollView rootView, NumberPicker age, TextView ageLabel, LinearLayout availableProfile,
            MaterialAutoCompleteTextView availableProfileList, NumberPicker basalPctFromTdd, TextView basalPctFromTddLabel,
            TableRow basalPctFromTddRow, SingleClickButton compareProfiles, SingleClickButton copyToLocalProfile,
            LinearLayout currentProfile, TextView currentProfileText, LinearLayout defaultProfile, LinearLayout profileSwitch,
            MaterialAutoCompleteTextView profileType, TextInputLayout profileTypeTitle, MaterialAutoCompleteTextView profileswitchList,
            TabLayout tabLayout, NumberPicker tdd, TextView tddLabel, TableRow tddRow, LinearLayout tdds,
            NumberPicker weight, TextView weightLabel, TableRow weightRow) {
        this.rootView = rootView;
        this.age = age;
        this.ageLabel = ageLabel;
        this.availableProfile = availableProfile;
        this.availableProfileList = availableProfileList;
        this.basalPctFromTdd = basalPctFromTdd;
        this.basalPctFromTddLabel = basalPctFromTddLabel;
        this.basalPctFromTddRow = basalPctFromTddRow;
        this.compareProfiles = compareProfiles;
        this.copyToLocalProfile = copyToLocalProfile;
        this.currentProfile = currentProfile;
        this.currentProfileText = currentProfileText;
        this.defaultProfile = defaultProfile;
        this.profileSwitch = profileSwitch;
        this.profileType = profileType;
        this.profileTypeTitle = profileTypeTitle;
        this.profileswitchList = profileswitchList;
        this.tabLayout = tabLayout;
        this.tdd = tdd;
        this.tddLabel = tddLabel;
        this.tddRow = tddRow;
        this.tdds = tdds;
        this.weight = weight;
        this.weightLabel = weightLabel;
        this.weightRow = weightRow;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached
     * anywhere.
     */
    public static ActivityProfilehelperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches the root itself. When attachToParent is true, the root is added to
     * parent afterwards and before bind runs, so a null parent combined with true throws at
     * addView.
     */
    public static ActivityProfilehelperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_profilehelper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProfilehelperBinding bind(View rootView) {

        // Always holds the id of the most recent lookup, which is the id the error after the block
        // reports.
        int id;
        // Each check below breaks out of this labeled block at the first missing view and skips
        // the later lookups. For example, with age present but age_label absent, id is
        // R.id.age_label when the break happens, and the exception names that id.
        missingId: {
            id = R.id.age;
            // findChildViewById searches the views beneath rootView and returns null when the id
            // is absent, which is what the null checks rely on.
            NumberPicker age = ViewBindings.findChildViewById(rootView, id);
            if (age == null) {
                break missingId;
            }

            id = R.id.age_label;
            TextView ageLabel = ViewBindings.findChildViewById(rootView, id);
            if (ageLabel == null) {
                break missingId;
            }

            id = R.id.available_profile;
            LinearLayout availableProfile = ViewBindings.findChildViewById(rootView, id);
            if (availableProfile == null) {
                break missingId;
            }

            id = R.id.available_profile_list;
            MaterialAutoCompleteTextView availableProfileList = ViewBindings.findChildViewById(rootView, id);
            if (availableProfileList == null) {
                break missingId;
            }

            id = R.id.basal_pct_from_tdd;
            NumberPicker basalPctFromTdd = ViewBindings.findChildViewById(rootView, id);
            if (basalPctFromTdd == null) {
                break missingId;
            }

            id = R.id.basal_pct_from_tdd_label;
            TextView basalPctFromTddLabel = ViewBindings.findChildViewById(rootView, id);
            if (basalPctFromTddLabel == null) {
                break missingId;
            }

            id = R.id.basal_pct_from_tdd_row;
            TableRow basalPctFromTddRow = ViewBindings.findChildViewById(rootView, id);
            if (basalPctFromTddRow == null) {
                break missingId;
            }

            id = R.id.compare_profiles;
            SingleClickButton compareProfiles = ViewBindings.findChildViewById(rootView, id);
            if (compareProfiles == null) {
                break missingId;
            }

            id = R.id.copy_to_local_profile;
            SingleClickButton copyToLocalProfile = ViewBindings.findChildViewById(rootView, id);
            if (copyToLocalProfile == null) {
                break missingId;
            }

            id = R.id.current_profile;
            LinearLayout currentProfile = ViewBindings.findChildViewById(rootView, id);
            if (currentProfile == null) {
                break missingId;
            }

            id = R.id.current_profile_text;
            TextView currentProfileText = ViewBindings.findChildViewById(rootView, id);
            if (currentProfileText == null) {
                break missingId;
            }

            id = R.id.default_profile;
            LinearLayout defaultProfile = ViewBindings.findChildViewById(rootView, id);
            if (defaultProfile == null) {
                break missingId;
            }

            id = R.id.profile_switch;
            LinearLayout profileSwitch = ViewBindings.findChildViewById(rootView, id);
            if (profileSwitch == null) {
                break missingId;
            }

            id = R.id.profile_type;
            MaterialAutoCompleteTextView profileType = ViewBindings.findChildViewById(rootView, id);
            if (profileType == null) {
                break missingId;
            }

            id = R.id.profile_type_title;
            TextInputLayout profileTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (profileTypeTitle == null) {
                break missingId;
            }

            id = R.id.profileswitch_list;
            MaterialAutoCompleteTextView profileswitchList = ViewBindings.findChildViewById(rootView, id);
            if (profileswitchList == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // tdd and tdds are separate ids with different view types. If a view carrying one of
            // them has the wrong class, the assignment fails with ClassCastException instead of
            // the missing-view error.
            id = R.id.tdd;
            NumberPicker tdd = ViewBindings.findChildViewById(rootView, id);
            if (tdd == null) {
                break missingId;
            }

            id = R.id.tdd_label;
            TextView tddLabel = ViewBindings.findChildViewById(rootView, id);
            if (tddLabel == null) {
                break missingId;
            }

            id = R.id.tdd_row;
            TableRow tddRow = ViewBindings.findChildViewById(rootView, id);
            if (tddRow == null) {
                break missingId;
            }

            id = R.id.tdds;
            LinearLayout tdds = ViewBindings.findChildViewById(rootView, id);
            if (tdds == null) {
                break missingId;
            }

            id = R.id.weight;
            NumberPicker weight = ViewBindings.findChildViewById(rootView, id);
            if (weight == null) {
                break missingId;
            }

            id = R.id.weight_label;
            TextView weightLabel = ViewBindings.findChildViewById(rootView, id);
            if (weightLabel == null) {
                break missingId;
            }

            id = R.id.weight_row;
            TableRow weightRow = ViewBindings.findChildViewById(rootView, id);
            if (weightRow == null) {
                break missingId;
            }

            // Reached only when all 24 lookups succeed. The cast assumes the layout root is a
            // ScrollView and throws ClassCastException otherwise.
            return new ActivityProfilehelperBinding((ScrollView) rootView, age, ageLabel,
                    availableProfile, availableProfileList, basalPctFromTdd, basalPctFromTddLabel,
                    basalPctFromTddRow, compareProfiles, copyToLocalProfile, currentProfile,
                    currentProfileText, defaultProfile, profileSwitch, profileType, profileTypeTitle,
                    profileswitchList, tabLayout, tdd, tddLabel, tddRow, tdds, weight,
                    weightLabel, weightRow);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message, and itself throws Resources.NotFoundException
        // if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
