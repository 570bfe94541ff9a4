/*
 * Binds a layout with a ConstraintLayout root that holds a FrameLayout and a BottomNavigationView.
 * inflate builds the tree and passes it to bind. bind finds both children by id before it builds
 * the object, and it throws, naming the id, if either one is absent. Other code can then use the
 * FrameLayout as a container and the navigation view as a menu, since both are reached through the
 * public fields.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.luxsmart.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityGwFragmentManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout GWIDFragmentManagerActivityFrameLayout;

  /**
   * Comes from the Material Components library; it is looked up by its plain id,
   * bottomNavigationView.
   */
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityGwFragmentManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout GWIDFragmentManagerActivityFrameLayout,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.GWIDFragmentManagerActivityFrameLayout = GWIDFragmentManagerActivityFrameLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGwFragmentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGwFragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is attached in the next step, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gw_fragment_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGwFragmentManagerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The FrameLayout is checked first, so if both children are missing the error names its id,
      // not the navigation view's.
      id = R.id.GW_ID_FragmentManager_Activity_FrameLayout;
      FrameLayout GWIDFragmentManagerActivityFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (GWIDFragmentManagerActivityFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // main is the root itself, not a child, so it and getRoot return the same ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityGwFragmentManagerBinding((ConstraintLayout) rootView,
          GWIDFragmentManagerActivityFrameLayout, bottomNavigationView, main);
    }
    // id holds whichever of the two lookups failed, and getResourceName renders it as
    // "package:id/name" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
