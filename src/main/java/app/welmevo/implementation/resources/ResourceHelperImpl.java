/*
 * Wraps a Context so the rest of the app can read strings, plurals and colors by resource id, with
 * gs catching format errors.
 */
package app.welmevo.implementation.resources;

import android.content.Context;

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
        // quantity picks the plural form and args fill it; format errors are not caught here.
        return context.getResources().getQuantityString(id, quantity, args);
    }

    @Override
    public int gc(int id) {
        return context.getColor(id);
    }
}
