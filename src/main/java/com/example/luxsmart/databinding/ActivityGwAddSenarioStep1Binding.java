/*
 * Ties the views of the layout resource activity_gw_add_senario_step1 to typed final fields so
 * callers can reach them without repeated id lookups. The two inflate methods build the view tree,
 * optionally attach it to a parent, and then hand it to bind. bind searches beneath the root for
 * each required id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. When every view is found, bind casts the root to FrameLayout and passes everything
 * to the private constructor. Every field is final and set once, so an instance never changes
 * after bind returns it.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.luxsmart.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityGwAddSenarioStep1Binding implements ViewBinding {
  /**
   * This is the same object as main. Both come from the single view that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView GWIDAddSenarioStep11ImageViewAdd;

  @NonNull
  public final ImageView GWIDAddSenarioStep11ImageViewUser;

  /**
   * The two radio buttons and the radio group are each looked up by their own id. bind does not
   * check that the buttons sit inside the group, so that nesting depends on the layout file alone.
   */
  @NonNull
  public final RadioButton GWIDAddSenarioStep1ActivityRadioButtonInstantSenario;

  @NonNull
  public final RadioButton GWIDAddSenarioStep1ActivityRadioButtonTimeSenario;

  @NonNull
  public final RadioGroup GWIDAddSenarioStep1ActivityRadioGroup;

  @NonNull
  public final LinearLayout GWIDPart1AddSenarioStep11Activity;

  @NonNull
  public final LinearLayout GWIDPart2AddSenarioStep11Activity;

  @NonNull
  public final ImageView GWIDPart3AddSenarioStep11Activity;

  @NonNull
  public final TextView GWIDPart4AddSenarioStep11Activity;

  @NonNull
  public final TextView GWIDPart5AddSenarioStep11Activity;

  @NonNull
  public final Button SDIDActivityAddSenarioStep1ButtonNext;

  /**
   * Seven ShapeableImageView fields follow, with the suffixes none and 1 through 6. Each is bound
   * to its own id in that order.
   */
  @NonNull
  public final ShapeableImageView SDIDActivityAddSenarioStep1CircleImageViewImageProfile;

  @NonNull
  public final ShapeableImageView SDIDActivityAddSenarioStep1CircleImageViewImageProfile1;

  @NonNull
  public final ShapeableImageView SDIDActivityAddSenarioStep1CircleImageViewImageProfile2;

  @NonNull
  public final ShapeableImageView SDIDActivityAddSenarioStep1CircleImageViewImageProfile3;

  @NonNull
  public final ShapeableImageView SDIDActivityAddSenarioStep1CircleImageViewImageProfile4;

  @NonNull
  public final ShapeableImageView SDIDActivityAddSenarioStep1CircleImageViewImageProfile5;

  @NonNull
  public final ShapeableImageView SDIDActivityAddSenarioStep1CircleImageViewImageProfile6;

  @NonNull
  public final TextInputEditText SDIDActivityAddSenarioStep1EditTextDescription;

  @NonNull
  public final TextInputEditText SDIDActivityAddSenarioStep1EditTextSpaceName;

  /**
   * main and rootView refer to the same FrameLayout, so changes made through either one show up in
   * both.
   */
  @NonNull
  public final FrameLayout main;

  /**
   * The constructor stores the references without checking them. It relies on bind having already
   * rejected nulls and confirmed that the root is a FrameLayout.
   */
  private ActivityGwAddSenarioStep1Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView GWIDAddSenarioStep11ImageViewAdd,
      @NonNull ImageView GWIDAddSenarioStep11ImageViewUser,
      @NonNull RadioButton GWIDAddSenarioStep1ActivityRadioButtonInstantSenario,
      @NonNull RadioButton GWIDAddSenarioStep1ActivityRadioButtonTimeSenario,
      @NonNull RadioGroup GWIDAddSenarioStep1ActivityRadioGroup,
      @NonNull LinearLayout GWIDPart1AddSenarioStep11Activity,
      @NonNull LinearLayout GWIDPart2AddSenarioStep11Activity,
      @NonNull ImageView GWIDPart3AddSenarioStep11Activity,
      @NonNull TextView GWIDPart4AddSenarioStep11Activity,
      @NonNull TextView GWIDPart5AddSenarioStep11Activity, @NonNull Button SDIDActivityAddSenarioStep1ButtonNext,
      @NonNull ShapeableImageView SDIDActivityAddSenarioStep1CircleImageViewImageProfile,
      @NonNull ShapeableImageView SDIDActivityAddSenarioStep1CircleImageViewImageProfile1,
      @NonNull ShapeableImageView SDIDActivityAddSenarioStep1CircleImageViewImageProfile2,
      @NonNull ShapeableImageView SDIDActivityAddSenarioStep1CircleImageViewImageProfile3,
      @NonNull ShapeableImageView SDIDActivityAddSenarioStep1CircleImageViewImageProfile4,
      @NonNull ShapeableImageView SDIDActivityAddSenarioStep1CircleImageViewImageProfile5,
      @NonNull ShapeableImageView SDIDActivityAddSenarioStep1CircleImageViewImageProfile6,
      @NonNull TextInputEditText SDIDActivityAddSenarioStep1EditTextDescription,
      @NonNull TextInputEditText SDIDActivityAddSenarioStep1EditTextSpaceName,
      @NonNull FrameLayout main) {
    // Arguments are matched by position, and many share a type, such as the seven
    // ShapeableImageViews and the two TextInputEditTexts. Swapping two of them in this list or in
    // bind's call would still compile but would attach the wrong view to a field.
    this.rootView = rootView;
    this.GWIDAddSenarioStep11ImageViewAdd = GWIDAddSenarioStep11ImageViewAdd;
    this.GWIDAddSenarioStep11ImageViewUser = GWIDAddSenarioStep11ImageViewUser;
    this.GWIDAddSenarioStep1ActivityRadioButtonInstantSenario = GWIDAddSenarioStep1ActivityRadioButtonInstantSenario;
    this.GWIDAddSenarioStep1ActivityRadioButtonTimeSenario = GWIDAddSenarioStep1ActivityRadioButtonTimeSenario;
    this.GWIDAddSenarioStep1ActivityRadioGroup = GWIDAddSenarioStep1ActivityRadioGroup;
    this.GWIDPart1AddSenarioStep11Activity = GWIDPart1AddSenarioStep11Activity;
    this.GWIDPart2AddSenarioStep11Activity = GWIDPart2AddSenarioStep11Activity;
    this.GWIDPart3AddSenarioStep11Activity = GWIDPart3AddSenarioStep11Activity;
    this.GWIDPart4AddSenarioStep11Activity = GWIDPart4AddSenarioStep11Activity;
    this.GWIDPart5AddSenarioStep11Activity = GWIDPart5AddSenarioStep11Activity;
    this.SDIDActivityAddSenarioStep1ButtonNext = SDIDActivityAddSenarioStep1ButtonNext;
    this.SDIDActivityAddSenarioStep1CircleImageViewImageProfile = SDIDActivityAddSenarioStep1CircleImageViewImageProfile;
    this.SDIDActivityAddSenarioStep1CircleImageViewImageProfile1 = SDIDActivityAddSenarioStep1CircleImageViewImageProfile1;
    this.SDIDActivityAddSenarioStep1CircleImageViewImageProfile2 = SDIDActivityAddSenarioStep1CircleImageViewImageProfile2;
    this.SDIDActivityAddSenarioStep1CircleImageViewImageProfile3 = SDIDActivityAddSenarioStep1CircleImageViewImageProfile3;
    this.SDIDActivityAddSenarioStep1CircleImageViewImageProfile4 = SDIDActivityAddSenarioStep1CircleImageViewImageProfile4;
    this.SDIDActivityAddSenarioStep1CircleImageViewImageProfile5 = SDIDActivityAddSenarioStep1CircleImageViewImageProfile5;
    this.SDIDActivityAddSenarioStep1CircleImageViewImageProfile6 = SDIDActivityAddSenarioStep1CircleImageViewImageProfile6;
    this.SDIDActivityAddSenarioStep1EditTextDescription = SDIDActivityAddSenarioStep1EditTextDescription;
    this.SDIDActivityAddSenarioStep1EditTextSpaceName = SDIDActivityAddSenarioStep1EditTextSpaceName;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view that bind received, now typed as FrameLayout. This is the view to pass to
    // setContentView or to add to a container.
    return rootView;
  }

  /**
   * Delegates with no parent and attachment off. With no parent, LayoutInflater cannot build
   * layout params for the root, so any layout_ sizes on the root element of the XML are not
   * applied until a caller adds the view somewhere.
   */
  @NonNull
  public static ActivityGwAddSenarioStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGwAddSenarioStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent rather than the new view, and bind needs the inflated
    // root itself. A non-null parent still lets the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.activity_gw_add_senario_step1, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException here,
      // because nothing but this flag guards the parent against null.
      parent.addView(root);
    }
    // Any attachment has already happened at this point. If bind then throws over a missing view,
    // the inflated root stays added to the parent even though no binding is returned.
    return bind(root);
  }

  /**
   * rootView must contain every required id beneath it and must itself be a FrameLayout. A missing
   * id ends in a NullPointerException, and a wrong root type ends in a ClassCastException at the
   * cast, after all lookups have passed.
   */
  @NonNull
  public static ActivityGwAddSenarioStep1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its id is reported in the thrown exception.
    int id;
    // A break leaves the labelled block and skips the return, landing on the exception code below.
    // id still holds the value set just before the failed lookup. For example, if only the radio
    // group is absent, the first four lookups succeed, id is set to the radio group's id, the
    // lookup returns null, and the exception names that resource.
    missingId: {
      id = R.id.GW_ID_AddSenarioStep_1_1_ImageView_Add;
      // findChildViewById returns the view cast to the declared type. A view with the right id but
      // a different class would fail with a ClassCastException rather than reach the null check.
      ImageView GWIDAddSenarioStep11ImageViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddSenarioStep11ImageViewAdd == null) {
        break missingId;
      }

      id = R.id.GW_ID_AddSenarioStep_1_1_ImageView_User;
      ImageView GWIDAddSenarioStep11ImageViewUser = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddSenarioStep11ImageViewUser == null) {
        break missingId;
      }

      id = R.id.GW_ID_Add_Senario_Step1_Activity_RadioButton_InstantSenario;
      RadioButton GWIDAddSenarioStep1ActivityRadioButtonInstantSenario = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddSenarioStep1ActivityRadioButtonInstantSenario == null) {
        break missingId;
      }

      id = R.id.GW_ID_Add_Senario_Step1_Activity_RadioButton_TimeSenario;
      RadioButton GWIDAddSenarioStep1ActivityRadioButtonTimeSenario = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddSenarioStep1ActivityRadioButtonTimeSenario == null) {
        break missingId;
      }

      id = R.id.GW_ID_Add_Senario_Step1_Activity_RadioGroup;
      RadioGroup GWIDAddSenarioStep1ActivityRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAddSenarioStep1ActivityRadioGroup == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part1_AddSenarioStep_1_1_Activity;
      LinearLayout GWIDPart1AddSenarioStep11Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart1AddSenarioStep11Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part2_AddSenarioStep_1_1_Activity;
      LinearLayout GWIDPart2AddSenarioStep11Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart2AddSenarioStep11Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part3_AddSenarioStep_1_1_Activity;
      ImageView GWIDPart3AddSenarioStep11Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart3AddSenarioStep11Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part4_AddSenarioStep_1_1_Activity;
      TextView GWIDPart4AddSenarioStep11Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart4AddSenarioStep11Activity == null) {
        break missingId;
      }

      id = R.id.GW_ID_Part5_AddSenarioStep_1_1_Activity;
      TextView GWIDPart5AddSenarioStep11Activity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart5AddSenarioStep11Activity == null) {
        break missingId;
      }

      // The Next button is looked up before the image and text views. If several views are missing
      // at once, only the first one in this sequence is reported.
      id = R.id.SD_ID_Activity_AddSenarioStep_1_Button_Next;
      Button SDIDActivityAddSenarioStep1ButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSenarioStep1ButtonNext == null) {
        break missingId;
      }

      // The seven ShapeableImageView lookups repeat the same pattern with consecutive ids. Each
      // must succeed separately, and none is optional.
      id = R.id.SD_ID_Activity_AddSenarioStep_1_CircleImageView_ImageProfile;
      ShapeableImageView SDIDActivityAddSenarioStep1CircleImageViewImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSenarioStep1CircleImageViewImageProfile == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSenarioStep_1_CircleImageView_ImageProfile_1;
      ShapeableImageView SDIDActivityAddSenarioStep1CircleImageViewImageProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSenarioStep1CircleImageViewImageProfile1 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSenarioStep_1_CircleImageView_ImageProfile_2;
      ShapeableImageView SDIDActivityAddSenarioStep1CircleImageViewImageProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSenarioStep1CircleImageViewImageProfile2 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSenarioStep_1_CircleImageView_ImageProfile_3;
      ShapeableImageView SDIDActivityAddSenarioStep1CircleImageViewImageProfile3 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSenarioStep1CircleImageViewImageProfile3 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSenarioStep_1_CircleImageView_ImageProfile_4;
      ShapeableImageView SDIDActivityAddSenarioStep1CircleImageViewImageProfile4 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSenarioStep1CircleImageViewImageProfile4 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSenarioStep_1_CircleImageView_ImageProfile_5;
      ShapeableImageView SDIDActivityAddSenarioStep1CircleImageViewImageProfile5 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSenarioStep1CircleImageViewImageProfile5 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSenarioStep_1_CircleImageView_ImageProfile_6;
      ShapeableImageView SDIDActivityAddSenarioStep1CircleImageViewImageProfile6 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSenarioStep1CircleImageViewImageProfile6 == null) {
        break missingId;
      }

      // The two TextInputEditText lookups come last. A layout missing only these would pass every
      // earlier check and fail here.
      id = R.id.SD_ID_Activity_AddSenarioStep_1_EditText_Description;
      TextInputEditText SDIDActivityAddSenarioStep1EditTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSenarioStep1EditTextDescription == null) {
        break missingId;
      }

      id = R.id.SD_ID_Activity_AddSenarioStep_1_EditText_SpaceName;
      TextInputEditText SDIDActivityAddSenarioStep1EditTextSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (SDIDActivityAddSenarioStep1EditTextSpaceName == null) {
        break missingId;
      }

      // This cast is reached only after every lookup succeeded. The same cast is repeated in the
      // constructor call, so main and the stored root are one object.
      FrameLayout main = (FrameLayout) rootView;

      return new ActivityGwAddSenarioStep1Binding((FrameLayout) rootView,
          GWIDAddSenarioStep11ImageViewAdd, GWIDAddSenarioStep11ImageViewUser,
          GWIDAddSenarioStep1ActivityRadioButtonInstantSenario,
          GWIDAddSenarioStep1ActivityRadioButtonTimeSenario, GWIDAddSenarioStep1ActivityRadioGroup,
          GWIDPart1AddSenarioStep11Activity, GWIDPart2AddSenarioStep11Activity,
          GWIDPart3AddSenarioStep11Activity, GWIDPart4AddSenarioStep11Activity,
          GWIDPart5AddSenarioStep11Activity, SDIDActivityAddSenarioStep1ButtonNext,
          SDIDActivityAddSenarioStep1CircleImageViewImageProfile,
          SDIDActivityAddSenarioStep1CircleImageViewImageProfile1,
          SDIDActivityAddSenarioStep1CircleImageViewImageProfile2,
          SDIDActivityAddSenarioStep1CircleImageViewImageProfile3,
          SDIDActivityAddSenarioStep1CircleImageViewImageProfile4,
          SDIDActivityAddSenarioStep1CircleImageViewImageProfile5,
          SDIDActivityAddSenarioStep1CircleImageViewImageProfile6,
          SDIDActivityAddSenarioStep1EditTextDescription,
          SDIDActivityAddSenarioStep1EditTextSpaceName, main);
    }
    // This runs only after a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException instead if the id is unknown
    // to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a checked exception, so callers of bind or
    // inflate that want to recover from a mismatched layout must catch that type explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
