/*
 * Wraps the list_item_4 layout, a LinearLayout root whose nine named children are exposed as final
 * fields: two sets suffixed Key1 and Key2, each an ImageView, a LinearLayout and a TextView, plus
 * LinearLayouts named Part5, Part6 and Part8. inflate creates the tree and passes it to bind. bind
 * looks up each child by id in turn and builds the binding only when all nine are found. Otherwise
 * it throws a NullPointerException naming the first id that was absent.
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

/** The binding class for the list_item_4 view. */
public final class ListItem4Binding implements ViewBinding {
  /**
   * Typed as LinearLayout so that getRoot can narrow ViewBinding's View return type and callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null once construction finishes, because bind calls the
   * constructor only after each lookup has succeeded.
   */
  @NonNull
  public final ImageView GWIDListViewAllDeviceImageViewKey1;

  @NonNull
  public final ImageView GWIDListViewAllDeviceImageViewKey2;

  @NonNull
  public final LinearLayout GWIDListViewAllDeviceLinearLayoutKey1;

  @NonNull
  public final LinearLayout GWIDListViewAllDeviceLinearLayoutKey2;

  @NonNull
  public final TextView GWIDListViewAllDeviceTextViewKey1;

  @NonNull
  public final TextView GWIDListViewAllDeviceTextViewKey2;

  /**
   * Like the other fields, these are found by searching this row's own tree, so each binding holds
   * its own copies rather than views elsewhere that share the ids.
   */
  @NonNull
  public final LinearLayout GWIDPart5HomeFragmentActivity;

  @NonNull
  public final LinearLayout GWIDPart6HomeFragmentActivity;

  @NonNull
  public final LinearLayout GWIDPart8HomeFragmentActivity;

  private ListItem4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView GWIDListViewAllDeviceImageViewKey1,
      @NonNull ImageView GWIDListViewAllDeviceImageViewKey2,
      @NonNull LinearLayout GWIDListViewAllDeviceLinearLayoutKey1,
      @NonNull LinearLayout GWIDListViewAllDeviceLinearLayoutKey2,
      @NonNull TextView GWIDListViewAllDeviceTextViewKey1,
      @NonNull TextView GWIDListViewAllDeviceTextViewKey2,
      @NonNull LinearLayout GWIDPart5HomeFragmentActivity,
      @NonNull LinearLayout GWIDPart6HomeFragmentActivity,
      @NonNull LinearLayout GWIDPart8HomeFragmentActivity) {
    this.rootView = rootView;
    this.GWIDListViewAllDeviceImageViewKey1 = GWIDListViewAllDeviceImageViewKey1;
    this.GWIDListViewAllDeviceImageViewKey2 = GWIDListViewAllDeviceImageViewKey2;
    this.GWIDListViewAllDeviceLinearLayoutKey1 = GWIDListViewAllDeviceLinearLayoutKey1;
    this.GWIDListViewAllDeviceLinearLayoutKey2 = GWIDListViewAllDeviceLinearLayoutKey2;
    this.GWIDListViewAllDeviceTextViewKey1 = GWIDListViewAllDeviceTextViewKey1;
    this.GWIDListViewAllDeviceTextViewKey2 = GWIDListViewAllDeviceTextViewKey2;
    this.GWIDPart5HomeFragmentActivity = GWIDPart5HomeFragmentActivity;
    this.GWIDPart6HomeFragmentActivity = GWIDPart6HomeFragmentActivity;
    this.GWIDPart8HomeFragmentActivity = GWIDPart8HomeFragmentActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while refusing the inflater's own attach gives the root matching layout
    // params and leaves attaching to the flag below.
    View root = inflater.inflate(R.layout.list_item_4, parent, false);
    if (attachToParent) {
      // attachToParent may only be true when a parent is supplied, because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With nine lookups, a layout without GW_ID_Part6_HomeFragment_Activity gets past the first
    // seven checks, then leaves the block with id set to that resource, so the message names it
    // even though the seven views before it were found.
    missingId: {
      id = R.id.GW_ID_ListView_AllDevice_ImageView_Key_1;
      ImageView GWIDListViewAllDeviceImageViewKey1 = ViewBindings.findChildViewById(rootView, id);
      if (GWIDListViewAllDeviceImageViewKey1 == null) {
        break missingId;
      }

      id = R.id.GW_ID_ListView_AllDevice_ImageView_Key_2;
      ImageView GWIDListViewAllDeviceImageViewKey2 = ViewBindings.findChildViewById(rootView, id);
      if (GWIDListViewAllDeviceImageViewKey2 == null) {
        break missingId;
      }

      id = R.id.GW_ID_ListView_AllDevice_LinearLayout_Key_1;
      LinearLayout GWIDListViewAllDeviceLinearLayoutKey1 = ViewBindings.findChildViewById(rootView, id);
      if (GWIDListViewAllDeviceLinearLayoutKey1 == null) {
        break missingId;
      }

      id = R.id.GW_ID_ListView_AllDevice_LinearLayout_Key_2;
      LinearLayout GWIDListViewAllDeviceLinearLayoutKey2 = ViewBindings.findChildViewById(rootView, id);
      if (GWIDListViewAllDeviceLinearLayoutKey2 == null) {
        break missingId;
      }

      id = R.id.GW_ID_ListView_AllDevice_TextView_Key_1;
      TextView GWIDListViewAllDeviceTextViewKey1 = ViewBindings.findChildViewById(rootView, id);
      if (GWIDListViewAllDeviceTextViewKey1 == null) {
        break missingId;
      }

      id = R.id.GW_ID_ListView_AllDevice_TextView_Key_2;
      TextView GWIDListViewAllDeviceTextViewKey2 = ViewBindings.findChildViewById(rootView, id);
      if (GWIDListViewAllDeviceTextViewKey2 == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part5_HomeFragment_Activity;
      LinearLayout GWIDPart5HomeFragmentActivity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart5HomeFragmentActivity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part6_HomeFragment_Activity;
      LinearLayout GWIDPart6HomeFragmentActivity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart6HomeFragmentActivity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part8_HomeFragment_Activity;
      LinearLayout GWIDPart8HomeFragmentActivity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart8HomeFragmentActivity == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a different root type throws
      // ClassCastException instead of returning a binding.
      return new ListItem4Binding((LinearLayout) rootView, GWIDListViewAllDeviceImageViewKey1,
          GWIDListViewAllDeviceImageViewKey2, GWIDListViewAllDeviceLinearLayoutKey1,
          GWIDListViewAllDeviceLinearLayoutKey2, GWIDListViewAllDeviceTextViewKey1,
          GWIDListViewAllDeviceTextViewKey2, GWIDPart5HomeFragmentActivity,
          GWIDPart6HomeFragmentActivity, GWIDPart8HomeFragmentActivity);
    }
    // id is left holding the failed lookup, so the resource name resolved here is the one missing
    // view and not the last id in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
