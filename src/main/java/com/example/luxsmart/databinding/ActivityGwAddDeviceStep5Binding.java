/*
 * Inflates the activity_gw_add_device_step5 layout and holds its FrameLayout root plus seventeen
 * child views as final, typed fields, so callers reach the views without their own findViewById
 * calls. Both inflate overloads end in bind. bind resolves each id against the inflated tree and
 * calls the private constructor only after every lookup has returned a view. If any view is
 * absent, binding stops with a NullPointerException that names the resource, so the layout and
 * this class must agree on every id and view type. After construction an instance holds only these
 * references and never reassigns them.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.luxsmart.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing which
 * layout was inflated.
 */
public final class ActivityGwAddDeviceStep5Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the inflated root to FrameLayout, so
   * the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field and every public view field below are set once by the private constructor. Since
   * only bind calls that constructor, and bind first rejects every null lookup, none of them is
   * null on a returned binding.
   */
  @NonNull
  public final Button GWIDAddDeviceStep5ActivityButtonCancel;

  @NonNull
  public final Button GWIDAddDeviceStep5ActivityButtonNext;

  @NonNull
  public final LinearLayout GWIDAddDeviceStep5ActivityButtonsContainer;

  @NonNull
  public final CheckBox GWIDAddDeviceStep5ActivityCheckBoxDone;

  @NonNull
  public final LinearLayout GWIDAddDeviceStep5ActivityLinearLayoutConnectionDevice;

  @NonNull
  public final TextView GWIDAddDeviceStep5ActivityTextViewDeviceName;

  @NonNull
  public final TextView GWIDAddDeviceStep5ActivityTextViewInfo;

  @NonNull
  public final TextView GWIDAddDeviceStep5ActivityTextViewStatusBar;

  @NonNull
  public final ImageView GWIDAddDeviceStep5ImageViewAdd;

  @NonNull
  public final ImageView GWIDAddDeviceStep5ImageViewUser;

  @NonNull
  public final LinearLayout GWIDPart1AddDeviceStep5Activity;

  @NonNull
  public final LinearLayout GWIDPart2AddDeviceStep5Activity;

  @NonNull
  public final ImageView GWIDPart3AddDeviceStep5ActivityImageViewStatusBar;

  @NonNull
  public final TextView GWIDPart5AddDeviceStep5ActivityTextViewStatus;

  @NonNull
  public final ImageView GWIDPart6AddDeviceStep5ActivityImageViewBackGround1;

  @NonNull
  public final ImageView GWIDPart7AddDeviceStep5ActivityImageviewStatus;

  @NonNull
  public final ProgressBar circularProgressBar;

  /**
   * Only bind creates instances. Its argument list must keep exactly this order. Several
   * parameters share a type (two Buttons, four LinearLayouts, four TextViews, five ImageViews), so
   * swapping two of the same type would still compile but bind the wrong views.
   */
  private ActivityGwAddDeviceStep5Binding(@NonNull FrameLayout rootView,
      @NonNull Button GWIDAddDeviceStep5ActivityButtonCancel,
      @NonNull Button GWIDAddDeviceStep5ActivityButtonNext,
      @NonNull LinearLayout GWIDAddDeviceStep5ActivityButtonsContainer,
      @NonNull CheckBox GWIDAddDeviceStep5ActivityCheckBoxDone,
      @NonNull LinearLayout GWIDAddDeviceStep5ActivityLinearLayoutConnectionDevice,
      @NonNull TextView GWIDAddDeviceStep5ActivityTextViewDeviceName,
      @NonNull TextView GWIDAddDeviceStep5ActivityTextViewInfo,
      @NonNull TextView GWIDAddDeviceStep5ActivityTextViewStatusBar,
      @NonNull ImageView GWIDAddDeviceStep5ImageViewAdd,
      @NonNull ImageView GWIDAddDeviceStep5ImageViewUser,
      @NonNull LinearLayout GWIDPart1AddDeviceStep5Activity,
      @NonNull LinearLayout GWIDPart2AddDeviceStep5Activity,
      @NonNull ImageView GWIDPart3AddDeviceStep5ActivityImageViewStatusBar,
      @NonNull TextView GWIDPart5AddDeviceStep5ActivityTextViewStatus,
      @NonNull ImageView GWIDPart6AddDeviceStep5ActivityImageViewBackGround1,
      @NonNull ImageView GWIDPart7AddDeviceStep5ActivityImageviewStatus,
      @NonNull ProgressBar circularProgressBar) {
    this.rootView = rootView;
    this.GWIDAddDeviceStep5ActivityButtonCancel = GWIDAddDeviceStep5ActivityButtonCancel;
    this.GWIDAddDeviceStep5ActivityButtonNext = GWIDAddDeviceStep5ActivityButtonNext;
    this.GWIDAddDeviceStep5ActivityButtonsContainer = GWIDAddDeviceStep5ActivityButtonsContainer;
    this.GWIDAddDeviceStep5ActivityCheckBoxDone = GWIDAddDeviceStep5ActivityCheckBoxDone;
    this.GWIDAddDeviceStep5ActivityLinearLayoutConnectionDevice = GWIDAddDeviceStep5ActivityLinearLayoutConnectionDevice;
    this.GWIDAddDeviceStep5ActivityTextViewDeviceName = GWIDAddDeviceStep5ActivityTextViewDeviceName;
    this.GWIDAddDeviceStep5ActivityTextViewInfo = GWIDAddDeviceStep5ActivityTextViewInfo;
    this.GWIDAddDeviceStep5ActivityTextViewStatusBar = GWIDAddDeviceStep5ActivityTextViewStatusBar;
    this.GWIDAddDeviceStep5ImageViewAdd = GWIDAddDeviceStep5ImageViewAdd;
    this.GWIDAddDeviceStep5ImageViewUser = GWIDAddDeviceStep5ImageViewUser;
    this.GWIDPart1AddDeviceStep5Activity = GWIDPart1AddDeviceStep5Activity;
    this.GWIDPart2AddDeviceStep5Activity = GWIDPart2AddDeviceStep5Activity;
    this.GWIDPart3AddDeviceStep5ActivityImageViewStatusBar = GWIDPart3AddDeviceStep5ActivityImageViewStatusBar;
    this.GWIDPart5AddDeviceStep5ActivityTextViewStatus = GWIDPart5AddDeviceStep5ActivityTextViewStatus;
    this.GWIDPart6AddDeviceStep5ActivityImageViewBackGround1 = GWIDPart6AddDeviceStep5ActivityImageViewBackGround1;
    this.GWIDPart7AddDeviceStep5ActivityImageviewStatus = GWIDPart7AddDeviceStep5ActivityImageviewStatus;
    this.circularProgressBar = circularProgressBar;
  }

  /**
   * A covariant override: ViewBinding declares View, and returning FrameLayout spares callers a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is inflated without a parent to take layout
   * params from and is not attached anywhere.
   */
  @NonNull
  public static ActivityGwAddDeviceStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGwAddDeviceStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, LayoutInflater returns
    // the parent instead of the inflated view, and bind would then search the parent's tree. The
    // parent is used only to build layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_gw_add_device_step5, parent, false);
    // attachToParent true needs a non-null parent; a null parent is valid only when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required id throws only after the view has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as the view holds every id below with the
   * declared type. findChildViewById is generic, so a view of another type under a matching id
   * fails with ClassCastException at the assignment rather than returning null.
   */
  @NonNull
  public static ActivityGwAddDeviceStep5Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any break jumps past the return straight to the throw, with id still set to the lookup that
    // failed. For example, if the Next button is absent, the Cancel lookup succeeds, id becomes
    // the Next id, and the message names that id.
    missingId: {
      // id is assigned before each lookup so that, on failure, it identifies the view that was not
      // found.
      id = R.id.GW_ID_AddDeviceStep_5_Activity_Button_Cancel;
      Button GWIDAddDeviceStep5ActivityButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep5ActivityButtonCancel == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_5_Activity_Button_Next;
      Button GWIDAddDeviceStep5ActivityButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep5ActivityButtonNext == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_5_Activity_Buttons_Container;
      LinearLayout GWIDAddDeviceStep5ActivityButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep5ActivityButtonsContainer == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_5_Activity_CheckBox_Done;
      CheckBox GWIDAddDeviceStep5ActivityCheckBoxDone = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep5ActivityCheckBoxDone == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_5_Activity_LinearLayout_Connection_Device;
      LinearLayout GWIDAddDeviceStep5ActivityLinearLayoutConnectionDevice = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep5ActivityLinearLayoutConnectionDevice == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_5_Activity_TextView_DeviceName;
      TextView GWIDAddDeviceStep5ActivityTextViewDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep5ActivityTextViewDeviceName == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_5_Activity_TextView_Info;
      TextView GWIDAddDeviceStep5ActivityTextViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep5ActivityTextViewInfo == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_5_Activity_TextView_StatusBar;
      TextView GWIDAddDeviceStep5ActivityTextViewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep5ActivityTextViewStatusBar == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_5_ImageView_Add;
      ImageView GWIDAddDeviceStep5ImageViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep5ImageViewAdd == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_5_ImageView_User;
      ImageView GWIDAddDeviceStep5ImageViewUser = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep5ImageViewUser == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part1_AddDeviceStep_5_Activity;
      LinearLayout GWIDPart1AddDeviceStep5Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart1AddDeviceStep5Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part2_AddDeviceStep_5_Activity;
      LinearLayout GWIDPart2AddDeviceStep5Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart2AddDeviceStep5Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part3_AddDeviceStep_5_Activity_ImageView_StatusBar;
      ImageView GWIDPart3AddDeviceStep5ActivityImageViewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart3AddDeviceStep5ActivityImageViewStatusBar == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part5_AddDeviceStep_5_Activity_TextView_Status;
      TextView GWIDPart5AddDeviceStep5ActivityTextViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart5AddDeviceStep5ActivityTextViewStatus == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part6_AddDeviceStep_5_Activity_ImageView_BackGround_1;
      ImageView GWIDPart6AddDeviceStep5ActivityImageViewBackGround1 = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart6AddDeviceStep5ActivityImageViewBackGround1 == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part7_AddDeviceStep_5_Activity_Imageview_Status;
      ImageView GWIDPart7AddDeviceStep5ActivityImageviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart7AddDeviceStep5ActivityImageviewStatus == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      // The cast is checked only here, after every lookup has succeeded; a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new ActivityGwAddDeviceStep5Binding((FrameLayout) rootView,
          GWIDAddDeviceStep5ActivityButtonCancel, GWIDAddDeviceStep5ActivityButtonNext,
          GWIDAddDeviceStep5ActivityButtonsContainer, GWIDAddDeviceStep5ActivityCheckBoxDone,
          GWIDAddDeviceStep5ActivityLinearLayoutConnectionDevice,
          GWIDAddDeviceStep5ActivityTextViewDeviceName, GWIDAddDeviceStep5ActivityTextViewInfo,
          GWIDAddDeviceStep5ActivityTextViewStatusBar, GWIDAddDeviceStep5ImageViewAdd,
          GWIDAddDeviceStep5ImageViewUser, GWIDPart1AddDeviceStep5Activity,
          GWIDPart2AddDeviceStep5Activity, GWIDPart3AddDeviceStep5ActivityImageViewStatusBar,
          GWIDPart5AddDeviceStep5ActivityTextViewStatus,
          GWIDPart6AddDeviceStep5ActivityImageViewBackGround1,
          GWIDPart7AddDeviceStep5ActivityImageviewStatus, circularProgressBar);
    }
    // getResourceName returns the "package:type/entry" form, so a failed progress-bar lookup
    // yields something like "<package>:id/circularProgressBar". An id unknown to the resources
    // would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it, and
    // callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
