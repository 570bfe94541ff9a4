/*
 * Inflates or wraps the gw_bottomsheet_edit_curtain layout and holds typed references to its two
 * buttons, one image view, one spinner and one text field. Both inflate overloads end in bind.
 * bind looks up each view by ID and either builds an instance through the private constructor or
 * throws, naming the first ID it could not find. The root must be a LinearLayout, and an instance
 * exists only when all five views were found.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.luxsmart.R;
import com.google.android.material.textfield.TextInputEditText;

public final class GwBottomsheetEditCurtainBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received, typed as LinearLayout so getRoot can return it
   * without a cast at call sites.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button GWIDCurtainEditBottomSheetButtonCancel;

  @NonNull
  public final Button GWIDCurtainEditBottomSheetButtonSave;

  @NonNull
  public final ImageView GWIDCurtainEditBottomSheetImageViewImageLight;

  @NonNull
  public final Spinner GWIDCurtainEditBottomSheetSpinnerRooms;

  @NonNull
  public final TextInputEditText SDIDCurtainEditBottomSheetEditTextDeviceName;

  /**
   * The constructor is private, so bind is the only route to an instance, and bind calls it only
   * after every null check has passed; every public field is therefore non-null.
   */
  private GwBottomsheetEditCurtainBinding(@NonNull LinearLayout rootView,
      @NonNull Button GWIDCurtainEditBottomSheetButtonCancel,
      @NonNull Button GWIDCurtainEditBottomSheetButtonSave,
      @NonNull ImageView GWIDCurtainEditBottomSheetImageViewImageLight,
      @NonNull Spinner GWIDCurtainEditBottomSheetSpinnerRooms,
      @NonNull TextInputEditText SDIDCurtainEditBottomSheetEditTextDeviceName) {
    this.rootView = rootView;
    this.GWIDCurtainEditBottomSheetButtonCancel = GWIDCurtainEditBottomSheetButtonCancel;
    this.GWIDCurtainEditBottomSheetButtonSave = GWIDCurtainEditBottomSheetButtonSave;
    this.GWIDCurtainEditBottomSheetImageViewImageLight = GWIDCurtainEditBottomSheetImageViewImageLight;
    this.GWIDCurtainEditBottomSheetSpinnerRooms = GWIDCurtainEditBottomSheetSpinnerRooms;
    this.SDIDCurtainEditBottomSheetEditTextDeviceName = SDIDCurtainEditBottomSheetEditTextDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GwBottomsheetEditCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GwBottomsheetEditCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, but a non-null parent still lets it build matching
    // layout params; addView then attaches the root when requested. With attachToParent true and a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.gw_bottomsheet_edit_curtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GwBottomsheetEditCurtainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view's ID. With checks in this order, a layout lacking both Save and Spinner reports
    // Save.
    missingId: {
      id = R.id.GW_ID_Curtain_Edit_BottomSheet_Button_Cancel;
      Button GWIDCurtainEditBottomSheetButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (GWIDCurtainEditBottomSheetButtonCancel == null) {
        break missingId;
      }

      id = R.id.GW_ID_Curtain_Edit_BottomSheet_Button_Save;
      Button GWIDCurtainEditBottomSheetButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (GWIDCurtainEditBottomSheetButtonSave == null) {
        break missingId;
      }

      id = R.id.GW_ID_Curtain_Edit_BottomSheet_ImageView_ImageLight;
      ImageView GWIDCurtainEditBottomSheetImageViewImageLight = ViewBindings.findChildViewById(rootView, id);
      if (GWIDCurtainEditBottomSheetImageViewImageLight == null) {
        break missingId;
      }

      id = R.id.GW_ID_Curtain_Edit_BottomSheet_Spinner_Rooms;
      Spinner GWIDCurtainEditBottomSheetSpinnerRooms = ViewBindings.findChildViewById(rootView, id);
      if (GWIDCurtainEditBottomSheetSpinnerRooms == null) {
        break missingId;
      }

      id = R.id.SD_ID_Curtain_Edit_BottomSheet_EditText_DeviceName;
      TextInputEditText SDIDCurtainEditBottomSheetEditTextDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (SDIDCurtainEditBottomSheetEditTextDeviceName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child was found.
      return new GwBottomsheetEditCurtainBinding((LinearLayout) rootView,
          GWIDCurtainEditBottomSheetButtonCancel, GWIDCurtainEditBottomSheetButtonSave,
          GWIDCurtainEditBottomSheetImageViewImageLight, GWIDCurtainEditBottomSheetSpinnerRooms,
          SDIDCurtainEditBottomSheetEditTextDeviceName);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
