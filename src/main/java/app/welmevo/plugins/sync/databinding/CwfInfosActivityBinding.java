/*
 * Gives typed access to the eleven required views of the cwf_infos_activity layout. The layout's
 * root is a LinearLayout. Each inflate method builds the layout and passes its root to bind. bind
 * resolves the views by id one after another and either returns a complete binding or throws with
 * the resource name of the first view it could not find. The private constructor leaves bind as
 * the only way to create an instance.
 */
package app.welmevo.plugins.sync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.sync.R;

/**
 * Implements ViewBinding, so getRoot() gives interface-level access to the top LinearLayout.
 */
public final class CwfInfosActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the inflated root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final ImageView customWatchface;

  @NonNull
  public final TextView cwfComment;

  @NonNull
  public final TextView cwfVersion;

  @NonNull
  public final TextView filelistName;

  @NonNull
  public final LinearLayout prefLayout;

  @NonNull
  public final RecyclerView prefRecyclerview;

  @NonNull
  public final TextView prefTitle;

  @NonNull
  public final LinearLayout viewLayout;

  @NonNull
  public final RecyclerView viewRecyclerview;

  private CwfInfosActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull TextView createdAt, @NonNull ImageView customWatchface, @NonNull TextView cwfComment,
      @NonNull TextView cwfVersion, @NonNull TextView filelistName, @NonNull LinearLayout prefLayout,
      @NonNull RecyclerView prefRecyclerview, @NonNull TextView prefTitle,
      @NonNull LinearLayout viewLayout, @NonNull RecyclerView viewRecyclerview) {
    this.rootView = rootView;
    this.author = author;
    this.createdAt = createdAt;
    this.customWatchface = customWatchface;
    this.cwfComment = cwfComment;
    this.cwfVersion = cwfVersion;
    this.filelistName = filelistName;
    this.prefLayout = prefLayout;
    this.prefRecyclerview = prefRecyclerview;
    this.prefTitle = prefTitle;
    this.viewLayout = viewLayout;
    this.viewRecyclerview = viewRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CwfInfosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates the layout with no container. The result is not attached and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CwfInfosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by hand below. This way
    // bind always receives the new root rather than the parent. A true attachToParent with a null
    // parent fails on the addView call.
    View root = inflater.inflate(R.layout.cwf_infos_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CwfInfosActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Views are looked up from author through view_recyclerview in this order. The reported id
      // is the first absent one in that sequence, even when later ones are missing too.
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.created_at;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.custom_watchface;
      ImageView customWatchface = ViewBindings.findChildViewById(rootView, id);
      if (customWatchface == null) {
        break missingId;
      }

      id = R.id.cwf_comment;
      TextView cwfComment = ViewBindings.findChildViewById(rootView, id);
      if (cwfComment == null) {
        break missingId;
      }

      id = R.id.cwf_version;
      TextView cwfVersion = ViewBindings.findChildViewById(rootView, id);
      if (cwfVersion == null) {
        break missingId;
      }

      id = R.id.filelist_name;
      TextView filelistName = ViewBindings.findChildViewById(rootView, id);
      if (filelistName == null) {
        break missingId;
      }

      id = R.id.pref_layout;
      LinearLayout prefLayout = ViewBindings.findChildViewById(rootView, id);
      if (prefLayout == null) {
        break missingId;
      }

      id = R.id.pref_recyclerview;
      RecyclerView prefRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (prefRecyclerview == null) {
        break missingId;
      }

      id = R.id.pref_title;
      TextView prefTitle = ViewBindings.findChildViewById(rootView, id);
      if (prefTitle == null) {
        break missingId;
      }

      id = R.id.view_layout;
      LinearLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.view_recyclerview;
      RecyclerView viewRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerview == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout. Any other root type fails here with
      // ClassCastException instead of the missing-view message.
      return new CwfInfosActivityBinding((LinearLayout) rootView, author, createdAt,
          customWatchface, cwfComment, cwfVersion, filelistName, prefLayout, prefRecyclerview,
          prefTitle, viewLayout, viewRecyclerview);
    }
    // Reached only after a break, with id still set to the failed lookup. The id is turned into
    // its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
