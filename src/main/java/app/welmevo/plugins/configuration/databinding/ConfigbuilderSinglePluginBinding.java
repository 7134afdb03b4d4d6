/*
 * Binds one configbuilder_single_plugin row. The row has a LinearLayout root with name and
 * description texts, two icons, a radio button and a check box for enabling, a visibility check
 * box and a preferences button. inflate builds the row from its layout, and bind resolves all
 * eight children by id into final public fields, so a caller can fill and wire a row without
 * further lookups. Every child is required: bind throws on the first one it cannot find. getRoot
 * returns the row for insertion into a container.
 */
package app.welmevo.plugins.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.configuration.R;

public final class ConfigbuilderSinglePluginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView pluginDescription;

    /**
     * The two enable controls, this radio button and the check box below, are both required by
     * bind, so the layout must contain both even if a row shows only one.
     */
    @NonNull
    public final RadioButton pluginEnabledExclusive;

    @NonNull
    public final CheckBox pluginEnabledInclusive;

    @NonNull
    public final ImageView pluginIcon;

    @NonNull
    public final ImageView pluginIcon2;

    @NonNull
    public final TextView pluginName;

    @NonNull
    public final ImageButton pluginPreferences;

    @NonNull
    public final CheckBox pluginVisibility;

    private ConfigbuilderSinglePluginBinding(@NonNull LinearLayout rootView,
            @NonNull TextView pluginDescription, @NonNull RadioButton pluginEnabledExclusive,
            @NonNull CheckBox pluginEnabledInclusive, @NonNull ImageView pluginIcon,
            @NonNull ImageView pluginIcon2, @NonNull TextView pluginName,
            @NonNull ImageButton pluginPreferences, @NonNull CheckBox pluginVisibility) {
        this.rootView = rootView;
        this.pluginDescription = pluginDescription;
        this.pluginEnabledExclusive = pluginEnabledExclusive;
        this.pluginEnabledInclusive = pluginEnabledInclusive;
        this.pluginIcon = pluginIcon;
        this.pluginIcon2 = pluginIcon2;
        this.pluginName = pluginName;
        this.pluginPreferences = pluginPreferences;
        this.pluginVisibility = pluginVisibility;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfigbuilderSinglePluginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfigbuilderSinglePluginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent only to get layout parameters and is not attached, so
        // bind receives the row itself. When attachToParent is true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.configbuilder_single_plugin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfigbuilderSinglePluginBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that any break leaves the id of the view that
        // failed; checks run in field order from plugin_description to plugin_visibility.
        missingId: {
            id = R.id.plugin_description;
            TextView pluginDescription = ViewBindings.findChildViewById(rootView, id);
            if (pluginDescription == null) {
                break missingId;
            }

            id = R.id.plugin_enabled_exclusive;
            RadioButton pluginEnabledExclusive = ViewBindings.findChildViewById(rootView, id);
            if (pluginEnabledExclusive == null) {
                break missingId;
            }

            id = R.id.plugin_enabled_inclusive;
            CheckBox pluginEnabledInclusive = ViewBindings.findChildViewById(rootView, id);
            if (pluginEnabledInclusive == null) {
                break missingId;
            }

            id = R.id.plugin_icon;
            ImageView pluginIcon = ViewBindings.findChildViewById(rootView, id);
            if (pluginIcon == null) {
                break missingId;
            }

            // plugin_icon and plugin_icon2 are separate ids, each checked on its own, so a layout
            // with only one icon still fails.
            id = R.id.plugin_icon2;
            ImageView pluginIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (pluginIcon2 == null) {
                break missingId;
            }

            id = R.id.plugin_name;
            TextView pluginName = ViewBindings.findChildViewById(rootView, id);
            if (pluginName == null) {
                break missingId;
            }

            id = R.id.plugin_preferences;
            ImageButton pluginPreferences = ViewBindings.findChildViewById(rootView, id);
            if (pluginPreferences == null) {
                break missingId;
            }

            id = R.id.plugin_visibility;
            CheckBox pluginVisibility = ViewBindings.findChildViewById(rootView, id);
            if (pluginVisibility == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root cast requires a LinearLayout.
            return new ConfigbuilderSinglePluginBinding((LinearLayout) rootView, pluginDescription,
                    pluginEnabledExclusive, pluginEnabledInclusive, pluginIcon, pluginIcon2,
                    pluginName, pluginPreferences, pluginVisibility);
        }
        // Example: with plugin_preferences absent, the first six lookups pass and the seventh
        // breaks. The message names plugin_preferences, and plugin_visibility is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
