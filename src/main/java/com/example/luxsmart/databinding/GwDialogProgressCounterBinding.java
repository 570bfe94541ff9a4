/*
 * Gives typed access to the gw_dialog_progress_counter layout, a FrameLayout root holding a
 * ProgressBar, three TextViews and an icon ImageView. It uses the same ids as the
 * counter-and-button layout, minus the cancel Button. inflate builds the tree and hands its root
 * to bind, which resolves all five children by id before calling the private constructor, so no
 * field of an instance is null. Any absent id makes bind throw.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.luxsmart.R;

public final class GwDialogProgressCounterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar GWIDDialogCounterProgressProgressBar;

  @NonNull
  public final TextView GWIDDialogCounterProgressTextViewText;

  @NonNull
  public final TextView GWIDDialogCounterProgressTextViewTextProgressCounter;

  @NonNull
  public final TextView GWIDDialogCounterProgressTextViewTitle;

  @NonNull
  public final ImageView GWIDDialogGeneralInfoImageViewIcon;

  private GwDialogProgressCounterBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar GWIDDialogCounterProgressProgressBar,
      @NonNull TextView GWIDDialogCounterProgressTextViewText,
      @NonNull TextView GWIDDialogCounterProgressTextViewTextProgressCounter,
      @NonNull TextView GWIDDialogCounterProgressTextViewTitle,
      @NonNull ImageView GWIDDialogGeneralInfoImageViewIcon) {
    this.rootView = rootView;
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
  public static GwDialogProgressCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and nothing is attached; the
    // returned root still has to be added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GwDialogProgressCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching keeps the parent-derived layout params, while the call
    // returns the root, which bind needs rather than the parent.
    View root = inflater.inflate(R.layout.gw_dialog_progress_counter, parent, false);
    // parent must be non-null here, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GwDialogProgressCounterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow this order and stop at the first miss; if the title and icon are both
      // missing, only GW_ID_Dialog_CounterProgress_TextView_Title is reported.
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

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // FrameLayout.
      return new GwDialogProgressCounterBinding((FrameLayout) rootView,
          GWIDDialogCounterProgressProgressBar, GWIDDialogCounterProgressTextViewText,
          GWIDDialogCounterProgressTextViewTextProgressCounter,
          GWIDDialogCounterProgressTextViewTitle, GWIDDialogGeneralInfoImageViewIcon);
    }
    // id holds the last id tried, which is the missing one, and getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
