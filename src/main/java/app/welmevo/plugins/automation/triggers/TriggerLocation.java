/*
 * Decides from the last two locations in the shared location container whether the phone is within
 * a radius of a set point. INSIDE and OUTSIDE look only at the last location. GOING_IN and
 * GOING_OUT also need the previous one and hold only when the two fall on different sides of the
 * circle. The five inputs are saved under their own JSON keys, read back one by one, and shown in
 * the dialog in the same order.
 */
package app.welmevo.plugins.automation.triggers;

import android.location.Location;
import android.widget.LinearLayout;

import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.automation.elements.InputDouble;
import app.welmevo.plugins.automation.elements.InputDropdown;
import app.welmevo.plugins.automation.elements.InputString;
import app.welmevo.plugins.automation.elements.LabelWithElement;
import app.welmevo.plugins.automation.elements.StaticLabel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

import dagger.android.HasAndroidInjector;

/** The phone is inside or outside a circle around a place, or has just gone in or out of it. */
public class TriggerLocation extends Trigger {
    /**
     * Only a display name; shouldRun does not use it.
     */
    public final InputString name = new InputString("");
    /**
     * Latitude and longitude in degrees start at 0, 0 and are limited to their valid ranges.
     */
    public final InputDouble latitude = new InputDouble(0, -90, 90);
    public final InputDouble longitude = new InputDouble(0, -180, 180);
    /**
     * Radius in metres, 200 to start, up to 100 000.
     */
    public final InputDouble distance = new InputDouble(200, 0, 100_000);
    public final InputDropdown mode;

    public TriggerLocation(HasAndroidInjector injector) {
        super(injector);
        // Mode keys are stored and switched on; the labels follow in the same order.
        mode = new InputDropdown("INSIDE", Arrays.asList("INSIDE", "OUTSIDE", "GOING_IN", "GOING_OUT"),
                Arrays.asList(rh.gs(R.string.location_inside), rh.gs(R.string.location_outside),
                        rh.gs(R.string.location_going_in), rh.gs(R.string.location_going_out)));
    }

    private boolean inside(Location location) {
        float[] result = new float[1];
        // distanceBetween writes the distance in metres into result[0].
        Location.distanceBetween(latitude.value, longitude.value, location.getLatitude(), location.getLongitude(), result);
        // The edge counts as inside: with the default radius, a point exactly 200 m away is
        // inside.
        return result[0] <= distance.value;
    }

    @Override
    public boolean shouldRun() {
        Location last = locationDataContainer.lastLocation;
        // With no location yet, every mode reports false, OUTSIDE included.
        if (last == null) return false;
        Location previous = locationDataContainer.previousLocation;
        switch (mode.value) {
            case "OUTSIDE": return !inside(last);
            // Without a previous location no crossing can be seen, so both crossing modes report
            // false.
            case "GOING_IN": return previous != null && !inside(previous) && inside(last);
            case "GOING_OUT": return previous != null && inside(previous) && !inside(last);
            // INSIDE, and any unknown key.
            default: return inside(last);
        }
    }

    @Override
    public JSONObject dataJSON() throws JSONException {
        return new JSONObject().put("name", name.value).put("latitude", latitude.value)
                .put("longitude", longitude.value).put("distance", distance.value).put("mode", mode.value);
    }

    @Override
    public void fromJSON(JSONObject data) throws JSONException {
        name.value = data.getString("name");
        latitude.value = data.getDouble("latitude");
        longitude.value = data.getDouble("longitude");
        distance.value = data.getDouble("distance");
        mode.value = data.getString("mode");
    }

    @Override
    public int friendlyName() {
        return R.string.location;
    }

    @Override
    public String friendlyDescription() {
        // Turns the key into words, so GOING_IN shows as "going in".
        return rh.gs(R.string.locationis, mode.value.toLowerCase().replace('_', ' '), name.value);
    }

    @Override
    public int icon() {
        return R.drawable.ic_location_on;
    }

    @Override
    public void generateDialog(LinearLayout root) {
        new StaticLabel(rh.gs(friendlyName())).addToLayout(root);
        new LabelWithElement(rh.gs(R.string.taskname), "", name).addToLayout(root);
        new LabelWithElement(rh.gs(R.string.latitude_short), "", latitude).addToLayout(root);
        new LabelWithElement(rh.gs(R.string.longitude_short), "", longitude).addToLayout(root);
        // The only field with a unit, metres.
        new LabelWithElement(rh.gs(R.string.distance_short), "m", distance).addToLayout(root);
        new LabelWithElement(rh.gs(R.string.location_mode), "", mode).addToLayout(root);
    }
}
