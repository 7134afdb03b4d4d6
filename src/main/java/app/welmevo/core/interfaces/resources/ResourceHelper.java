package app.welmevo.core.interfaces.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Access to the app's resources in the user's language. */
public interface ResourceHelper {
    String gs(int id);

    String gs(int id, Object... args);

    String gq(int id, int quantity, Object... args);

    int gc(int colorId);

    Drawable gd(int drawableId);

    boolean gb(int id);

    String[] gsa(int arrayId);

    int dpToPx(int dp);

    int getAttributeColor(Context context, int attributeId);
}
