/*
 * Binds the activity_gw_add_device_step3 layout's views to typed public fields so callers can
 * reach them without their own id lookups. The inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up eleven required child views by id in a fixed
 * order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException that names the first missing id. getRoot returns the root FrameLayout that
 * holds all the bound views.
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
 * The constructor is private, so instances come only from bind, which checks every view first;
 * every field is therefore non-null once an instance exists.
 */
public final class ActivityGwAddDeviceStep3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field types match the lookups in bind, so changing a view's type in the layout means
   * changing this field, its constructor parameter and its lookup together.
   */
  @NonNull
  public final Button GWIDAddDeviceStep3ActivityButtonNext;

  @NonNull
  public final ListView GWIDAddDeviceStep3ActivityListViewDevice;

  @NonNull
  public final ImageView GWIDAddDeviceStep3ImageViewAdd;

  @NonNull
  public final ImageView GWIDAddDeviceStep3ImageViewUser;

  @NonNull
  public final LinearLayout GWIDPart1AddDeviceStep3Activity;

  @NonNull
  public final LinearLayout GWIDPart2AddDeviceStep3Activity;

  @NonNull
  public final ImageView GWIDPart3AddDeviceStep3Activity;

  @NonNull
  public final TextView GWIDPart4AddDeviceStep3Activity;

  @NonNull
  public final TextView GWIDPart5AddDeviceStep3Activity;

  @NonNull
  public final ImageView GWIDPart6AddDeviceStep3Activity;

  @NonNull
  public final ImageView GWIDPart7AddDeviceStep3Activity;

  /**
   * Only stores references, with no checks of its own. Argument order must match the parameters
   * exactly: several share a type (ImageView, LinearLayout, TextView), so swapping two of them
   * would still compile.
   */
  private ActivityGwAddDeviceStep3Binding(@NonNull FrameLayout rootView,
      @NonNull Button GWIDAddDeviceStep3ActivityButtonNext,
      @NonNull ListView GWIDAddDeviceStep3ActivityListViewDevice,
      @NonNull ImageView GWIDAddDeviceStep3ImageViewAdd,
      @NonNull ImageView GWIDAddDeviceStep3ImageViewUser,
      @NonNull LinearLayout GWIDPart1AddDeviceStep3Activity,
      @NonNull LinearLayout GWIDPart2AddDeviceStep3Activity,
      @NonNull ImageView GWIDPart3AddDeviceStep3Activity,
      @NonNull TextView GWIDPart4AddDeviceStep3Activity,
      @NonNull TextView GWIDPart5AddDeviceStep3Activity,
      @NonNull ImageView GWIDPart6AddDeviceStep3Activity,
      @NonNull ImageView GWIDPart7AddDeviceStep3Activity) {
    this.rootView = rootView;
    this.GWIDAddDeviceStep3ActivityButtonNext = GWIDAddDeviceStep3ActivityButtonNext;
    this.GWIDAddDeviceStep3ActivityListViewDevice = GWIDAddDeviceStep3ActivityListViewDevice;
    this.GWIDAddDeviceStep3ImageViewAdd = GWIDAddDeviceStep3ImageViewAdd;
    this.GWIDAddDeviceStep3ImageViewUser = GWIDAddDeviceStep3ImageViewUser;
    this.GWIDPart1AddDeviceStep3Activity = GWIDPart1AddDeviceStep3Activity;
    this.GWIDPart2AddDeviceStep3Activity = GWIDPart2AddDeviceStep3Activity;
    this.GWIDPart3AddDeviceStep3Activity = GWIDPart3AddDeviceStep3Activity;
    this.GWIDPart4AddDeviceStep3Activity = GWIDPart4AddDeviceStep3Activity;
    this.GWIDPart5AddDeviceStep3Activity = GWIDPart5AddDeviceStep3Activity;
    this.GWIDPart6AddDeviceStep3Activity = GWIDPart6AddDeviceStep3Activity;
    this.GWIDPart7AddDeviceStep3Activity = GWIDPart7AddDeviceStep3Activity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGwAddDeviceStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from any container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGwAddDeviceStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the root's layout params be generated for that container type while
    // attaching stays off. Attaching happens below with addView, and attachToParent true requires
    // a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_gw_add_device_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGwAddDeviceStep3Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Example: if the layout lacks the list view, the button lookup succeeds, id is then set to
      // the list view's id, and its lookup returns null. The break leaves the block with that id,
      // and the error names it; the nine views after it are never looked up.
      id = R.id.GW_ID_AddDeviceStep_3_Activity_Button_Next;
      // findChildViewById searches the subtree of each child of rootView, so a view nested deeper
      // in the layout is found too; only rootView itself is not matched.
      Button GWIDAddDeviceStep3ActivityButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep3ActivityButtonNext == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_3_Activity_ListView_Device;
      ListView GWIDAddDeviceStep3ActivityListViewDevice = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep3ActivityListViewDevice == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_3_ImageView_Add;
      ImageView GWIDAddDeviceStep3ImageViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep3ImageViewAdd == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddDeviceStep_3_ImageView_User;
      ImageView GWIDAddDeviceStep3ImageViewUser = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddDeviceStep3ImageViewUser == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part1_AddDeviceStep_3_Activity;
      LinearLayout GWIDPart1AddDeviceStep3Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart1AddDeviceStep3Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part2_AddDeviceStep_3_Activity;
      LinearLayout GWIDPart2AddDeviceStep3Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart2AddDeviceStep3Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part3_AddDeviceStep_3_Activity;
      ImageView GWIDPart3AddDeviceStep3Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart3AddDeviceStep3Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part4_AddDeviceStep_3_Activity;
      TextView GWIDPart4AddDeviceStep3Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart4AddDeviceStep3Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part5_AddDeviceStep_3_Activity;
      TextView GWIDPart5AddDeviceStep3Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart5AddDeviceStep3Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part6_AddDeviceStep_3_Activity;
      ImageView GWIDPart6AddDeviceStep3Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart6AddDeviceStep3Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part7_AddDeviceStep_3_Activity;
      ImageView GWIDPart7AddDeviceStep3Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart7AddDeviceStep3Activity == null) {
        break missingId;
      }

      // Reaching here means all eleven lookups succeeded. The cast assumes the layout's root
      // element is a FrameLayout, matching the rootView field and the return type of getRoot.
      return new ActivityGwAddDeviceStep3Binding((FrameLayout) rootView,
          GWIDAddDeviceStep3ActivityButtonNext, GWIDAddDeviceStep3ActivityListViewDevice,
          GWIDAddDeviceStep3ImageViewAdd, GWIDAddDeviceStep3ImageViewUser,
          GWIDPart1AddDeviceStep3Activity, GWIDPart2AddDeviceStep3Activity,
          GWIDPart3AddDeviceStep3Activity, GWIDPart4AddDeviceStep3Activity,
          GWIDPart5AddDeviceStep3Activity, GWIDPart6AddDeviceStep3Activity,
          GWIDPart7AddDeviceStep3Activity);
    }
    // Only reached through a break, when id holds the resource id whose lookup returned null.
    // getResourceName turns that number into its resource name, so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
