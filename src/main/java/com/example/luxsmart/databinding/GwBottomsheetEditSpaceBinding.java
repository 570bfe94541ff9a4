/*
 * Inflates or wraps the gw_bottomsheet_edit_space layout and exposes typed references to twenty
 * views: a cancel button, a save button, seventeen ShapeableImageView instances and one
 * TextInputEditText. Both inflate overloads finish in bind. bind searches the root for each view
 * ID in a fixed order and either hands all of them to the private constructor or throws with the
 * resource name of the first ID it could not find. The root must be a LinearLayout. Every field is
 * final and set once, and nothing is cached, so each bind call repeats all twenty lookups.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.luxsmart.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while the public
 * fields give callers direct access to the layout's controls without their own findViewById calls.
 */
public final class GwBottomsheetEditSpaceBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received, cast to LinearLayout; this is the view callers
   * add to a container or show.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.SD_ID_Dialog_EditSpace_Button_Cancel. If the layout lacks it, bind throws
   * before any instance exists, so this field is never null.
   */
  @NonNull
  public final Button SDIDDialogEditSpaceButtonCancel;

  /**
   * Looked up second, right after Cancel, so a layout missing both buttons reports the Cancel ID,
   * not this one.
   */
  @NonNull
  public final Button SDIDDialogEditSpaceButtonSave;

  /**
   * The unsuffixed image view, found under an ID with no number; it is looked up before the
   * sixteen numbered ones that follow.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile;

  /**
   * Declaration order is string order of the names, not numeric order: the field after
   * ImageProfile1 is ImageProfile10, and 10 through 16 sit between 1 and 2. Code that walks these
   * views by number has to map names itself rather than follow this order.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile1;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile10;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile11;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile12;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile13;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile14;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile15;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile16;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile2;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile3;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile4;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile5;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile6;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile7;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile8;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile9;

  /**
   * The one text field bound here; it is looked up last in bind.
   */
  @NonNull
  public final TextInputEditText SDIDDialogEditSpaceEditTextDeviceName;

  /**
   * Every parameter after rootView is positional, and seventeen of them share the
   * ShapeableImageView type, so the compiler cannot catch a swapped argument. The call in bind
   * must list them in exactly this order, or fields would silently point at the wrong views.
   */
  private GwBottomsheetEditSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull Button SDIDDialogEditSpaceButtonCancel,
      @NonNull Button SDIDDialogEditSpaceButtonSave,
      @NonNull com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile,
      @NonNull com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile1,
      @NonNull com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile10,
      @NonNull com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile11,
      @NonNull com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile12,
      @NonNull com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile13,
      @NonNull com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile14,
      @NonNull com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile15,
      @NonNull com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile16,
      @NonNull com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile2,
      @NonNull com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile3,
      @NonNull com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile4,
      @NonNull com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile5,
      @NonNull com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile6,
      @NonNull com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile7,
      @NonNull com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile8,
      @NonNull com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile9,
      @NonNull TextInputEditText SDIDDialogEditSpaceEditTextDeviceName) {
    // Only reference copies are made here and no view is touched, so construction cannot fail once
    // bind holds all twenty views.
    this.rootView = rootView;
    this.SDIDDialogEditSpaceButtonCancel = SDIDDialogEditSpaceButtonCancel;
    this.SDIDDialogEditSpaceButtonSave = SDIDDialogEditSpaceButtonSave;
    this.SDIDDialogEditSpaceCircleImageViewImageProfile = SDIDDialogEditSpaceCircleImageViewImageProfile;
    this.SDIDDialogEditSpaceCircleImageViewImageProfile1 = SDIDDialogEditSpaceCircleImageViewImageProfile1;
    this.SDIDDialogEditSpaceCircleImageViewImageProfile10 = SDIDDialogEditSpaceCircleImageViewImageProfile10;
    this.SDIDDialogEditSpaceCircleImageViewImageProfile11 = SDIDDialogEditSpaceCircleImageViewImageProfile11;
    this.SDIDDialogEditSpaceCircleImageViewImageProfile12 = SDIDDialogEditSpaceCircleImageViewImageProfile12;
    this.SDIDDialogEditSpaceCircleImageViewImageProfile13 = SDIDDialogEditSpaceCircleImageViewImageProfile13;
    this.SDIDDialogEditSpaceCircleImageViewImageProfile14 = SDIDDialogEditSpaceCircleImageViewImageProfile14;
    this.SDIDDialogEditSpaceCircleImageViewImageProfile15 = SDIDDialogEditSpaceCircleImageViewImageProfile15;
    this.SDIDDialogEditSpaceCircleImageViewImageProfile16 = SDIDDialogEditSpaceCircleImageViewImageProfile16;
    this.SDIDDialogEditSpaceCircleImageViewImageProfile2 = SDIDDialogEditSpaceCircleImageViewImageProfile2;
    this.SDIDDialogEditSpaceCircleImageViewImageProfile3 = SDIDDialogEditSpaceCircleImageViewImageProfile3;
    this.SDIDDialogEditSpaceCircleImageViewImageProfile4 = SDIDDialogEditSpaceCircleImageViewImageProfile4;
    this.SDIDDialogEditSpaceCircleImageViewImageProfile5 = SDIDDialogEditSpaceCircleImageViewImageProfile5;
    this.SDIDDialogEditSpaceCircleImageViewImageProfile6 = SDIDDialogEditSpaceCircleImageViewImageProfile6;
    this.SDIDDialogEditSpaceCircleImageViewImageProfile7 = SDIDDialogEditSpaceCircleImageViewImageProfile7;
    this.SDIDDialogEditSpaceCircleImageViewImageProfile8 = SDIDDialogEditSpaceCircleImageViewImageProfile8;
    this.SDIDDialogEditSpaceCircleImageViewImageProfile9 = SDIDDialogEditSpaceCircleImageViewImageProfile9;
    // Last assignment; after this the instance never changes, because every field is final.
    this.SDIDDialogEditSpaceEditTextDeviceName = SDIDDialogEditSpaceEditTextDeviceName;
  }

  /**
   * Returns the stored root: the view the inflater produced, or the view the caller passed to
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GwBottomsheetEditSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is built without parent layout params
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GwBottomsheetEditSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; when attachment is asked for, it happens separately
    // through addView. A non-null parent still supplies layout params. Passing true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.gw_bottomsheet_edit_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that already exists, for example one inflated elsewhere. It does not inflate
   * anything itself, and it throws rather than return a partial binding.
   */
  @NonNull
  public static GwBottomsheetEditSpaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still
    // holding the ID just searched. Because id is overwritten before each search, the message
    // names only the first missing view in lookup order, not every missing one.
    missingId: {
      id = R.id.SD_ID_Dialog_EditSpace_Button_Cancel;
      Button SDIDDialogEditSpaceButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (SDIDDialogEditSpaceButtonCancel == null) {
        break missingId;
      }

      // findChildViewById returns null when no matching view is found, and that null is the only
      // signal that triggers the break.
      id = R.id.SD_ID_Dialog_EditSpace_Button_Save;
      Button SDIDDialogEditSpaceButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (SDIDDialogEditSpaceButtonSave == null) {
        break missingId;
      }

      id = R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile;
      com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (SDIDDialogEditSpaceCircleImageViewImageProfile == null) {
        break missingId;
      }

      // Lookups follow the same string order as the fields. If both ImageProfile_2 and
      // ImageProfile_10 were absent, the check for _10 runs first and the exception names _10.
      id = R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_1;
      com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDDialogEditSpaceCircleImageViewImageProfile1 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_10;
      com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile10 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDDialogEditSpaceCircleImageViewImageProfile10 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_11;
      com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile11 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDDialogEditSpaceCircleImageViewImageProfile11 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_12;
      com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile12 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDDialogEditSpaceCircleImageViewImageProfile12 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_13;
      com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile13 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDDialogEditSpaceCircleImageViewImageProfile13 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_14;
      com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile14 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDDialogEditSpaceCircleImageViewImageProfile14 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_15;
      com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile15 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDDialogEditSpaceCircleImageViewImageProfile15 == null) {
        break missingId;
      }

      // The check for _16 runs before those for _2 through _9. Reordering these blocks changes
      // which ID a broken layout reports, but not whether bind succeeds.
      id = R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_16;
      com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile16 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDDialogEditSpaceCircleImageViewImageProfile16 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_2;
      com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDDialogEditSpaceCircleImageViewImageProfile2 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_3;
      com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile3 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDDialogEditSpaceCircleImageViewImageProfile3 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_4;
      com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile4 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDDialogEditSpaceCircleImageViewImageProfile4 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_5;
      com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile5 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDDialogEditSpaceCircleImageViewImageProfile5 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_6;
      com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile6 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDDialogEditSpaceCircleImageViewImageProfile6 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_7;
      com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile7 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDDialogEditSpaceCircleImageViewImageProfile7 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_8;
      com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile8 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDDialogEditSpaceCircleImageViewImageProfile8 == null) {
        break missingId;
      }

      id = R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_9;
      com.google.android.material.imageview.ShapeableImageView SDIDDialogEditSpaceCircleImageViewImageProfile9 = ViewBindings.findChildViewById(rootView, id);
      if (SDIDDialogEditSpaceCircleImageViewImageProfile9 == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is missing, all nineteen earlier searches have
      // already run, and their results are discarded when the throw happens.
      id = R.id.SD_ID_Dialog_EditSpace_EditText_DeviceName;
      TextInputEditText SDIDDialogEditSpaceEditTextDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (SDIDDialogEditSpaceEditTextDeviceName == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast of rootView throws
      // ClassCastException when the layout's root is another view type, even though every child
      // was found.
      return new GwBottomsheetEditSpaceBinding((LinearLayout) rootView,
          SDIDDialogEditSpaceButtonCancel, SDIDDialogEditSpaceButtonSave,
          SDIDDialogEditSpaceCircleImageViewImageProfile,
          SDIDDialogEditSpaceCircleImageViewImageProfile1,
          SDIDDialogEditSpaceCircleImageViewImageProfile10,
          SDIDDialogEditSpaceCircleImageViewImageProfile11,
          SDIDDialogEditSpaceCircleImageViewImageProfile12,
          SDIDDialogEditSpaceCircleImageViewImageProfile13,
          SDIDDialogEditSpaceCircleImageViewImageProfile14,
          SDIDDialogEditSpaceCircleImageViewImageProfile15,
          SDIDDialogEditSpaceCircleImageViewImageProfile16,
          SDIDDialogEditSpaceCircleImageViewImageProfile2,
          SDIDDialogEditSpaceCircleImageViewImageProfile3,
          SDIDDialogEditSpaceCircleImageViewImageProfile4,
          SDIDDialogEditSpaceCircleImageViewImageProfile5,
          SDIDDialogEditSpaceCircleImageViewImageProfile6,
          SDIDDialogEditSpaceCircleImageViewImageProfile7,
          SDIDDialogEditSpaceCircleImageViewImageProfile8,
          SDIDDialogEditSpaceCircleImageViewImageProfile9, SDIDDialogEditSpaceEditTextDeviceName);
    }
    // getResourceName renders the ID as package:type/entry, so the message carries the readable
    // name rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException instead of returning null means callers of bind and of both
    // inflate overloads never receive a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
