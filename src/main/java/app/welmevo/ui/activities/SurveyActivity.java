/*
 * Lets the user enter age, weight and total daily dose. On the profile button it checks them,
 * builds a default profile from them with DefaultProfile, and opens ProfileViewerDialog to compare
 * it with the running profile. Invalid input or a missing running profile is reported in a dialog
 * through DialogFragmentWithDate.tell instead. Nothing is computed until the button is pressed;
 * onCreate only fills in the profile name and hides the spinner and submit button.
 */
package app.welmevo.ui.activities;

import android.os.Bundle;
import android.view.View;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.ui.R;
import app.welmevo.ui.databinding.ActivitySurveyBinding;
import app.welmevo.ui.defaultProfile.DefaultProfile;
import app.welmevo.ui.dialogs.DialogFragmentWithDate;
import app.welmevo.ui.dialogs.ProfileViewerDialog;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * The survey: the patient's age, weight and total daily dose, and the default profile they make,
 * compared with the profile in effect. Sending the survey to a server is not part of this build.
 */
public class SurveyActivity extends DaggerAppCompatActivity {
    @Inject ActivePlugin activePlugin;
    @Inject ProfileFunction profileFunction;
    @Inject DefaultProfile defaultProfile;
    @Inject DateUtil dateUtil;
    @Inject UiInteraction uiInteraction;

    private ActivitySurveyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySurveyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.id_2.setText(profileFunction.getProfileName());
        binding.spinner.setVisibility(View.GONE);
        binding.submit.setVisibility(View.GONE);
        binding.profile.setOnClickListener(v -> showProfile());
    }

    /**
     * Trims the text and turns a decimal comma into a point, so " 12,5 " gives 12.5; text that
     * still does not parse gives 0, which showProfile then rejects as an age and treats as missing
     * for weight or dose.
     */
    private static double number(CharSequence text) {
        try {
            return Double.parseDouble(text.toString().trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The default profile of the inputs next to the one in effect, or what is wrong with the inputs. */
    void showProfile() {
        double age = number(binding.age.getText());
        double weight = number(binding.weight.getText());
        double tdd = number(binding.tdd.getText());
        // Age must lie in 1 to 18 inclusive: 1 and 18 pass, 0.5 and 18.5 fail.
        if (age < 1 || age > 18) {
            DialogFragmentWithDate.tell(this, getString(R.string.age), getString(R.string.invalid_age));
            return;
        }
        // One positive value is enough: weight 0 with dose 20 passes, and this dialog shows only
        // when both are zero or negative.
        if (weight <= 0 && tdd <= 0) {
            DialogFragmentWithDate.tell(this, getString(R.string.weight_label), getString(R.string.invalid_weight));
            return;
        }
        Profile running = profileFunction.getProfile();
        // The profile is built before the null check, in mg/dL when nothing is running, so in that
        // case it is made and then not shown.
        Profile made = defaultProfile.profile(age, tdd, weight, running == null ? GlucoseUnit.MGDL
                : running.getUnits());
        if (running == null) {
            DialogFragmentWithDate.tell(this, getString(R.string.current_profile),
                    getString(app.welmevo.core.ui.R.string.no_profile_set));
            return;
        }
        ProfileViewerDialog.forComparison(made, getString(R.string.motol_default_profile), running,
                profileFunction.getProfileName()).show(getSupportFragmentManager(), "ProfileViewer");
    }
}
