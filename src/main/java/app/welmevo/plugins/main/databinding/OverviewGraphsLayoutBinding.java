/*
 * Binds the overview_graphs_layout view tree, a LinearLayout root holding a GraphView, an
 * ImageButton and a LinearLayout found by id. bind checks them in the order bg_graph,
 * chart_menu_button, iob_graph and throws naming the first one absent. Otherwise it returns an
 * instance whose graphsLayout field is the root itself. OverviewFragmentBinding.bind calls bind on
 * the view it finds under R.id.graphs_layout.
 */
package app.welmevo.plugins.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.plugins.main.R;

import com.jjoe64.graphview.GraphView;

public final class OverviewGraphsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GraphView bgGraph;

  @NonNull
  public final ImageButton chartMenuButton;

  /**
   * Same object as getRoot, taken by casting the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout graphsLayout;

  /**
   * Declared as a LinearLayout, not a GraphView. The lookup fails with ClassCastException if the
   * view with this id has another type.
   */
  @NonNull
  public final LinearLayout iobGraph;

  private OverviewGraphsLayoutBinding(@NonNull LinearLayout rootView, @NonNull GraphView bgGraph,
      @NonNull ImageButton chartMenuButton, @NonNull LinearLayout graphsLayout,
      @NonNull LinearLayout iobGraph) {
    this.rootView = rootView;
    this.bgGraph = bgGraph;
    this.chartMenuButton = chartMenuButton;
    this.graphsLayout = graphsLayout;
    this.iobGraph = iobGraph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewGraphsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewGraphsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's root, not the parent. A given
    // parent only supplies layout params, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.overview_graphs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewGraphsLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    // If chart_menu_button is missing, id still equals R.id.chart_menu_button at the break. The
    // message names it even though bg_graph was found.
    missingId: {
      id = R.id.bg_graph;
      GraphView bgGraph = ViewBindings.findChildViewById(rootView, id);
      if (bgGraph == null) {
        break missingId;
      }

      id = R.id.chart_menu_button;
      ImageButton chartMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (chartMenuButton == null) {
        break missingId;
      }

      LinearLayout graphsLayout = (LinearLayout) rootView;

      id = R.id.iob_graph;
      LinearLayout iobGraph = ViewBindings.findChildViewById(rootView, id);
      if (iobGraph == null) {
        break missingId;
      }

      return new OverviewGraphsLayoutBinding((LinearLayout) rootView, bgGraph, chartMenuButton,
          graphsLayout, iobGraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
