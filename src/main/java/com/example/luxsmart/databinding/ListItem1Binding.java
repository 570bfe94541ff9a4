/*
 * Gives typed access to the list_item_1 layout, a LinearLayout root with one TextView, spaceName;
 * inflate builds the tree and bind resolves that single child before constructing.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.luxsmart.R;

public final class ListItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spaceName;

  private ListItem1Binding(@NonNull LinearLayout rootView, @NonNull TextView spaceName) {
    this.rootView = rootView;
    this.spaceName = spaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout params are not built and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem1Binding bind(@NonNull View rootView) {
    // With only one child to find, a plain check replaces the labeled block: if space_name is
    // absent, its full resource name goes into the exception.
    int id = R.id.space_name;

    TextView spaceName = ViewBindings.findChildViewById(rootView, id);
    if (spaceName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
    // thrown.
    return new ListItem1Binding((LinearLayout) rootView, spaceName);
  }
}
