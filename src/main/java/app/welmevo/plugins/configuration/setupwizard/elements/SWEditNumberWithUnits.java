/*
 * Shows one numeric field and then a text naming the current unit. The field is prefilled from the
 * stored value, or from the mg/dl default converted to the current unit when nothing is stored.
 * Each edit is parsed, with a comma accepted as the decimal point, and checked against the mg/dl
 * bounds converted to the user's unit; only a value inside the bounds goes through save(). An
 * entry outside the bounds leaves the earlier stored value in place.
 */
package app.welmevo.plugins.configuration.setupwizard.elements;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.ProfileUtil;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * A glucose value in the user's unit, stored in that unit under the key; a value outside the
 * bounds (given in mg/dl) is not stored.
 */
public class SWEditNumberWithUnits extends SWItem {
    @Inject
    ProfileUtil profileUtil;

    /**
     * Kept in mg/dl and converted through profileUtil each time they are used, so they follow
     * whatever unit the profile reports at that moment.
     */
    private final double defaultMgdl;
    private final double minMgdl;
    private final double maxMgdl;

    public SWEditNumberWithUnits(HasAndroidInjector injector, double defaultMgdl, double minMgdl, double maxMgdl) {
        super(injector);
        this.defaultMgdl = defaultMgdl;
        this.minMgdl = minMgdl;
        this.maxMgdl = maxMgdl;
    }

    @Override
    public void generateDialog(LinearLayout layout) {
        super.generateDialog(layout);
        // The string only tells whether a value exists; the number itself is then read with
        // getDouble and converted by valueInCurrentUnitsDetect.
        String stored = sp.getString(preferenceId, null);
        double value = stored == null ? profileUtil.fromMgdlToUnits(defaultMgdl)
                : profileUtil.valueInCurrentUnitsDetect(sp.getDouble(preferenceId, defaultMgdl));
        EditText edit = new EditText(layout.getContext());
        edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // mg/dl is shown as a whole number, other units with one decimal: 5.46 becomes round(54.6)
        // = 55, which is shown as 5.5.
        edit.setText(profileUtil.getUnits() == GlucoseUnit.MGDL ? String.valueOf(Math.round(value))
                : String.valueOf(Math.round(value * 10) / 10.0));
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // "5,5" parses as 5.5; an empty or half-typed entry throws
                    // NumberFormatException and stores nothing.
                    double entered = Double.parseDouble(s.toString().replace(',', '.'));
                    // Both ends are inclusive. Example: if the bounds convert to 4.0 and 10.0,
                    // then 4.0 and 7.5 are stored but 3.9 is not.
                    if (entered >= profileUtil.fromMgdlToUnits(minMgdl) && entered <= profileUtil.fromMgdlToUnits(maxMgdl))
                        save(s.toString().trim().replace(',', '.'));
                } catch (NumberFormatException e) {
                    // not a number yet
                }
            }
        });
        layout.addView(edit);
        layout.addView(text(layout.getContext(), profileUtil.getUnits().asText, false));
    }
}
