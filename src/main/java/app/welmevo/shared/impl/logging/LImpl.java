/*
 * Maps each log tag to one boolean preference, with the tag's own default when nothing is stored.
 */
package app.welmevo.shared.impl.logging;

import app.welmevo.core.interfaces.logging.L;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Log tag switches, kept in the preferences under "log_" and the tag. */
@Singleton
public class LImpl implements L {
    private final SP sp;

    @Inject
    public LImpl(SP sp) {
        this.sp = sp;
    }

    @Override
    public boolean isEnabled(LTag tag) {
        // An unset key yields tag.defaultValue. Through SPImplementation, a stored "true" or
        // "false" string is also accepted.
        return sp.getBoolean(key(tag), tag.defaultValue);
    }

    @Override
    public void setEnabled(LTag tag, boolean enabled) {
        sp.putBoolean(key(tag), enabled);
    }

    @Override
    public void resetToDefaults() {
        // The keys are removed rather than set to the defaults, so later changes to a tag's
        // defaultValue still apply.
        for (LTag tag : LTag.values()) sp.remove(key(tag));
    }

    private static String key(LTag tag) {
        return "log_" + tag.tag;
    }
}
