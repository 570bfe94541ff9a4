/*
 * Binds the activity_gw_add_device_step4 layout's views to typed public fields, including a try
 * button, a searching image and a device list. inflate turns the layout into a view tree and hands
 * its root to bind. bind checks for eleven required views one by one and constructs the binding
 * only after all are found. If any is absent, bind fails with a NullPointerException naming that
 * view's id. getRoot then exposes the root FrameLayout that contains every bound view.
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

/**
 * Because the constructor is private and bind checks every view before calling it, every field of
 * an existing instance refers to a view that was found.
 */
public final class ActivityGwAddDeviceStep4Binding implements ViewBinding {
  /**
   * The layout's root; it is exposed only through getRoot and is not itself looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field's type must agree with the lookup of the same id in bind; a type change in the
   * layout needs this field, the constructor parameter and the lookup updated together.
   */
  @NonNull
  public final Button GWIDAddDeviceStep4ActivityButtonTry;

  @NonNull
  public final ImageView GWIDAddDeviceStep4ActivityImageViewSearching;

  @NonNull
  public final ListView GWIDAddDeviceStep4ActivityListViewDevice;

  @NonNull
  public final ImageView GWIDAddDeviceStep4ImageViewAdd;

  @NonNull
  public final ImageView GWIDAddDeviceStep4ImageViewUser;

  @NonNull
  public final LinearLayout GWIDPart1AddDeviceStep4Activity;

  @NonNull
  public final LinearLayout GWIDPart2AddDeviceStep4Activity;

  @NonNull
  public final ImageView GWIDPart3AddDeviceStep4Activity;

  @NonNull
  public final TextView GWIDPart4AddDeviceStep4Activity;

  @NonNull
  public final TextView GWIDPart5AddDeviceStep4Activity;

  @NonNull
  public final ImageView GWIDPart6AddDeviceStep4Activity;

  /**
   * Only assigns fields. Several parameters share a type (ImageView, LinearLayout, TextView), so
   * arguments passed in the wrong order would compile and bind the wrong views.
   */
  private ActivityGwAddDeviceStep4Binding(@NonNull FrameLayout rootView,
      @NonNull Button GWIDAddDeviceStep4ActivityButtonTry,
      @NonNull ImageView GWIDAddDeviceStep4ActivityImageViewSearching,
      @NonNull ListView GWIDAddDeviceStep4ActivityListViewDevice,
      @NonNull ImageView GWIDAddDeviceStep4ImageViewAdd,
      @NonNull ImageView GWIDAddDeviceStep4ImageViewUser,
      @NonNull LinearLayout GWIDPart1AddDeviceStep4Activity,
      @NonNull LinearLayout GWIDPart2AddDeviceStep4Activity,
      @NonNull ImageView GWIDPart3AddDeviceStep4Activity,
      @NonNull TextView GWIDPart4AddDeviceStep4Activity,
      @NonNull TextView GWIDPart5AddDeviceStep4Activity,
      @NonNull ImageView GWIDPart6AddDeviceStep4Activity) {
    this.rootView = rootView;
    this.GWIDAddDeviceStep4ActivityButtonTry = GWIDAddDeviceStep4ActivityButtonTry;
    this.GWIDAddDeviceStep4ActivityImageViewSearching = GWIDAddDeviceStep4ActivityImageViewSearching;
    this.GWIDAddDeviceStep4ActivityListViewDevice = GWIDAddDeviceStep4ActivityListViewDevice;
    this.GWIDAddDeviceStep4ImageViewAdd = GWIDAddDeviceStep4ImageViewAdd;
    this.GWIDAddDeviceStep4ImageViewUser = GWIDAddDeviceStep4ImageViewUser;
    this.GWIDPart1AddDeviceStep4Activity = GWIDPart1AddDeviceStep4Activity;
    this.GWIDPart2AddDeviceStep4Activity = GWIDPart2AddDeviceStep4Activity;
    this.GWIDPart3AddDeviceStep4Activity = GWIDPart3AddDeviceStep4Activity;
    this.GWIDPart4AddDeviceStep4Activity = GWIDPart4AddDeviceStep4Activity;
    this.GWIDPart5AddDeviceStep4Activity = GWIDPart5AddDeviceStep4Activity;
    this.GWIDPart6AddDeviceStep4Activity = GWIDPart6AddDeviceStep4Activity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGwAddDeviceStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGwAddDeviceStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout params be generated for that
    // container without adding it yet; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_gw_add_device_step4, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same views that were
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGwAddDeviceStep4Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // id is set before each lookup so a break carries the failing id out; all eleven views are
    // required and the first absence ends the search.
    missingId: {
      // Example: if the searching image is missing from the layout, the button lookup succeeds. id
      // then becomes the searching image's id, its lookup returns null, and the break carries that
      // id out to the error. The remaining nine lookups are skipped.
      id = R.id.GW_ID_AddDeviceStep_4_Activity_Button_Try;
      // findChildViewById searches the subtree of each child of rootView, so moving one of these
      // views into a nested group still finds it; only rootView itself is not matched.
      Button GWIDAddDeviceStep4ActivityButtonTry = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep4ActivityButtonTry == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_4_Activity_ImageView_Searching;
      ImageView GWIDAddDeviceStep4ActivityImageViewSearching = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep4ActivityImageViewSearching == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_4_Activity_ListView_Device;
      ListView GWIDAddDeviceStep4ActivityListViewDevice = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep4ActivityListViewDevice == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_4_ImageView_Add;
      ImageView GWIDAddDeviceStep4ImageViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep4ImageViewAdd == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_4_ImageView_User;
      ImageView GWIDAddDeviceStep4ImageViewUser = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep4ImageViewUser == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part1_AddDeviceStep_4_Activity;
      LinearLayout GWIDPart1AddDeviceStep4Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart1AddDeviceStep4Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part2_AddDeviceStep_4_Activity;
      LinearLayout GWIDPart2AddDeviceStep4Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart2AddDeviceStep4Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part3_AddDeviceStep_4_Activity;
      ImageView GWIDPart3AddDeviceStep4Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart3AddDeviceStep4Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part4_AddDeviceStep_4_Activity;
      TextView GWIDPart4AddDeviceStep4Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart4AddDeviceStep4Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part5_AddDeviceStep_4_Activity;
      TextView GWIDPart5AddDeviceStep4Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart5AddDeviceStep4Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part6_AddDeviceStep_4_Activity;
      ImageView GWIDPart6AddDeviceStep4Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart6AddDeviceStep4Activity == null) {
        break missingId;
      }

      // The root element of the layout must be a FrameLayout; any other root type fails this cast
      // with ClassCastException, even after all eleven children were found.
      return new ActivityGwAddDeviceStep4Binding((FrameLayout) rootView,
          GWIDAddDeviceStep4ActivityButtonTry, GWIDAddDeviceStep4ActivityImageViewSearching,
          GWIDAddDeviceStep4ActivityListViewDevice, GWIDAddDeviceStep4ImageViewAdd,
          GWIDAddDeviceStep4ImageViewUser, GWIDPart1AddDeviceStep4Activity,
          GWIDPart2AddDeviceStep4Activity, GWIDPart3AddDeviceStep4Activity,
          GWIDPart4AddDeviceStep4Activity, GWIDPart5AddDeviceStep4Activity,
          GWIDPart6AddDeviceStep4Activity);
    }
    // Only reached by a break. id is the resource id whose lookup failed, and getResourceName
    // converts it to its resource name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
