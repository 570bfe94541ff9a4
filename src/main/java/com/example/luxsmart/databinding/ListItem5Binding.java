/*
 * Wraps the list_item_5 layout, a CardView root holding an execute Button, two ImageViews and a
 * TextView. inflate creates the tree and bind checks each child by id before building the binding,
 * throwing with the resource name of the first one not found. getRoot returns the card itself,
 * typed as CardView.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.luxsmart.R;

/** The binding class for the list_item_5 view. */
public final class ListItem5Binding implements ViewBinding {
  /**
   * Typed as CardView so that getRoot's narrower return type lets callers set card properties
   * without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonExecute;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView iconMenu;

  @NonNull
  public final TextView text1;

  private ListItem5Binding(@NonNull CardView rootView, @NonNull Button buttonExecute,
      @NonNull ImageView icon1, @NonNull ImageView iconMenu, @NonNull TextView text1) {
    this.rootView = rootView;
    this.buttonExecute = buttonExecute;
    this.icon1 = icon1;
    this.iconMenu = iconMenu;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the card's layout params; whether it is attached is decided
    // by the flag.
    View root = inflater.inflate(R.layout.list_item_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order affects only the error message: button_Execute is checked first, so a row missing
      // both it and text1 reports button_Execute.
      id = R.id.button_Execute;
      Button buttonExecute = ViewBindings.findChildViewById(rootView, id);
      if (buttonExecute == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_menu;
      ImageView iconMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconMenu == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a CardView, even when all four
      // children were found.
      return new ListItem5Binding((CardView) rootView, buttonExecute, icon1, iconMenu, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
