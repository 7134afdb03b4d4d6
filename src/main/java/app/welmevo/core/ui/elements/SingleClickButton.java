/*
 * A MaterialButton subclass that adds no behaviour; its one constructor passes the context and
 * layout attributes straight to MaterialButton.
 */
package app.welmevo.core.ui.elements;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/** A button of the app's layouts. */
public class SingleClickButton extends MaterialButton {

    public SingleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
