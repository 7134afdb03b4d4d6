/*
 * Builds a tree of triggers: a connector holds a list of child triggers, which may be connectors
 * themselves, and folds their results with one operator. shouldRun, size, dataJSON and
 * friendlyDescription each recurse through the children, so a whole rule is judged, counted, saved
 * or described from its root. fromJSON replaces the list with triggers rebuilt from the stored
 * entries, and the connector type is stored by its enum name, so renaming a constant breaks rules
 * already saved.
 */
package app.welmevo.plugins.automation.triggers;

import app.welmevo.plugins.automation.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import dagger.android.HasAndroidInjector;

/** Joins triggers: all of them (and), any (or) or an odd number of them (xor) must hold. */
public class TriggerConnector extends Trigger {
    /**
     * The operator; each constant keeps the string resource used as its name and as the word
     * between children in descriptions.
     */
    public enum Type {
        AND(app.welmevo.core.ui.R.string.and),
        OR(R.string.or),
        XOR(R.string.xor);

        public final int stringRes;

        Type(int stringRes) {
            this.stringRes = stringRes;
        }

        /**
         * Combines two results; any constant other than AND and OR falls to the default, XOR.
         */
        boolean apply(boolean a, boolean b) {
            switch (this) {
                case AND: return a && b;
                case OR: return a || b;
                default: return a ^ b;
            }
        }
    }

    /**
     * AND unless set by the second constructor or by fromJSON.
     */
    public Type connectorType = Type.AND;
    public final List<Trigger> list = new ArrayList<>();

    public TriggerConnector(HasAndroidInjector injector) {
        super(injector);
    }

    public TriggerConnector(HasAndroidInjector injector, Type connectorType) {
        super(injector);
        this.connectorType = connectorType;
    }

    /** No trigger holds for an empty connector. */
    @Override
    public boolean shouldRun() {
        if (list.isEmpty()) return false;
        // Folds left to right from the first child: with XOR and three true children, (true ^
        // true) ^ true gives true, so XOR holds for an odd count. Every child's shouldRun is
        // called before apply, so nothing short-circuits.
        boolean result = list.get(0).shouldRun();
        for (int i = 1; i < list.size(); i++) result = connectorType.apply(result, list.get(i).shouldRun());
        return result;
    }

    /** The number of triggers that are not connectors, at every depth. */
    public int size() {
        int size = 0;
        // Nested connectors add their own count rather than 1, so an AND of one trigger and an OR
        // of two triggers gives 3, and an empty nested connector adds 0.
        for (Trigger trigger : list) size += trigger instanceof TriggerConnector ? ((TriggerConnector) trigger).size() : 1;
        return size;
    }

    @Override
    public JSONObject dataJSON() throws JSONException {
        JSONArray array = new JSONArray();
        for (Trigger trigger : list) array.put(trigger.toJSON());
        return new JSONObject().put("connectorType", connectorType.name()).put("triggerList", array);
    }

    @Override
    public void fromJSON(JSONObject data) throws JSONException {
        // valueOf throws IllegalArgumentException for a name that is not a constant, before the
        // list is touched.
        connectorType = Type.valueOf(data.getString("connectorType"));
        JSONArray array = data.getJSONArray("triggerList");
        // Clearing first makes reading into an existing connector replace its children rather than
        // append to them.
        list.clear();
        for (int i = 0; i < array.length(); i++) list.add(instantiate(injector, array.getString(i)));
    }

    @Override
    public int friendlyName() {
        return connectorType.stringRes;
    }

    @Override
    public String friendlyDescription() {
        List<String> parts = new ArrayList<>();
        for (Trigger trigger : list) {
            String description = trigger.friendlyDescription();
            // Brackets only nested connectors with two or more children, so the grouping stays
            // readable, as in A and (B or C).
            parts.add(trigger instanceof TriggerConnector && ((TriggerConnector) trigger).list.size() > 1
                    ? "(" + description + ")" : description);
        }
        // Each later part starts on a new line with the operator's name, lowercased, and a space.
        return String.join("\n" + rh.gs(connectorType.stringRes).toLowerCase() + " ", parts);
    }

    @Override
    public int icon() {
        return R.drawable.ic_trigger_green_48dp;
    }
}
