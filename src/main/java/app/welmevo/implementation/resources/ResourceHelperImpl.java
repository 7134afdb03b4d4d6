package app.welmevo.implementation.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import java.util.IllegalFormatException;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Reads the app's resources. A string whose format arguments don't fit is reported and shown unformatted. */
@Singleton
public class ResourceHelperImpl implements ResourceHelper {
    private final Context context;
    private final FabricPrivacy fabricPrivacy;

    @Inject
    public ResourceHelperImpl(Context context, FabricPrivacy fabricPrivacy) {
        this.context = context;
        this.fabricPrivacy = fabricPrivacy;
    }

    @Override
    public String gs(int id) {
        return context.getString(id);
    }

    @Override
    public String gs(int id, Object... args) {
        try {
            return context.getString(id, args);
        } catch (IllegalFormatException e) {
            fabricPrivacy.logException(e);
            return context.getString(id);
        }
    }

    @Override
    public String gq(int id, int quantity, Object... args) {
        return context.getResources().getQuantityString(id, quantity, args);
    }

    @Override
    public int gc(int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    @Override
    public Drawable gd(int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    @Override
    public boolean gb(int id) {
        return context.getResources().getBoolean(id);
    }

    @Override
    public String[] gsa(int arrayId) {
        return context.getResources().getStringArray(arrayId);
    }

    @Override
    public int dpToPx(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getAttributeColor(Context context, int attributeId) {
        TypedValue value = new TypedValue();
        (context != null ? context : this.context).getTheme().resolveAttribute(attributeId, value, true);
        return value.data;
    }
}
