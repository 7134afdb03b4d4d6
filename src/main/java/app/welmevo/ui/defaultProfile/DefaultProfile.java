package app.welmevo.ui.defaultProfile;

import javax.inject.Inject;

/**
 * The default profile of the profile helper, made from the patient's age, weight and total daily
 * dose. The profile helper's part gives it its tables.
 */
public class DefaultProfile {
    @Inject
    public DefaultProfile() {
    }
}
