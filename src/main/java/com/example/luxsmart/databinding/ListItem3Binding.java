/*
 * Wraps the list_item_3 layout, a LinearLayout root holding a wifi icon and name, a password
 * EditText in a RelativeLayout with a toggle ImageView, and cancel, confirm and button-container
 * LinearLayouts, each exposed as a final field. inflate builds the tree from the layout and passes
 * it to bind. bind resolves all eight children by id in a fixed order, then either returns a
 * binding that holds every one or throws with the first id it could not find.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.luxsmart.R;

/** The binding class for the list_item_3 view. */
public final class ListItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final RelativeLayout passwordContainer;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView passwordToggle;

  @NonNull
  public final ImageView wifiIcon;

  @NonNull
  public final TextView wifiName;

  /**
   * All nine references are fixed here and there are no setters, so a binding stays tied to the
   * one tree it was built from.
   */
  private ListItem3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnConfirm, @NonNull LinearLayout buttonContainer,
      @NonNull RelativeLayout passwordContainer, @NonNull EditText passwordInput,
      @NonNull ImageView passwordToggle, @NonNull ImageView wifiIcon, @NonNull TextView wifiName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.buttonContainer = buttonContainer;
    this.passwordContainer = passwordContainer;
    this.passwordInput = passwordInput;
    this.passwordToggle = passwordToggle;
    this.wifiIcon = wifiIcon;
    this.wifiName = wifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left to the flag so that the
    // inflater and this method never both add the view.
    View root = inflater.inflate(R.layout.list_item_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written, and each found view stays in a local until the end, so
    // nothing is built unless all eight exist; if password_input and wifi_name are both absent,
    // the error names password_input because it is reached first.
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.password_container;
      RelativeLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.password_input;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_toggle;
      ImageView passwordToggle = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggle == null) {
        break missingId;
      }

      id = R.id.wifi_icon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      TextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here rather than returning.
      return new ListItem3Binding((LinearLayout) rootView, btnCancel, btnConfirm, buttonContainer,
          passwordContainer, passwordInput, passwordToggle, wifiIcon, wifiName);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
