/*
 * Binds the pump history screen: a RecyclerView for entries, a reload button, a status text, and a
 * type dropdown inside its TextInputLayout. Both inflate overloads produce the root and hand it to
 * bind. bind resolves the five children by ID in order, casts the root to a RelativeLayout and
 * builds the binding. If a child is absent, the binding is never created and a
 * NullPointerException names the first missing ID.
 */
package info.lorbelio.pump.diaconn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import info.lorbelio.pump.diaconn.R;

public final class DiaconnG8HistoryActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialButton reload;

  @NonNull
  public final TextView status;

  @NonNull
  public final MaterialAutoCompleteTextView typeList;

  @NonNull
  public final TextInputLayout typeListLayout;

  /**
   * Callers cannot construct this directly. Only bind calls it, after all five views have been
   * found, so each public field is non-null.
   */
  private DiaconnG8HistoryActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull MaterialButton reload, @NonNull TextView status,
      @NonNull MaterialAutoCompleteTextView typeList,
      @NonNull TextInputLayout typeListLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.reload = reload;
    this.status = status;
    this.typeList = typeList;
    this.typeListLayout = typeListLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaconnG8HistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaconnG8HistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the screen's own root, which bind needs. Attaching
    // afterwards by hand requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.diaconn_g8_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaconnG8HistoryActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.reload;
      MaterialButton reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The dropdown and its surrounding layout are looked up separately by their own IDs. Nothing
      // here checks that typeList really sits inside typeListLayout, only that both exist
      // somewhere under the root.
      id = R.id.typeList;
      MaterialAutoCompleteTextView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      id = R.id.typeListLayout;
      TextInputLayout typeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeListLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException at this cast.
      return new DiaconnG8HistoryActivityBinding((RelativeLayout) rootView, recyclerview, reload,
          status, typeList, typeListLayout);
    }
    // The error names only the first missing view. If reload and status are both absent, only
    // reload is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
