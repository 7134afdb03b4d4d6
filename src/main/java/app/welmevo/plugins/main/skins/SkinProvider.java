package app.welmevo.plugins.main.skins;

import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.plugins.main.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The skins, in the order of their keys, and the one the preferences choose (by class name). */
@Singleton
public class SkinProvider {
    private final SP sp;
    private final List<SkinInterface> skins;

    @Inject
    public SkinProvider(SP sp, Map<Integer, SkinInterface> allSkins) {
        this.sp = sp;
        this.skins = new ArrayList<>(new TreeMap<>(allSkins).values());
    }

    /** The chosen skin, or the first (the classic one) when none or an unknown one is chosen. */
    public SkinInterface activeSkin() {
        String chosen = sp.getString(R.string.key_skin, "");
        for (SkinInterface skin : skins) if (skin.getClass().getName().equals(chosen)) return skin;
        return skins.get(0);
    }

    public List<SkinInterface> list() {
        return skins;
    }
}
