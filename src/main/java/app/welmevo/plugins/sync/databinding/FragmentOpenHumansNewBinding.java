/*
 * Gives typed access to the five required views of the fragment_open_humans_new layout, whose root
 * is a ScrollView. The views are two text views and three buttons. inflate creates the layout and
 * calls bind, which looks up each view by id in a fixed order. bind returns a complete binding or
 * throws with the name of the first view not found, and no other code path builds an instance.
 */
package app.welmevo.plugins.sync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.sync.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentOpenHumansNewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final MaterialButton logout;

  @NonNull
  public final TextView memberId;

  @NonNull
  public final MaterialButton setup;

  @NonNull
  public final MaterialButton uploadNow;

  /**
   * Private and called only from bind once all five lookups have succeeded, so no public field is
   * ever null.
   */
  private FragmentOpenHumansNewBinding(@NonNull ScrollView rootView, @NonNull TextView info,
      @NonNull MaterialButton logout, @NonNull TextView memberId, @NonNull MaterialButton setup,
      @NonNull MaterialButton uploadNow) {
    this.rootView = rootView;
    this.info = info;
    this.logout = logout;
    this.memberId = memberId;
    this.setup = setup;
    this.uploadNow = uploadNow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenHumansNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenHumansNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, and adds the root by hand afterwards, so bind always gets
    // the fragment's own root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_open_humans_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenHumansNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order info, logout, member_id, setup, upload_now decides which id the error reports
      // when several are missing.
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.logout;
      MaterialButton logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.member_id;
      TextView memberId = ViewBindings.findChildViewById(rootView, id);
      if (memberId == null) {
        break missingId;
      }

      id = R.id.setup;
      MaterialButton setup = ViewBindings.findChildViewById(rootView, id);
      if (setup == null) {
        break missingId;
      }

      id = R.id.upload_now;
      MaterialButton uploadNow = ViewBindings.findChildViewById(rootView, id);
      if (uploadNow == null) {
        break missingId;
      }

      // Requires the root to be a ScrollView. Any other type throws ClassCastException instead of
      // the missing-view error.
      return new FragmentOpenHumansNewBinding((ScrollView) rootView, info, logout, memberId, setup,
          uploadNow);
    }
    // id still holds the failed lookup, which is resolved to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
