/*
 * Binds the activity_gw_add_device_step2 layout to eleven typed public final fields, one of them a
 * ListView, plus its FrameLayout root. inflate builds the view tree and passes the root to bind.
 * bind resolves the required ids one at a time and constructs the object only after every lookup
 * succeeds. The first lookup that returns null ends the search, and that view's resource name goes
 * into a NullPointerException. Each of these views must therefore exist under the root with the
 * expected id and type for binding to succeed.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.luxsmart.R;

public final class ActivityGwAddDeviceStep2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button GWIDAddDeviceStep2ActivityButtonTry;

  /**
   * The only ListView in the binding; nothing in this class sets its adapter or items.
   */
  @NonNull
  public final ListView GWIDAddDeviceStep2ActivityListViewSpace;

  @NonNull
  public final ImageView GWIDAddDeviceStep2ImageViewAdd;

  @NonNull
  public final ImageView GWIDAddDeviceStep2ImageViewUser;

  @NonNull
  public final LinearLayout GWIDPart1AddDeviceStep2Activity;

  @NonNull
  public final LinearLayout GWIDPart2AddDeviceStep2Activity;

  @NonNull
  public final ImageView GWIDPart3AddDeviceStep2Activity;

  @NonNull
  public final TextView GWIDPart4AddDeviceStep2Activity;

  @NonNull
  public final TextView GWIDPart5AddDeviceStep2Activity;

  @NonNull
  public final ImageView GWIDPart6AddDeviceStep2Activity;

  @NonNull
  public final ImageView GWIDPart7AddDeviceStep2Activity;

  /**
   * Only bind calls this constructor, so each field is assigned once, with a view already
   * confirmed non-null.
   */
  private ActivityGwAddDeviceStep2Binding(@NonNull FrameLayout rootView,
      @NonNull Button GWIDAddDeviceStep2ActivityButtonTry,
      @NonNull ListView GWIDAddDeviceStep2ActivityListViewSpace,
      @NonNull ImageView GWIDAddDeviceStep2ImageViewAdd,
      @NonNull ImageView GWIDAddDeviceStep2ImageViewUser,
      @NonNull LinearLayout GWIDPart1AddDeviceStep2Activity,
      @NonNull LinearLayout GWIDPart2AddDeviceStep2Activity,
      @NonNull ImageView GWIDPart3AddDeviceStep2Activity,
      @NonNull TextView GWIDPart4AddDeviceStep2Activity,
      @NonNull TextView GWIDPart5AddDeviceStep2Activity,
      @NonNull ImageView GWIDPart6AddDeviceStep2Activity,
      @NonNull ImageView GWIDPart7AddDeviceStep2Activity) {
    this.rootView = rootView;
    this.GWIDAddDeviceStep2ActivityButtonTry = GWIDAddDeviceStep2ActivityButtonTry;
    this.GWIDAddDeviceStep2ActivityListViewSpace = GWIDAddDeviceStep2ActivityListViewSpace;
    this.GWIDAddDeviceStep2ImageViewAdd = GWIDAddDeviceStep2ImageViewAdd;
    this.GWIDAddDeviceStep2ImageViewUser = GWIDAddDeviceStep2ImageViewUser;
    this.GWIDPart1AddDeviceStep2Activity = GWIDPart1AddDeviceStep2Activity;
    this.GWIDPart2AddDeviceStep2Activity = GWIDPart2AddDeviceStep2Activity;
    this.GWIDPart3AddDeviceStep2Activity = GWIDPart3AddDeviceStep2Activity;
    this.GWIDPart4AddDeviceStep2Activity = GWIDPart4AddDeviceStep2Activity;
    this.GWIDPart5AddDeviceStep2Activity = GWIDPart5AddDeviceStep2Activity;
    this.GWIDPart6AddDeviceStep2Activity = GWIDPart6AddDeviceStep2Activity;
    this.GWIDPart7AddDeviceStep2Activity = GWIDPart7AddDeviceStep2Activity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGwAddDeviceStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument version, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGwAddDeviceStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the layout's own root, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_gw_add_device_step2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGwAddDeviceStep2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the block, so after a break it still names the lookup that failed.
    missingId: {
      id = R.id.GW_ID_AddDeviceStep_2_Activity_Button_Try;
      // Lookups run in field order, so if several views are missing only the first in this order
      // is reported.
      Button GWIDAddDeviceStep2ActivityButtonTry = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep2ActivityButtonTry == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_2_Activity_ListView_Space;
      // The generic lookup casts to the declared type, so a view with this id that isn't a
      // ListView fails with ClassCastException rather than the missing-view error.
      ListView GWIDAddDeviceStep2ActivityListViewSpace = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep2ActivityListViewSpace == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_2_ImageView_Add;
      ImageView GWIDAddDeviceStep2ImageViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep2ImageViewAdd == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_2_ImageView_User;
      ImageView GWIDAddDeviceStep2ImageViewUser = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep2ImageViewUser == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part1_AddDeviceStep_2_Activity;
      LinearLayout GWIDPart1AddDeviceStep2Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart1AddDeviceStep2Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part2_AddDeviceStep_2_Activity;
      LinearLayout GWIDPart2AddDeviceStep2Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart2AddDeviceStep2Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part3_AddDeviceStep_2_Activity;
      ImageView GWIDPart3AddDeviceStep2Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart3AddDeviceStep2Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part4_AddDeviceStep_2_Activity;
      TextView GWIDPart4AddDeviceStep2Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart4AddDeviceStep2Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part5_AddDeviceStep_2_Activity;
      TextView GWIDPart5AddDeviceStep2Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart5AddDeviceStep2Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part6_AddDeviceStep_2_Activity;
      ImageView GWIDPart6AddDeviceStep2Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart6AddDeviceStep2Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part7_AddDeviceStep_2_Activity;
      ImageView GWIDPart7AddDeviceStep2Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart7AddDeviceStep2Activity == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout root is some other view
      // type.
      return new ActivityGwAddDeviceStep2Binding((FrameLayout) rootView,
          GWIDAddDeviceStep2ActivityButtonTry, GWIDAddDeviceStep2ActivityListViewSpace,
          GWIDAddDeviceStep2ImageViewAdd, GWIDAddDeviceStep2ImageViewUser,
          GWIDPart1AddDeviceStep2Activity, GWIDPart2AddDeviceStep2Activity,
          GWIDPart3AddDeviceStep2Activity, GWIDPart4AddDeviceStep2Activity,
          GWIDPart5AddDeviceStep2Activity, GWIDPart6AddDeviceStep2Activity,
          GWIDPart7AddDeviceStep2Activity);
    }
    // This is reached only through a break from the block above; getResourceName converts the
    // stored id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
