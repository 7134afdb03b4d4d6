/*
 * Base of the dialog inputs. Each subclass adds its own views to a given LinearLayout and keeps
 * the edited value in a public field. The two helpers build the shared widgets and send user edits
 * back through a callback, so a subclass writes its field from a lambda instead of reading the
 * view later.
 */
package app.welmevo.plugins.automation.elements;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

/** One input of a trigger or an action, as its edit dialog shows it. */
public abstract class Element {
    /**
     * May be given a nested row rather than the dialog's root, as LabelWithElement does, so
     * implementations must add views only to the layout passed in.
     */
    public abstract void addToLayout(LinearLayout root);

    /** An edit field whose every change goes to the listener. */
    static EditText editText(LinearLayout root, String text, int inputType, java.util.function.Consumer<String> changed) {
        EditText edit = new EditText(root.getContext());
        edit.setText(text);
        edit.setInputType(inputType);
        // Keeps the field at least four ems wide, so an empty or short text still leaves a usable
        // field.
        edit.setMinEms(4);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every keystroke, so the callback also sees partial text, such as "1"
                // on the way to "12", and must tolerate it.
                changed.accept(s.toString());
            }
        });
        root.addView(edit);
        return edit;
    }

    /** A listener of a spinner's choice. */
    static AdapterView.OnItemSelectedListener selected(java.util.function.IntConsumer chosen) {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is passed on. Callers map it to their own list.
                chosen.accept(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }
}
