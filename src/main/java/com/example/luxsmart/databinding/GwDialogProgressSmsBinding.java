/*
 * Gives typed access to the gw_dialog_progress_sms layout: a FrameLayout root holding four
 * numbered step ImageViews plus text and title TextViews. Both inflate overloads end in bind,
 * which searches the tree once per id. It builds the object through the private constructor only
 * after all six views are found, so none of the public fields is null. The step images are
 * separate fields, so code that changes them handles each one by name.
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

public final class GwDialogProgressSmsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Step fields 1 to 4 map to ids GW_ID_Dialog_ProgressSMS_ImageView_Step_1 through _Step_4 in
   * bind, in the same order.
   */
  @NonNull
  public final ImageView GWIDDialogProgressSMSImageViewStep1;

  @NonNull
  public final ImageView GWIDDialogProgressSMSImageViewStep2;

  @NonNull
  public final ImageView GWIDDialogProgressSMSImageViewStep3;

  @NonNull
  public final ImageView GWIDDialogProgressSMSImageViewStep4;

  @NonNull
  public final TextView GWIDDialogProgressSMSTextViewText;

  @NonNull
  public final TextView GWIDDialogProgressSMSTextViewTitle;

  private GwDialogProgressSmsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView GWIDDialogProgressSMSImageViewStep1,
      @NonNull ImageView GWIDDialogProgressSMSImageViewStep2,
      @NonNull ImageView GWIDDialogProgressSMSImageViewStep3,
      @NonNull ImageView GWIDDialogProgressSMSImageViewStep4,
      @NonNull TextView GWIDDialogProgressSMSTextViewText,
      @NonNull TextView GWIDDialogProgressSMSTextViewTitle) {
    this.rootView = rootView;
    this.GWIDDialogProgressSMSImageViewStep1 = GWIDDialogProgressSMSImageViewStep1;
    this.GWIDDialogProgressSMSImageViewStep2 = GWIDDialogProgressSMSImageViewStep2;
    this.GWIDDialogProgressSMSImageViewStep3 = GWIDDialogProgressSMSImageViewStep3;
    this.GWIDDialogProgressSMSImageViewStep4 = GWIDDialogProgressSMSImageViewStep4;
    this.GWIDDialogProgressSMSTextViewText = GWIDDialogProgressSMSTextViewText;
    this.GWIDDialogProgressSMSTextViewTitle = GWIDDialogProgressSMSTextViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GwDialogProgressSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: root layout_ attributes are ignored and the view is not attached,
    // so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GwDialogProgressSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but attach set to false lets the inflater make layout params for the root
    // while still returning the root, which is what bind must search.
    View root = inflater.inflate(R.layout.gw_dialog_progress_sms, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView runs on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GwDialogProgressSmsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The four step images are checked before the text views, and the first null ends the
      // search; with Step_2 and the title both missing, the message names only Step_2.
      id = R.id.GW_ID_Dialog_ProgressSMS_ImageView_Step_1;
      ImageView GWIDDialogProgressSMSImageViewStep1 = ViewBindings.findChildViewById(rootView, id);
      if (GWIDDialogProgressSMSImageViewStep1 == null) {
        break missingId;
      }

      id = R.id.GW_ID_Dialog_ProgressSMS_ImageView_Step_2;
      ImageView GWIDDialogProgressSMSImageViewStep2 = ViewBindings.findChildViewById(rootView, id);
      if (GWIDDialogProgressSMSImageViewStep2 == null) {
        break missingId;
      }

      id = R.id.GW_ID_Dialog_ProgressSMS_ImageView_Step_3;
      ImageView GWIDDialogProgressSMSImageViewStep3 = ViewBindings.findChildViewById(rootView, id);
      if (GWIDDialogProgressSMSImageViewStep3 == null) {
        break missingId;
      }

      id = R.id.GW_ID_Dialog_ProgressSMS_ImageView_Step_4;
      ImageView GWIDDialogProgressSMSImageViewStep4 = ViewBindings.findChildViewById(rootView, id);
      if (GWIDDialogProgressSMSImageViewStep4 == null) {
        break missingId;
      }

      id = R.id.GW_ID_Dialog_ProgressSMS_TextView_Text;
      TextView GWIDDialogProgressSMSTextViewText = ViewBindings.findChildViewById(rootView, id);
      if (GWIDDialogProgressSMSTextViewText == null) {
        break missingId;
      }

      id = R.id.GW_ID_Dialog_ProgressSMS_TextView_Title;
      TextView GWIDDialogProgressSMSTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (GWIDDialogProgressSMSTextViewTitle == null) {
        break missingId;
      }

      // All six views were found; the cast still needs the root to be a FrameLayout, otherwise
      // ClassCastException is thrown here.
      return new GwDialogProgressSmsBinding((FrameLayout) rootView,
          GWIDDialogProgressSMSImageViewStep1, GWIDDialogProgressSMSImageViewStep2,
          GWIDDialogProgressSMSImageViewStep3, GWIDDialogProgressSMSImageViewStep4,
          GWIDDialogProgressSMSTextViewText, GWIDDialogProgressSMSTextViewTitle);
    }
    // id is the failing lookup's id, and getResourceName renders it as package:type/entry, ending
    // in id/GW_ID_Dialog_ProgressSMS_TextView_Text when the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
