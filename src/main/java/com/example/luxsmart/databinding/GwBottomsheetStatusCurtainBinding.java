/*
 * Holds typed references to the nine child views of the gw_bottomsheet_status_curtain layout,
 * whose root is a LinearLayout. Control goes from either inflate overload into bind, or straight
 * into bind for a root inflated elsewhere. bind looks up each child by resource ID in a fixed
 * order and returns a binding only when all nine are present. If any is absent, it throws, naming
 * the first missing ID. The fields are final, so a binding keeps pointing at the same views for
 * its whole life.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.luxsmart.R;

public final class GwBottomsheetStatusCurtainBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind casts the view it receives to this type once all
   * lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView GWIDCurtainStatusBottomSheetImageViewCurtainClose;

  @NonNull
  public final ImageView GWIDCurtainStatusBottomSheetImageViewCurtainOpen;

  @NonNull
  public final ImageView GWIDCurtainStatusBottomSheetImageViewCurtainStop;

  @NonNull
  public final ImageView GWIDCurtainStatusBottomSheetImageViewImageLight;

  @NonNull
  public final ImageView GWIDCurtainStatusBottomSheetImageViewLock;

  @NonNull
  public final ImageView GWIDCurtainStatusBottomSheetImageViewMenu;

  @NonNull
  public final ImageView GWIDCurtainStatusBottomSheetImageViewStar;

  @NonNull
  public final TextView GWIDCurtainStatusBottomSheetTextViewComponentName;

  @NonNull
  public final TextView GWIDCurtainStatusBottomSheetTextViewSpace;

  /**
   * Only bind calls this private constructor, and only with views it has checked are not null.
   */
  private GwBottomsheetStatusCurtainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView GWIDCurtainStatusBottomSheetImageViewCurtainClose,
      @NonNull ImageView GWIDCurtainStatusBottomSheetImageViewCurtainOpen,
      @NonNull ImageView GWIDCurtainStatusBottomSheetImageViewCurtainStop,
      @NonNull ImageView GWIDCurtainStatusBottomSheetImageViewImageLight,
      @NonNull ImageView GWIDCurtainStatusBottomSheetImageViewLock,
      @NonNull ImageView GWIDCurtainStatusBottomSheetImageViewMenu,
      @NonNull ImageView GWIDCurtainStatusBottomSheetImageViewStar,
      @NonNull TextView GWIDCurtainStatusBottomSheetTextViewComponentName,
      @NonNull TextView GWIDCurtainStatusBottomSheetTextViewSpace) {
    this.rootView = rootView;
    this.GWIDCurtainStatusBottomSheetImageViewCurtainClose = GWIDCurtainStatusBottomSheetImageViewCurtainClose;
    this.GWIDCurtainStatusBottomSheetImageViewCurtainOpen = GWIDCurtainStatusBottomSheetImageViewCurtainOpen;
    this.GWIDCurtainStatusBottomSheetImageViewCurtainStop = GWIDCurtainStatusBottomSheetImageViewCurtainStop;
    this.GWIDCurtainStatusBottomSheetImageViewImageLight = GWIDCurtainStatusBottomSheetImageViewImageLight;
    this.GWIDCurtainStatusBottomSheetImageViewLock = GWIDCurtainStatusBottomSheetImageViewLock;
    this.GWIDCurtainStatusBottomSheetImageViewMenu = GWIDCurtainStatusBottomSheetImageViewMenu;
    this.GWIDCurtainStatusBottomSheetImageViewStar = GWIDCurtainStatusBottomSheetImageViewStar;
    this.GWIDCurtainStatusBottomSheetTextViewComponentName = GWIDCurtainStatusBottomSheetTextViewComponentName;
    this.GWIDCurtainStatusBottomSheetTextViewSpace = GWIDCurtainStatusBottomSheetTextViewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GwBottomsheetStatusCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GwBottomsheetStatusCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because then it would return the parent and bind
    // would search the wrong root. The parent is used only to shape the root's layout params.
    View root = inflater.inflate(R.layout.gw_bottomsheet_status_curtain, parent, false);
    // Asking to attach with a null parent throws a NullPointerException on the next line.
    if (attachToParent) {
      // The view is added before bind runs, so a failing bind still leaves the root inside the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GwBottomsheetStatusCurtainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID left in id.
    int id;
    // Only a break leaves this block, since success returns from inside it. For example, if the
    // stop icon is absent, the open and close lookups pass, the third breaks, and id holds the
    // stop icon's ID.
    missingId: {
      id = R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Close;
      // The lookup searches beneath rootView, not rootView itself; a view of another type under
      // this ID ends in a ClassCastException, not in the missing-view error.
      ImageView GWIDCurtainStatusBottomSheetImageViewCurtainClose = ViewBindings.findChildViewById(rootView, id);
      if (GWIDCurtainStatusBottomSheetImageViewCurtainClose == null) {
        break missingId;
      }

      id = R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Open;
      ImageView GWIDCurtainStatusBottomSheetImageViewCurtainOpen = ViewBindings.findChildViewById(rootView, id);
      if (GWIDCurtainStatusBottomSheetImageViewCurtainOpen == null) {
        break missingId;
      }

      id = R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Stop;
      ImageView GWIDCurtainStatusBottomSheetImageViewCurtainStop = ViewBindings.findChildViewById(rootView, id);
      if (GWIDCurtainStatusBottomSheetImageViewCurtainStop == null) {
        break missingId;
      }

      id = R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_ImageLight;
      ImageView GWIDCurtainStatusBottomSheetImageViewImageLight = ViewBindings.findChildViewById(rootView, id);
      if (GWIDCurtainStatusBottomSheetImageViewImageLight == null) {
        break missingId;
      }

      id = R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Lock;
      ImageView GWIDCurtainStatusBottomSheetImageViewLock = ViewBindings.findChildViewById(rootView, id);
      if (GWIDCurtainStatusBottomSheetImageViewLock == null) {
        break missingId;
      }

      id = R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Menu;
      ImageView GWIDCurtainStatusBottomSheetImageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (GWIDCurtainStatusBottomSheetImageViewMenu == null) {
        break missingId;
      }

      id = R.id.GW_ID_Curtain_Status_BottomSheet_ImageView_Star;
      ImageView GWIDCurtainStatusBottomSheetImageViewStar = ViewBindings.findChildViewById(rootView, id);
      if (GWIDCurtainStatusBottomSheetImageViewStar == null) {
        break missingId;
      }

      id = R.id.GW_ID_Curtain_Status_BottomSheet_TextView_Component_Name;
      TextView GWIDCurtainStatusBottomSheetTextViewComponentName = ViewBindings.findChildViewById(rootView, id);
      if (GWIDCurtainStatusBottomSheetTextViewComponentName == null) {
        break missingId;
      }

      id = R.id.GW_ID_Curtain_Status_BottomSheet_TextView_Space;
      TextView GWIDCurtainStatusBottomSheetTextViewSpace = ViewBindings.findChildViewById(rootView, id);
      if (GWIDCurtainStatusBottomSheetTextViewSpace == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout fails at this cast, even though every child was
      // found.
      return new GwBottomsheetStatusCurtainBinding((LinearLayout) rootView,
          GWIDCurtainStatusBottomSheetImageViewCurtainClose,
          GWIDCurtainStatusBottomSheetImageViewCurtainOpen,
          GWIDCurtainStatusBottomSheetImageViewCurtainStop,
          GWIDCurtainStatusBottomSheetImageViewImageLight,
          GWIDCurtainStatusBottomSheetImageViewLock,
          GWIDCurtainStatusBottomSheetImageViewMenu,
          GWIDCurtainStatusBottomSheetImageViewStar,
          GWIDCurtainStatusBottomSheetTextViewComponentName,
          GWIDCurtainStatusBottomSheetTextViewSpace);
    }
    // Converts the numeric ID to a readable name such as
    // "com.example.luxsmart:id/GW_ID_Curtain_Status_BottomSheet_ImageView_Curtain_Stop" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so inflate and bind need no try blocks from callers, and
    // a layout lacking a required ID fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
