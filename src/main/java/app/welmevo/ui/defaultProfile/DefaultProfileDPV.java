package app.welmevo.ui.defaultProfile;

import javax.inject.Inject;

/**
 * The profile helper's second default profile, made from the patient's age, total daily dose and
 * basal share of it. The profile helper's part gives it its tables.
 */
public class DefaultProfileDPV {
    @Inject
    public DefaultProfileDPV() {
    }
}
