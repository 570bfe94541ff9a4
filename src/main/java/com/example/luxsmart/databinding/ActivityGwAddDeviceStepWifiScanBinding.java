/*
 * Inflates the activity_gw_add_device_step_wifi_scan layout and keeps its FrameLayout root plus
 * eleven child views, among them a ListView, as final, typed fields. Both inflate overloads pass
 * the new view to bind. bind looks up each id in a fixed order and builds the binding only once
 * all eleven are found. Otherwise it throws a NullPointerException naming the first id that could
 * not be found.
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
 * Instances come only from bind, through the private constructor, and expose the root through
 * getRoot.
 */
public final class ActivityGwAddDeviceStepWifiScanBinding implements ViewBinding {
  /**
   * Private, with access through getRoot only. bind casts the root to FrameLayout, which requires
   * the layout's top element to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and non-null once bind returns, since bind checks every lookup
   * before construction.
   */
  @NonNull
  public final Button GWIDAddDeviceStepWifiScanActivityButtonSearching;

  @NonNull
  public final ListView GWIDAddDeviceStepWifiScanActivityListViewDevice;

  @NonNull
  public final ImageView GWIDAddDeviceStepWifiScanImageViewAdd;

  @NonNull
  public final ImageView GWIDAddDeviceStepWifiScanImageViewUser;

  @NonNull
  public final LinearLayout GWIDPart1AddDeviceStepWifiScanActivity;

  @NonNull
  public final LinearLayout GWIDPart2AddDeviceStepWifiScanActivity;

  /**
   * The Part3 to Part7 ids carry no type suffix. Their types (ImageView, TextView, TextView,
   * ImageView, ImageView) come only from these declarations, and a different type in the layout
   * fails with ClassCastException during bind.
   */
  @NonNull
  public final ImageView GWIDPart3AddDeviceStepWifiScanActivity;

  @NonNull
  public final TextView GWIDPart4AddDeviceStepWifiScanActivity;

  @NonNull
  public final TextView GWIDPart5AddDeviceStepWifiScanActivity;

  @NonNull
  public final ImageView GWIDPart6AddDeviceStepWifiScanActivity;

  @NonNull
  public final ImageView GWIDPart7AddDeviceStepWifiScanActivity;

