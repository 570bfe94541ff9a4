/*
 * Binds a login layout with a LinearLayout root holding a button, an edit text, two image views,
 * four text views and a nested linear layout. inflate builds the tree and hands it to bind. bind
 * looks up all nine children under the root, in a fixed order. It constructs the binding only if
 * every lookup succeeds; otherwise it throws, naming the first id it could not find. The public
 * final fields give callers direct, cast-free access to those views.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.luxsmart.R;

public final class ActivityGwLoginBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the same object as the main field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button GWIDLoginActivityButtonLogin;

  /**
   * Exposes the EditText itself; this class reads no text from it and does no checks, so callers
   * handle any input rules.
   */
  @NonNull
  public final EditText GWIDLoginActivityEditTextPhoneNumber;

  @NonNull
  public final ImageView GWIDLoginActivityImageViewFingerPrint;

  @NonNull
  public final TextView GWIDLoginActivityTextViewFingerPrint;

  @NonNull
  public final TextView GWIDLoginActivityTextViewForgetPassword;

  @NonNull
  public final TextView GWIDLoginActivityTextViewRegister;

  @NonNull
  public final TextView GWIDPart15LoginActivity;

  @NonNull
  public final ImageView GWIDPart1LoginActivity;

  @NonNull
  public final LinearLayout GWIDPart2LoginActivity;

  /**
   * The root itself, cast to LinearLayout in bind, and not a child view.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Private, so instances exist only through bind, with every argument already found and non-null.
   */
  private ActivityGwLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button GWIDLoginActivityButtonLogin,
      @NonNull EditText GWIDLoginActivityEditTextPhoneNumber,
      @NonNull ImageView GWIDLoginActivityImageViewFingerPrint,
      @NonNull TextView GWIDLoginActivityTextViewFingerPrint,
      @NonNull TextView GWIDLoginActivityTextViewForgetPassword,
      @NonNull TextView GWIDLoginActivityTextViewRegister,
      @NonNull TextView GWIDPart15LoginActivity, @NonNull ImageView GWIDPart1LoginActivity,
      @NonNull LinearLayout GWIDPart2LoginActivity, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.GWIDLoginActivityButtonLogin = GWIDLoginActivityButtonLogin;
    this.GWIDLoginActivityEditTextPhoneNumber = GWIDLoginActivityEditTextPhoneNumber;
    this.GWIDLoginActivityImageViewFingerPrint = GWIDLoginActivityImageViewFingerPrint;
    this.GWIDLoginActivityTextViewFingerPrint = GWIDLoginActivityTextViewFingerPrint;
    this.GWIDLoginActivityTextViewForgetPassword = GWIDLoginActivityTextViewForgetPassword;
    this.GWIDLoginActivityTextViewRegister = GWIDLoginActivityTextViewRegister;
    this.GWIDPart15LoginActivity = GWIDPart15LoginActivity;
    this.GWIDPart1LoginActivity = GWIDPart1LoginActivity;
    this.GWIDPart2LoginActivity = GWIDPart2LoginActivity;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGwLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGwLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to derive the root's layout params; attaching is deferred so
    // the inflated root, not parent, is the view returned.
    View root = inflater.inflate(R.layout.activity_gw_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // An inflated tree is checked the same way as a tree passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityGwLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Order matters for reporting: if the login button and the register text view are both
      // missing, id still names the login button when the block is left.
      id = R.id.GW_ID_Login_Activity_Button_Login;
      // The search covers only rootView's descendants, so an id that exists only in another part
      // of the window counts as missing.
      Button GWIDLoginActivityButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (GWIDLoginActivityButtonLogin == null) {
        break missingId;
      }

      id = R.id.GW_ID_Login_Activity_EditText_PhoneNumber;
      EditText GWIDLoginActivityEditTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (GWIDLoginActivityEditTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.GW_ID_Login_Activity_ImageView_FingerPrint;
      ImageView GWIDLoginActivityImageViewFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (GWIDLoginActivityImageViewFingerPrint == null) {
        break missingId;
      }

      id = R.id.GW_ID_Login_Activity_TextView_FingerPrint;
      TextView GWIDLoginActivityTextViewFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (GWIDLoginActivityTextViewFingerPrint == null) {
        break missingId;
      }

      id = R.id.GW_ID_Login_Activity_TextView_ForgetPassword;
      TextView GWIDLoginActivityTextViewForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (GWIDLoginActivityTextViewForgetPassword == null) {
        break missingId;
      }

      id = R.id.GW_ID_Login_Activity_TextView_Register;
      TextView GWIDLoginActivityTextViewRegister = ViewBindings.findChildViewById(rootView, id);
      if (GWIDLoginActivityTextViewRegister == null) {
        break missingId;
      }

      // The field name drops the underscores and case of the id GW_ID_part1_5_login_activity; the
      // view itself comes from that exact id.
      id = R.id.GW_ID_part1_5_login_activity;
      TextView GWIDPart15LoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart15LoginActivity == null) {
        break missingId;
      }

      id = R.id.GW_ID_part1_login_activity;
      ImageView GWIDPart1LoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart1LoginActivity == null) {
        break missingId;
      }

      id = R.id.GW_ID_part2_login_activity;
      LinearLayout GWIDPart2LoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (GWIDPart2LoginActivity == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type throws a ClassCastException here,
      // after all nine lookups have succeeded.
      LinearLayout main = (LinearLayout) rootView;

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type, so a swap would still compile but bind the wrong views.
      return new ActivityGwLoginBinding((LinearLayout) rootView, GWIDLoginActivityButtonLogin,
          GWIDLoginActivityEditTextPhoneNumber, GWIDLoginActivityImageViewFingerPrint,
          GWIDLoginActivityTextViewFingerPrint, GWIDLoginActivityTextViewForgetPassword,
          GWIDLoginActivityTextViewRegister, GWIDPart15LoginActivity, GWIDPart1LoginActivity,
          GWIDPart2LoginActivity, main);
    }
    // Reached only by a break; id is the resource whose lookup just returned null, turned into
    // "package:id/name" text.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the missing resource's name appended, for example
    // when the layout lacks GW_ID_Login_Activity_EditText_PhoneNumber.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
