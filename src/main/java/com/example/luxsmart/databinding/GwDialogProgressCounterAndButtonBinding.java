/*
 * Gives typed access to the gw_dialog_progress_counter_and_button layout: a FrameLayout root
 * holding a cancel Button, a ProgressBar, three TextViews and an icon ImageView. The inflate
 * overloads create the view tree and delegate to bind. bind locates all six children by id and
 * only then calls the private constructor, so every public field is non-null in any instance. If
 * any id is absent from the tree, bind throws instead of returning a partial object.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.luxsmart.R;

public final class GwDialogProgressCounterAndButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button GWIDDialogCounterProgressButtonCancel;

  @NonNull
  public final ProgressBar GWIDDialogCounterProgressProgressBar;

  @NonNull
  public final TextView GWIDDialogCounterProgressTextViewText;

  @NonNull
  public final TextView GWIDDialogCounterProgressTextViewTextProgressCounter;

  @NonNull
  public final TextView GWIDDialogCounterProgressTextViewTitle;

  /**
   * Bound from GW_ID_Dialog_GeneralInfo_ImageView_Icon, the same id the general progress binding
   * uses for its icon.
   */
  @NonNull
  public final ImageView GWIDDialogGeneralInfoImageViewIcon;

  private GwDialogProgressCounterAndButtonBinding(@NonNull FrameLayout rootView,
      @NonNull Button GWIDDialogCounterProgressButtonCancel,
      @NonNull ProgressBar GWIDDialogCounterProgressProgressBar,
      @NonNull TextView GWIDDialogCounterProgressTextViewText,
      @NonNull TextView GWIDDialogCounterProgressTextViewTextProgressCounter,
      @NonNull TextView GWIDDialogCounterProgressTextViewTitle,
      @NonNull ImageView GWIDDialogGeneralInfoImageViewIcon) {
    this.rootView = rootView;
    this.GWIDDialogCounterProgressButtonCancel = GWIDDialogCounterProgressButtonCancel;
    this.GWIDDialogCounterProgressProgressBar = GWIDDialogCounterProgressProgressBar;
    this.GWIDDialogCounterProgressTextViewText = GWIDDialogCounterProgressTextViewText;
    this.GWIDDialogCounterProgressTextViewTextProgressCounter = GWIDDialogCounterProgressTextViewTextProgressCounter;
    this.GWIDDialogCounterProgressTextViewTitle = GWIDDialogCounterProgressTextViewTitle;
    this.GWIDDialogGeneralInfoImageViewIcon = GWIDDialogGeneralInfoImageViewIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GwDialogProgressCounterAndButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GwDialogProgressCounterAndButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params only; with attach set to false the call returns
    // the inflated root itself, so bind searches this layout's own tree instead of the parent's.
    View root = inflater.inflate(R.layout.gw_dialog_progress_counter_and_button, parent, false);
    // addView is called on parent directly, so parent must not be null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GwDialogProgressCounterAndButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Six lookups run in sequence and the first null stops the rest; with the ProgressBar and
      // the icon both missing, the message names GW_ID_Dialog_CounterProgress_ProgressBar and the
      // icon is never searched.
      id = R.id.GW_ID_Dialog_CounterProgress_Button_Cancel;
      Button GWIDDialogCounterProgressButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (GWIDDialogCounterProgressButtonCancel == null) {
        break missingId;
      }

      id = R.id.GW_ID_Dialog_CounterProgress_ProgressBar;
      ProgressBar GWIDDialogCounterProgressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (GWIDDialogCounterProgressProgressBar == null) {
        break missingId;
      }

      id = R.id.GW_ID_Dialog_CounterProgress_TextView_Text;
      TextView GWIDDialogCounterProgressTextViewText = ViewBindings.findChildViewById(rootView, id);
      if (GWIDDialogCounterProgressTextViewText == null) {
        break missingId;
      }

      id = R.id.GW_ID_Dialog_CounterProgress_TextView_Text_ProgressCounter;
      TextView GWIDDialogCounterProgressTextViewTextProgressCounter = ViewBindings.findChildViewById(rootView, id);
      if (GWIDDialogCounterProgressTextViewTextProgressCounter == null) {
        break missingId;
      }

      id = R.id.GW_ID_Dialog_CounterProgress_TextView_Title;
      TextView GWIDDialogCounterProgressTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (GWIDDialogCounterProgressTextViewTitle == null) {
        break missingId;
      }

      id = R.id.GW_ID_Dialog_GeneralInfo_ImageView_Icon;
      ImageView GWIDDialogGeneralInfoImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (GWIDDialogGeneralInfoImageViewIcon == null) {
        break missingId;
      }

      // The root is cast, not checked, so a layout whose root is not a FrameLayout fails here with
      // ClassCastException even after all six children were found.
      return new GwDialogProgressCounterAndButtonBinding((FrameLayout) rootView,
          GWIDDialogCounterProgressButtonCancel, GWIDDialogCounterProgressProgressBar,
          GWIDDialogCounterProgressTextViewText, GWIDDialogCounterProgressTextViewTextProgressCounter,
          GWIDDialogCounterProgressTextViewTitle, GWIDDialogGeneralInfoImageViewIcon);
    }
    // id still holds the id of the failed lookup, since each step assigns it before searching;
    // getResourceName turns it into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