  /**
   * bind passes its locals in exactly this order. Same-typed neighbours, such as the four
   * ImageViews, would still compile if swapped but would bind the wrong views.
   */
  private ActivityGwAddDeviceStepWifiScanBinding(@NonNull FrameLayout rootView,
      @NonNull Button GWIDAddDeviceStepWifiScanActivityButtonSearching,
      @NonNull ListView GWIDAddDeviceStepWifiScanActivityListViewDevice,
      @NonNull ImageView GWIDAddDeviceStepWifiScanImageViewAdd,
      @NonNull ImageView GWIDAddDeviceStepWifiScanImageViewUser,
      @NonNull LinearLayout GWIDPart1AddDeviceStepWifiScanActivity,
      @NonNull LinearLayout GWIDPart2AddDeviceStepWifiScanActivity,
      @NonNull ImageView GWIDPart3AddDeviceStepWifiScanActivity,
      @NonNull TextView GWIDPart4AddDeviceStepWifiScanActivity,
      @NonNull TextView GWIDPart5AddDeviceStepWifiScanActivity,
      @NonNull ImageView GWIDPart6AddDeviceStepWifiScanActivity,
      @NonNull ImageView GWIDPart7AddDeviceStepWifiScanActivity) {
    this.rootView = rootView;
    this.GWIDAddDeviceStepWifiScanActivityButtonSearching = GWIDAddDeviceStepWifiScanActivityButtonSearching;
    this.GWIDAddDeviceStepWifiScanActivityListViewDevice = GWIDAddDeviceStepWifiScanActivityListViewDevice;
    this.GWIDAddDeviceStepWifiScanImageViewAdd = GWIDAddDeviceStepWifiScanImageViewAdd;
    this.GWIDAddDeviceStepWifiScanImageViewUser = GWIDAddDeviceStepWifiScanImageViewUser;
    this.GWIDPart1AddDeviceStepWifiScanActivity = GWIDPart1AddDeviceStepWifiScanActivity;
    this.GWIDPart2AddDeviceStepWifiScanActivity = GWIDPart2AddDeviceStepWifiScanActivity;
    this.GWIDPart3AddDeviceStepWifiScanActivity = GWIDPart3AddDeviceStepWifiScanActivity;
    this.GWIDPart4AddDeviceStepWifiScanActivity = GWIDPart4AddDeviceStepWifiScanActivity;
    this.GWIDPart5AddDeviceStepWifiScanActivity = GWIDPart5AddDeviceStepWifiScanActivity;
    this.GWIDPart6AddDeviceStepWifiScanActivity = GWIDPart6AddDeviceStepWifiScanActivity;
    this.GWIDPart7AddDeviceStepWifiScanActivity = GWIDPart7AddDeviceStepWifiScanActivity;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGwAddDeviceStepWifiScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGwAddDeviceStepWifiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that the inflated view itself is returned. With true,
    // LayoutInflater would return the parent, and bind would search the wrong tree. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_gw_add_device_step_wifi_scan, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id is reported only after the view may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGwAddDeviceStepWifiScanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves id set to the id whose lookup returned null. For example, if the ListView is
    // absent, id holds its id and the later lookups are skipped.
    missingId: {
      id = R.id.GW_ID_AddDeviceStep_WifiScan_Activity_Button_Searching;
      Button GWIDAddDeviceStepWifiScanActivityButtonSearching = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStepWifiScanActivityButtonSearching == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_WifiScan_Activity_ListView_Device;
      ListView GWIDAddDeviceStepWifiScanActivityListViewDevice = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStepWifiScanActivityListViewDevice == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_WifiScan_ImageView_Add;
      ImageView GWIDAddDeviceStepWifiScanImageViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStepWifiScanImageViewAdd == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_WifiScan_ImageView_User;
      ImageView GWIDAddDeviceStepWifiScanImageViewUser = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStepWifiScanImageViewUser == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part1_AddDeviceStep_WifiScan_Activity;
      LinearLayout GWIDPart1AddDeviceStepWifiScanActivity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart1AddDeviceStepWifiScanActivity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part2_AddDeviceStep_WifiScan_Activity;
      LinearLayout GWIDPart2AddDeviceStepWifiScanActivity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart2AddDeviceStepWifiScanActivity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part3_AddDeviceStep_WifiScan_Activity;
      ImageView GWIDPart3AddDeviceStepWifiScanActivity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart3AddDeviceStepWifiScanActivity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part4_AddDeviceStep_WifiScan_Activity;
      TextView GWIDPart4AddDeviceStepWifiScanActivity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart4AddDeviceStepWifiScanActivity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part5_AddDeviceStep_WifiScan_Activity;
      TextView GWIDPart5AddDeviceStepWifiScanActivity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart5AddDeviceStepWifiScanActivity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part6_AddDeviceStep_WifiScan_Activity;
      ImageView GWIDPart6AddDeviceStepWifiScanActivity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart6AddDeviceStepWifiScanActivity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part7_AddDeviceStep_WifiScan_Activity;
      ImageView GWIDPart7AddDeviceStepWifiScanActivity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart7AddDeviceStepWifiScanActivity == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all eleven lookups succeed; any other root type
      // throws ClassCastException here.
      return new ActivityGwAddDeviceStepWifiScanBinding((FrameLayout) rootView,
          GWIDAddDeviceStepWifiScanActivityButtonSearching,
          GWIDAddDeviceStepWifiScanActivityListViewDevice, GWIDAddDeviceStepWifiScanImageViewAdd,
          GWIDAddDeviceStepWifiScanImageViewUser, GWIDPart1AddDeviceStepWifiScanActivity,
          GWIDPart2AddDeviceStepWifiScanActivity, GWIDPart3AddDeviceStepWifiScanActivity,
          GWIDPart4AddDeviceStepWifiScanActivity, GWIDPart5AddDeviceStepWifiScanActivity,
          GWIDPart6AddDeviceStepWifiScanActivity, GWIDPart7AddDeviceStepWifiScanActivity);
    }
    // getResourceName turns the int id into a readable "package:type/entry" name for the message;
    // an id absent from the resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
