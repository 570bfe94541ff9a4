/*
 * Looks up the views of one layout by resource id and keeps typed references to them, so a screen
 * can use its cancel and save buttons, seventeen image views and a text input without repeated
 * lookups. The inflate overloads turn the layout resource into a view tree and hand its root to
 * bind. bind resolves every required child in a fixed order and then passes them all to the
 * private constructor. The instance holds no other state, and its fields never change once it is
 * built. If a required view is absent, no instance is made and the exception message names the
 * first missing id.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.luxsmart.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Each instance is tied to exactly one inflated view tree, and its fields point at views inside
 * that tree; building a second binding for the same root repeats every lookup and returns new
 * holder objects over the same views.
 */
public final class ActivityGwAddSapceBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind sets it to the same object it also stores in
   * main.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Cancel button found under the root; bind has already checked it is non-null, so callers may
   * attach listeners without a null check.
   */
  @NonNull
  public final Button SDIDActivityAddSpaceButtonCancel;

  /**
   * Save button, resolved and null-checked in bind just after the cancel button.
   */
  @NonNull
  public final Button SDIDActivityAddSpaceButtonSave;

  /**
   * First of seventeen ShapeableImageView fields; this one has no numeric suffix, while the others
   * are numbered 1 through 16.
   */
  @NonNull
  public final ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile;

  /**
   * Numbered image views are declared and checked in string order of their ids (1, 10 to 16, then
   * 2 to 9), not in numeric order; code that walks them by number has to map suffixes itself.
   */
  @NonNull
  public final ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile1;

  @NonNull
  public final ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile10;

  @NonNull
  public final ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile11;

  @NonNull
  public final ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile12;

  @NonNull
  public final ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile13;

  @NonNull
  public final ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile14;

  @NonNull
  public final ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile15;

  @NonNull
  public final ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile16;

  @NonNull
  public final ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile2;

  @NonNull
  public final ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile3;

  @NonNull
  public final ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile4;

  @NonNull
  public final ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile5;

  @NonNull
  public final ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile6;

  @NonNull
  public final ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile7;

  @NonNull
  public final ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile8;

  @NonNull
  public final ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile9;

  /**
   * Text input for the name, the last child view that bind resolves.
   */
  @NonNull
  public final TextInputEditText SDIDActivityAddSpaceEditTextSpaceName;

  /**
   * Same object as rootView, cast to ScrollView in bind, so it gives a second public handle on the
   * root.
   */
  @NonNull
  public final ScrollView main;

  /**
   * Only bind calls this constructor, and only after every argument has been checked for null; the
   * parameter order must match the argument order in bind's return statement exactly.
   */
  private ActivityGwAddSapceBinding(@NonNull ScrollView rootView, @NonNull Button SDIDActivityAddSpaceButtonCancel,
      @NonNull Button SDIDActivityAddSpaceButtonSave,
      @NonNull ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile,
      @NonNull ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile1,
      @NonNull ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile10,
      @NonNull ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile11,
      @NonNull ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile12,
      @NonNull ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile13,
      @NonNull ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile14,
      @NonNull ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile15,
      @NonNull ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile16,
      @NonNull ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile2,
      @NonNull ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile3,
      @NonNull ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile4,
      @NonNull ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile5,
      @NonNull ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile6,
      @NonNull ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile7,
      @NonNull ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile8,
      @NonNull ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile9,
      @NonNull TextInputEditText SDIDActivityAddSpaceEditTextSpaceName, @NonNull ScrollView main) {
    // Plain field assignments with no copying or checks; the views stay owned by the layout tree
    // that bind searched.
    this.rootView = rootView;
    this.SDIDActivityAddSpaceButtonCancel = SDIDActivityAddSpaceButtonCancel;
    this.SDIDActivityAddSpaceButtonSave = SDIDActivityAddSpaceButtonSave;
    this.SDIDActivityAddSpaceCircleImageViewImageProfile = SDIDActivityAddSpaceCircleImageViewImageProfile;
    this.SDIDActivityAddSpaceCircleImageViewImageProfile1 = SDIDActivityAddSpaceCircleImageViewImageProfile1;
    this.SDIDActivityAddSpaceCircleImageViewImageProfile10 = SDIDActivityAddSpaceCircleImageViewImageProfile10;
    this.SDIDActivityAddSpaceCircleImageViewImageProfile11 = SDIDActivityAddSpaceCircleImageViewImageProfile11;
    this.SDIDActivityAddSpaceCircleImageViewImageProfile12 = SDIDActivityAddSpaceCircleImageViewImageProfile12;
    this.SDIDActivityAddSpaceCircleImageViewImageProfile13 = SDIDActivityAddSpaceCircleImageViewImageProfile13;
    this.SDIDActivityAddSpaceCircleImageViewImageProfile14 = SDIDActivityAddSpaceCircleImageViewImageProfile14;
    this.SDIDActivityAddSpaceCircleImageViewImageProfile15 = SDIDActivityAddSpaceCircleImageViewImageProfile15;
    this.SDIDActivityAddSpaceCircleImageViewImageProfile16 = SDIDActivityAddSpaceCircleImageViewImageProfile16;
    this.SDIDActivityAddSpaceCircleImageViewImageProfile2 = SDIDActivityAddSpaceCircleImageViewImageProfile2;
    this.SDIDActivityAddSpaceCircleImageViewImageProfile3 = SDIDActivityAddSpaceCircleImageViewImageProfile3;
    this.SDIDActivityAddSpaceCircleImageViewImageProfile4 = SDIDActivityAddSpaceCircleImageViewImageProfile4;
    this.SDIDActivityAddSpaceCircleImageViewImageProfile5 = SDIDActivityAddSpaceCircleImageViewImageProfile5;
    this.SDIDActivityAddSpaceCircleImageViewImageProfile6 = SDIDActivityAddSpaceCircleImageViewImageProfile6;
    this.SDIDActivityAddSpaceCircleImageViewImageProfile7 = SDIDActivityAddSpaceCircleImageViewImageProfile7;
    this.SDIDActivityAddSpaceCircleImageViewImageProfile8 = SDIDActivityAddSpaceCircleImageViewImageProfile8;
    this.SDIDActivityAddSpaceCircleImageViewImageProfile9 = SDIDActivityAddSpaceCircleImageViewImageProfile9;
    this.SDIDActivityAddSpaceEditTextSpaceName = SDIDActivityAddSpaceEditTextSpaceName;
    this.main = main;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, which callers typically pass to
   * setContentView or return from a view-creation callback.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * this suits a root that becomes an activity's content view.
   */
  @NonNull
  public static ActivityGwAddSapceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityGwAddSapceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent to build layout params
    // for the root, while leaving the choice of adding it to the next step.
    View root = inflater.inflate(R.layout.activity_gw_add_sapce, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own root view;
    // inflating with attachToRoot true would return the parent instead, and bind would then look
    // up views from the wrong root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens only after any attachment, so a lookup failure throws once the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child by id under rootView and returns a binding holding all of them;
   * it fails fast on the first id that has no matching view.
   */
  @NonNull
  public static ActivityGwAddSapceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block used as a structured exit: any break jumps past the return to the error code
    // at the end, so reaching the end of the method always means some view was missing.
    missingId: {
      // Each step sets id before the lookup so the error path can report it, then stops at the
      // first null; later views are never searched once one fails.
      id = R.id.SD_ID_Activity_AddSpace_Button_Cancel;
      Button SDIDActivityAddSpaceButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSpaceButtonCancel == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSpace_Button_Save;
      Button SDIDActivityAddSpaceButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSpaceButtonSave == null) {
        break missingId;
      }

      // Worked case: if the layout lacks the view with id suffix _10 but has all earlier ones, the
      // checks for Cancel, Save, the unsuffixed image and _1 pass, id is then set to the _10 id,
      // and the break leaves that value for the message.
      id = R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile;
      ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSpaceCircleImageViewImageProfile == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_1;
      ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSpaceCircleImageViewImageProfile1 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_10;
      ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile10 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSpaceCircleImageViewImageProfile10 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_11;
      ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile11 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSpaceCircleImageViewImageProfile11 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_12;
      ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile12 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSpaceCircleImageViewImageProfile12 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_13;
      ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile13 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSpaceCircleImageViewImageProfile13 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_14;
      ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile14 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSpaceCircleImageViewImageProfile14 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_15;
      ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile15 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSpaceCircleImageViewImageProfile15 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_16;
      ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile16 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSpaceCircleImageViewImageProfile16 == null) {
        break missingId;
      }

      // Suffixes 2 through 9 come after 16 here, matching the field and constructor order, so the
      // first missing id reported follows string order, not numeric order.
      id = R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_2;
      ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSpaceCircleImageViewImageProfile2 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_3;
      ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile3 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSpaceCircleImageViewImageProfile3 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_4;
      ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile4 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSpaceCircleImageViewImageProfile4 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_5;
      ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile5 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSpaceCircleImageViewImageProfile5 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_6;
      ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile6 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSpaceCircleImageViewImageProfile6 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_7;
      ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile7 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSpaceCircleImageViewImageProfile7 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_8;
      ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile8 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSpaceCircleImageViewImageProfile8 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_9;
      ShapeableImageView SDIDActivityAddSpaceCircleImageViewImageProfile9 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSpaceCircleImageViewImageProfile9 == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required child has been found and the root cast below
      // is the only remaining way to fail.
      id = R.id.SD_ID_Activity_AddSpace_EditText_SpaceName;
      TextInputEditText SDIDActivityAddSpaceEditTextSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSpaceEditTextSpaceName == null) {
        break missingId;
      }

      // No lookup is needed because the root view itself is this ScrollView; the cast throws
      // ClassCastException if the given root is any other view type.
      ScrollView main = (ScrollView) rootView;

      // Passes the root twice, as rootView and as main, so both fields refer to one object.
      return new ActivityGwAddSapceBinding((ScrollView) rootView, SDIDActivityAddSpaceButtonCancel,
          SDIDActivityAddSpaceButtonSave, SDIDActivityAddSpaceCircleImageViewImageProfile,
          SDIDActivityAddSpaceCircleImageViewImageProfile1, SDIDActivityAddSpaceCircleImageViewImageProfile10,
          SDIDActivityAddSpaceCircleImageViewImageProfile11, SDIDActivityAddSpaceCircleImageViewImageProfile12,
          SDIDActivityAddSpaceCircleImageViewImageProfile13, SDIDActivityAddSpaceCircleImageViewImageProfile14,
          SDIDActivityAddSpaceCircleImageViewImageProfile15, SDIDActivityAddSpaceCircleImageViewImageProfile16,
          SDIDActivityAddSpaceCircleImageViewImageProfile2, SDIDActivityAddSpaceCircleImageViewImageProfile3,
          SDIDActivityAddSpaceCircleImageViewImageProfile4, SDIDActivityAddSpaceCircleImageViewImageProfile5,
          SDIDActivityAddSpaceCircleImageViewImageProfile6, SDIDActivityAddSpaceCircleImageViewImageProfile7,
          SDIDActivityAddSpaceCircleImageViewImageProfile8, SDIDActivityAddSpaceCircleImageViewImageProfile9,
          SDIDActivityAddSpaceEditTextSpaceName, main);
    }
    // Reached only through a break; getResourceName turns the saved numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so a binding that exists always has
    // every view field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
