/*
 * Binds the maintenance_fragment layout, a NestedScrollView root, to thirteen typed fields: cards,
 * a LinearLayout, one MaterialButton and SingleClickButton instances. inflate builds the view tree
 * and passes its root to bind. bind looks up all thirteen children in order and builds the binding
 * only when every one exists. The fields are final and set once in the private constructor, so a
 * holder keeps the same view references for its lifetime.
 */
package app.welmevo.plugins.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.ui.elements.SingleClickButton;
import app.welmevo.plugins.configuration.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class MaintenanceFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as NestedScrollView so callers get the scroll
   * container without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SingleClickButton cleanupDb;

  @NonNull
  public final SingleClickButton exportCsv;

  @NonNull
  public final MaterialCardView log;

  @NonNull
  public final SingleClickButton logDelete;

  @NonNull
  public final SingleClickButton logSend;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MaterialCardView misc;

  @NonNull
  public final MaterialCardView nav;

  @NonNull
  public final SingleClickButton navExport;

  @NonNull
  public final SingleClickButton navImport;

  @NonNull
  public final SingleClickButton navLogsettings;

  @NonNull
  public final SingleClickButton navResetdb;

  @NonNull
  public final MaterialButton unlock;

  private MaintenanceFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull SingleClickButton cleanupDb, @NonNull SingleClickButton exportCsv,
      @NonNull MaterialCardView log, @NonNull SingleClickButton logDelete,
      @NonNull SingleClickButton logSend, @NonNull LinearLayout mainLayout,
      @NonNull MaterialCardView misc, @NonNull MaterialCardView nav,
      @NonNull SingleClickButton navExport, @NonNull SingleClickButton navImport,
      @NonNull SingleClickButton navLogsettings, @NonNull SingleClickButton navResetdb,
      @NonNull MaterialButton unlock) {
    this.rootView = rootView;
    this.cleanupDb = cleanupDb;
    this.exportCsv = exportCsv;
    this.log = log;
    this.logDelete = logDelete;
    this.logSend = logSend;
    this.mainLayout = mainLayout;
    this.misc = misc;
    this.nav = nav;
    this.navExport = navExport;
    this.navImport = navImport;
    this.navLogsettings = navLogsettings;
    this.navResetdb = navResetdb;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attach, so the root has no parent-supplied layout params
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs; with true
    // it would return the parent instead. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.maintenance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup overwrites id before searching, so after a break id is the first missing ID in
    // order from cleanup_db to unlock; a layout missing both log_send and unlock reports only
    // log_send.
    missingId: {
      id = R.id.cleanup_db;
      SingleClickButton cleanupDb = ViewBindings.findChildViewById(rootView, id);
      if (cleanupDb == null) {
        break missingId;
      }

      id = R.id.export_csv;
      SingleClickButton exportCsv = ViewBindings.findChildViewById(rootView, id);
      if (exportCsv == null) {
        break missingId;
      }

      // log, misc and nav are cards, yet buttons such as log_delete are still found from the root
      // because each lookup searches the root's whole subtree, not just its direct children.
      id = R.id.log;
      MaterialCardView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.log_delete;
      SingleClickButton logDelete = ViewBindings.findChildViewById(rootView, id);
      if (logDelete == null) {
        break missingId;
      }

      id = R.id.log_send;
      SingleClickButton logSend = ViewBindings.findChildViewById(rootView, id);
      if (logSend == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.misc;
      MaterialCardView misc = ViewBindings.findChildViewById(rootView, id);
      if (misc == null) {
        break missingId;
      }

      id = R.id.nav;
      MaterialCardView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.nav_export;
      SingleClickButton navExport = ViewBindings.findChildViewById(rootView, id);
      if (navExport == null) {
        break missingId;
      }

      id = R.id.nav_import;
      SingleClickButton navImport = ViewBindings.findChildViewById(rootView, id);
      if (navImport == null) {
        break missingId;
      }

      id = R.id.nav_logsettings;
      SingleClickButton navLogsettings = ViewBindings.findChildViewById(rootView, id);
      if (navLogsettings == null) {
        break missingId;
      }

      id = R.id.nav_resetdb;
      SingleClickButton navResetdb = ViewBindings.findChildViewById(rootView, id);
      if (navResetdb == null) {
        break missingId;
      }

      id = R.id.unlock;
      // The generic lookup returns whatever type is assigned, so a view of another class under
      // this ID fails with ClassCastException rather than the missing-view error.
      MaterialButton unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      return new MaintenanceFragmentBinding((NestedScrollView) rootView, cleanupDb, exportCsv, log,
          logDelete, logSend, mainLayout, misc, nav, navExport, navImport, navLogsettings, navResetdb,
          unlock);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
