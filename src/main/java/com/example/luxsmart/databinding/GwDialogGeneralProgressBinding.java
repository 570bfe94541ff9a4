/*
 * Gives typed access to the views of the gw_dialog_general_progress layout, whose root must be a
 * FrameLayout holding an icon ImageView, two TextViews and the frmOk FrameLayout. Both inflate
 * overloads funnel into bind, which finds each child once by id and passes all of them to the
 * private constructor, so an instance exists only with every field set. Callers then read the
 * public final fields instead of searching the tree again.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.luxsmart.R;

public final class GwDialogGeneralProgressBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot returns it unchanged, and the four child fields
   * were found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView GWIDDialogGeneralInfoImageViewIcon;

  @NonNull
  public final TextView GWIDDialogGeneralProgressTextViewText;

  @NonNull
  public final TextView GWIDDialogGeneralProgressTextViewTitle;

  @NonNull
  public final FrameLayout frmOk;

  private GwDialogGeneralProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView GWIDDialogGeneralInfoImageViewIcon,
      @NonNull TextView GWIDDialogGeneralProgressTextViewText,
      @NonNull TextView GWIDDialogGeneralProgressTextViewTitle, @NonNull FrameLayout frmOk) {
    this.rootView = rootView;
    this.GWIDDialogGeneralInfoImageViewIcon = GWIDDialogGeneralInfoImageViewIcon;
    this.GWIDDialogGeneralProgressTextViewText = GWIDDialogGeneralProgressTextViewText;
    this.GWIDDialogGeneralProgressTextViewTitle = GWIDDialogGeneralProgressTextViewTitle;
    this.frmOk = frmOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GwDialogGeneralProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GwDialogGeneralProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root from the parent's type. The call then returns the inflated root rather than the
    // parent, which is what bind must search; attaching happens separately below.
    View root = inflater.inflate(R.layout.gw_dialog_general_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GwDialogGeneralProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order and stop at the first miss, so with both text views absent the
      // exception names only GW_ID_Dialog_GeneralProgress_TextView_Text.
      id = R.id.GW_ID_Dialog_GeneralInfo_ImageView_Icon;
      ImageView GWIDDialogGeneralInfoImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (GWIDDialogGeneralInfoImageViewIcon == null) {
        break missingId;
      }

      id = R.id.GW_ID_Dialog_GeneralProgress_TextView_Text;
      TextView GWIDDialogGeneralProgressTextViewText = ViewBindings.findChildViewById(rootView, id);
      if (GWIDDialogGeneralProgressTextViewText == null) {
        break missingId;
      }

      id = R.id.GW_ID_Dialog_GeneralProgress_TextView_Title;
      TextView GWIDDialogGeneralProgressTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (GWIDDialogGeneralProgressTextViewTitle == null) {
        break missingId;
      }

      id = R.id.frmOk;
      FrameLayout frmOk = ViewBindings.findChildViewById(rootView, id);
      if (frmOk == null) {
        break missingId;
      }

      return new GwDialogGeneralProgressBinding((FrameLayout) rootView,
          GWIDDialogGeneralInfoImageViewIcon, GWIDDialogGeneralProgressTextViewText,
          GWIDDialogGeneralProgressTextViewTitle, frmOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
