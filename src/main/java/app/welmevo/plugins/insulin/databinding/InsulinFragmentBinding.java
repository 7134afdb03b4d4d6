/*
 * Wraps the insulin_fragment layout so callers get its ScrollView root and four required children
 * (comment, dia, graph, name) as typed fields. Both inflate overloads end in bind. bind looks up
 * every child once and either returns a binding with all fields set or throws, so a constructed
 * binding never holds a null view.
 */
package app.welmevo.plugins.insulin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welmevo.core.main.graph.ActivityGraph;
import app.welmevo.plugins.insulin.R;

public final class InsulinFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView dia;

  @NonNull
  public final ActivityGraph graph;

  @NonNull
  public final TextView name;

  private InsulinFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView comment,
      @NonNull TextView dia, @NonNull ActivityGraph graph, @NonNull TextView name) {
    this.rootView = rootView;
    this.comment = comment;
    this.dia = dia;
    this.graph = graph;
    this.name = name;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsulinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsulinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while keeping attachToParent false lets the inflater apply the parent's
    // layout parameters and still return the inflated root. With true it would return parent
    // itself, and bind would search the wrong view. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.insulin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsulinFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.dia;
      TextView dia = ViewBindings.findChildViewById(rootView, id);
      if (dia == null) {
        break missingId;
      }

      id = R.id.graph;
      ActivityGraph graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new InsulinFragmentBinding((ScrollView) rootView, comment, dia, graph, name);
    }
    // id still holds the identifier that was being looked up when the block was left, which is the
    // missing one. getResourceName renders it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
