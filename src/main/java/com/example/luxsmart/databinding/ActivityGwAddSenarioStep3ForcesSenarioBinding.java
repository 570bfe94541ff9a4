/*
 * Binds a layout that has no required children, only a ConstraintLayout root. inflate builds the
 * tree and hands it to bind, which wraps the root and exposes it both as getRoot and as main.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.luxsmart.R;

public final class ActivityGwAddSenarioStep3ForcesSenarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityGwAddSenarioStep3ForcesSenarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGwAddSenarioStep3ForcesSenarioBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGwAddSenarioStep3ForcesSenarioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gw_add_senario_step3_forces_senario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGwAddSenarioStep3ForcesSenarioBinding bind(@NonNull View rootView) {
    // bind does no child lookups, so this check gives a null root a named NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any ConstraintLayout passes, whatever it contains; any other root type throws a
    // ClassCastException here.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityGwAddSenarioStep3ForcesSenarioBinding((ConstraintLayout) rootView, main);
  }
}
