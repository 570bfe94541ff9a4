/*
 * Wraps the inflated activity_gw_add_device_step1 layout in an object that holds its FrameLayout
 * root and ten child views as typed public final fields. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up each required id in a fixed order and builds
 * the object only when all of them are found. A missing id stops the lookup and throws a
 * NullPointerException naming that resource, so a layout edit that removes or renames one of these
 * ids fails at bind time rather than at a later field access.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.luxsmart.R;

public final class ActivityGwAddDeviceStep1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button GWIDAddDevice1ActivityButtonNext;

  @NonNull
  public final ImageView GWIDAddDeviceStep1ImageViewAdd;

  @NonNull
  public final ImageView GWIDAddDeviceStep1ImageViewUser;

  @NonNull
  public final LinearLayout GWIDPart1AddDeviceStep1Activity;

  @NonNull
  public final LinearLayout GWIDPart2AddDeviceStep1Activity;

  @NonNull
  public final ImageView GWIDPart3AddDeviceStep1Activity;

  @NonNull
  public final TextView GWIDPart4AddDeviceStep1Activity;

  @NonNull
  public final TextView GWIDPart5AddDeviceStep1Activity;

  @NonNull
  public final ImageView GWIDPart6AddDeviceStep1Activity;

  @NonNull
  public final ImageView GWIDPart7AddDeviceStep1Activity;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private ActivityGwAddDeviceStep1Binding(@NonNull FrameLayout rootView,
      @NonNull Button GWIDAddDevice1ActivityButtonNext,
      @NonNull ImageView GWIDAddDeviceStep1ImageViewAdd,
      @NonNull ImageView GWIDAddDeviceStep1ImageViewUser,
      @NonNull LinearLayout GWIDPart1AddDeviceStep1Activity,
      @NonNull LinearLayout GWIDPart2AddDeviceStep1Activity,
      @NonNull ImageView GWIDPart3AddDeviceStep1Activity,
      @NonNull TextView GWIDPart4AddDeviceStep1Activity,
      @NonNull TextView GWIDPart5AddDeviceStep1Activity,
      @NonNull ImageView GWIDPart6AddDeviceStep1Activity,
      @NonNull ImageView GWIDPart7AddDeviceStep1Activity) {
    this.rootView = rootView;
    this.GWIDAddDevice1ActivityButtonNext = GWIDAddDevice1ActivityButtonNext;
    this.GWIDAddDeviceStep1ImageViewAdd = GWIDAddDeviceStep1ImageViewAdd;
    this.GWIDAddDeviceStep1ImageViewUser = GWIDAddDeviceStep1ImageViewUser;
    this.GWIDPart1AddDeviceStep1Activity = GWIDPart1AddDeviceStep1Activity;
    this.GWIDPart2AddDeviceStep1Activity = GWIDPart2AddDeviceStep1Activity;
    this.GWIDPart3AddDeviceStep1Activity = GWIDPart3AddDeviceStep1Activity;
    this.GWIDPart4AddDeviceStep1Activity = GWIDPart4AddDeviceStep1Activity;
    this.GWIDPart5AddDeviceStep1Activity = GWIDPart5AddDeviceStep1Activity;
    this.GWIDPart6AddDeviceStep1Activity = GWIDPart6AddDeviceStep1Activity;
    this.GWIDPart7AddDeviceStep1Activity = GWIDPart7AddDeviceStep1Activity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGwAddDeviceStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGwAddDeviceStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done by hand below, so bind always gets the
    // layout's own root instead of the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_gw_add_device_step1, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGwAddDeviceStep1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the throw below, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.GW_ID_AddDevice_1_Activity_Button_Next;
      // findChildViewById searches the root's descendants, not the root view itself.
      Button GWIDAddDevice1ActivityButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDevice1ActivityButtonNext == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_1_ImageView_Add;
      ImageView GWIDAddDeviceStep1ImageViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep1ImageViewAdd == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_1_ImageView_User;
      ImageView GWIDAddDeviceStep1ImageViewUser = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep1ImageViewUser == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part1_AddDeviceStep_1_Activity;
      LinearLayout GWIDPart1AddDeviceStep1Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart1AddDeviceStep1Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part2_AddDeviceStep_1_Activity;
      LinearLayout GWIDPart2AddDeviceStep1Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart2AddDeviceStep1Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part3_AddDeviceStep_1_Activity;
      ImageView GWIDPart3AddDeviceStep1Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart3AddDeviceStep1Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part4_AddDeviceStep_1_Activity;
      TextView GWIDPart4AddDeviceStep1Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart4AddDeviceStep1Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part5_AddDeviceStep_1_Activity;
      TextView GWIDPart5AddDeviceStep1Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart5AddDeviceStep1Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part6_AddDeviceStep_1_Activity;
      ImageView GWIDPart6AddDeviceStep1Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart6AddDeviceStep1Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part7_AddDeviceStep_1_Activity;
      ImageView GWIDPart7AddDeviceStep1Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart7AddDeviceStep1Activity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new ActivityGwAddDeviceStep1Binding((FrameLayout) rootView,
          GWIDAddDevice1ActivityButtonNext, GWIDAddDeviceStep1ImageViewAdd,
          GWIDAddDeviceStep1ImageViewUser, GWIDPart1AddDeviceStep1Activity,
          GWIDPart2AddDeviceStep1Activity, GWIDPart3AddDeviceStep1Activity,
          GWIDPart4AddDeviceStep1Activity, GWIDPart5AddDeviceStep1Activity,
          GWIDPart6AddDeviceStep1Activity, GWIDPart7AddDeviceStep1Activity);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
