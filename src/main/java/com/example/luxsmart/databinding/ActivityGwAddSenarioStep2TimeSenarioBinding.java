/*
 * Gives typed access to a layout whose root is a FrameLayout: two radio buttons, four image views,
 * two linear layouts, two text views and two buttons. Callers get a binding in one of two ways.
 * They can call inflate, which builds the view tree and passes it to bind, or they can call bind
 * directly on a tree that already exists. bind looks up each required child by id, builds the
 * object only when all eleven are found, and otherwise throws. Every field is final, so a binding
 * holds the same views for its whole life.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.luxsmart.R;

public final class ActivityGwAddSenarioStep2TimeSenarioBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and it is the same object as main.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both radio buttons are required children; this class only holds them and sets no checked state
   * or grouping between them.
   */
  @NonNull
  public final RadioButton GWIDAddSenarioStep2ActivityRadioButtonInstantSenario;

  @NonNull
  public final RadioButton GWIDAddSenarioStep2ActivityRadioButtonTimeSenario;

  @NonNull
  public final ImageView GWIDAddSenarioStep2ImageViewAdd;

  @NonNull
  public final ImageView GWIDAddSenarioStep2ImageViewUser;

  @NonNull
  public final LinearLayout GWIDPart1AddSenarioStep2Activity;

  @NonNull
  public final LinearLayout GWIDPart2AddSenarioStep2Activity;

  @NonNull
  public final ImageView GWIDPart3AddSenarioStep2Activity;

  @NonNull
  public final TextView GWIDPart4AddSenarioStep2Activity;

  @NonNull
  public final TextView GWIDPart5AddSenarioStep2Activity;

  @NonNull
  public final Button SDIDActivityAddSenarioStep2ButtonBack;

  @NonNull
  public final Button SDIDActivityAddSenarioStep2ButtonNext;

  /**
   * Holds the root itself, cast to FrameLayout in bind, not a child; it and rootView always refer
   * to the same view.
   */
  @NonNull
  public final FrameLayout main;

  /**
   * Private, so bind is the only way to build an instance, and only after every child has been
   * found.
   */
  private ActivityGwAddSenarioStep2TimeSenarioBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton GWIDAddSenarioStep2ActivityRadioButtonInstantSenario,
      @NonNull RadioButton GWIDAddSenarioStep2ActivityRadioButtonTimeSenario,
      @NonNull ImageView GWIDAddSenarioStep2ImageViewAdd,
      @NonNull ImageView GWIDAddSenarioStep2ImageViewUser,
      @NonNull LinearLayout GWIDPart1AddSenarioStep2Activity,
      @NonNull LinearLayout GWIDPart2AddSenarioStep2Activity,
      @NonNull ImageView GWIDPart3AddSenarioStep2Activity,
      @NonNull TextView GWIDPart4AddSenarioStep2Activity,
      @NonNull TextView GWIDPart5AddSenarioStep2Activity,
      @NonNull Button SDIDActivityAddSenarioStep2ButtonBack,
      @NonNull Button SDIDActivityAddSenarioStep2ButtonNext, @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.GWIDAddSenarioStep2ActivityRadioButtonInstantSenario = GWIDAddSenarioStep2ActivityRadioButtonInstantSenario;
    this.GWIDAddSenarioStep2ActivityRadioButtonTimeSenario = GWIDAddSenarioStep2ActivityRadioButtonTimeSenario;
    this.GWIDAddSenarioStep2ImageViewAdd = GWIDAddSenarioStep2ImageViewAdd;
    this.GWIDAddSenarioStep2ImageViewUser = GWIDAddSenarioStep2ImageViewUser;
    this.GWIDPart1AddSenarioStep2Activity = GWIDPart1AddSenarioStep2Activity;
    this.GWIDPart2AddSenarioStep2Activity = GWIDPart2AddSenarioStep2Activity;
    this.GWIDPart3AddSenarioStep2Activity = GWIDPart3AddSenarioStep2Activity;
    this.GWIDPart4AddSenarioStep2Activity = GWIDPart4AddSenarioStep2Activity;
    this.GWIDPart5AddSenarioStep2Activity = GWIDPart5AddSenarioStep2Activity;
    this.SDIDActivityAddSenarioStep2ButtonBack = SDIDActivityAddSenarioStep2ButtonBack;
    this.SDIDActivityAddSenarioStep2ButtonNext = SDIDActivityAddSenarioStep2ButtonNext;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Satisfies ViewBinding, so the caller can pass this view to setContentView or return it from
    // a fragment.
    return rootView;
  }

  @NonNull
  public static ActivityGwAddSenarioStep2TimeSenarioBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGwAddSenarioStep2TimeSenarioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false: the inflater uses parent only to build the root's layout
    // params, and attaching is left to the step below so that root stays the returned view.
    View root = inflater.inflate(R.layout.activity_gw_add_senario_step2_time_senario, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through the same lookups, so a layout that lacks an id
    // fails here rather than later.
    return bind(root);
  }

  @NonNull
  public static ActivityGwAddSenarioStep2TimeSenarioBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Leaving this block by break skips the return, so reaching the lines after it means a lookup
    // failed.
    missingId: {
      // Lookups run in this order, and id is overwritten before each one, so only the first
      // missing view is reported.
      id = R.id.GW_ID_Add_Senario_Step2_Activity_RadioButton_InstantSenario;
      // findChildViewById searches rootView's descendants, so a view with this id elsewhere in the
      // window is not found.
      RadioButton GWIDAddSenarioStep2ActivityRadioButtonInstantSenario = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddSenarioStep2ActivityRadioButtonInstantSenario == null) {
        break missingId;
      }

      id = R.id.GW_ID_Add_Senario_Step2_Activity_RadioButton_TimeSenario;
      RadioButton GWIDAddSenarioStep2ActivityRadioButtonTimeSenario = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddSenarioStep2ActivityRadioButtonTimeSenario == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddSenarioStep_2_ImageView_Add;
      ImageView GWIDAddSenarioStep2ImageViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddSenarioStep2ImageViewAdd == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddSenarioStep_2_ImageView_User;
      ImageView GWIDAddSenarioStep2ImageViewUser = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddSenarioStep2ImageViewUser == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part1_AddSenarioStep_2_Activity;
      LinearLayout GWIDPart1AddSenarioStep2Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart1AddSenarioStep2Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part2_AddSenarioStep_2_Activity;
      LinearLayout GWIDPart2AddSenarioStep2Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart2AddSenarioStep2Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part3_AddSenarioStep_2_Activity;
      ImageView GWIDPart3AddSenarioStep2Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart3AddSenarioStep2Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part4_AddSenarioStep_2_Activity;
      TextView GWIDPart4AddSenarioStep2Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart4AddSenarioStep2Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part5_AddSenarioStep_2_Activity;
      TextView GWIDPart5AddSenarioStep2Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart5AddSenarioStep2Activity == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSenarioStep_2_Button_Back;
      Button SDIDActivityAddSenarioStep2ButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSenarioStep2ButtonBack == null) {
        break missingId;
      }

      // This is the last lookup; if the Back button above was missing, control already left with
      // id set to its resource.
      id = R.id.SD_ID_Activity_AddSenarioStep_2_Button_Next;
      Button SDIDActivityAddSenarioStep2ButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSenarioStep2ButtonNext == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type makes this cast throw a ClassCastException
      // instead of the missing-view error.
      FrameLayout main = (FrameLayout) rootView;

      return new ActivityGwAddSenarioStep2TimeSenarioBinding((FrameLayout) rootView,
          GWIDAddSenarioStep2ActivityRadioButtonInstantSenario,
          GWIDAddSenarioStep2ActivityRadioButtonTimeSenario, GWIDAddSenarioStep2ImageViewAdd,
          GWIDAddSenarioStep2ImageViewUser, GWIDPart1AddSenarioStep2Activity,
          GWIDPart2AddSenarioStep2Activity, GWIDPart3AddSenarioStep2Activity,
          GWIDPart4AddSenarioStep2Activity, GWIDPart5AddSenarioStep2Activity,
          SDIDActivityAddSenarioStep2ButtonBack, SDIDActivityAddSenarioStep2ButtonNext, main);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into "package:id/name" text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException; for example, if only the Next button is missing, the
    // message ends with the resource name of SD_ID_Activity_AddSenarioStep_2_Button_Next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
