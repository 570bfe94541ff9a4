/*
 * Holds typed references to the views of the gw_bottomsheet_status_air_cooler layout, whose root
 * is a LinearLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up all
 * seventeen child views by resource ID in a fixed order and builds the binding only when every
 * lookup succeeds. Otherwise it throws, naming the first ID it could not find. Every field is
 * final and set once in the constructor, so a binding always points at one view tree for its whole
 * life.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.luxsmart.R;

public final class GwBottomsheetStatusAirCoolerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the root it is given to
   * LinearLayout, but only after all seventeen lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView GWIDAirCoolerStatusBottomSheetImageViewComponentIcon;

  @NonNull
  public final ImageView GWIDAirCoolerStatusBottomSheetImageViewLock;

  @NonNull
  public final ImageView GWIDAirCoolerStatusBottomSheetImageViewMenu;

  @NonNull
  public final ImageView GWIDAirCoolerStatusBottomSheetImageViewMotor;

  @NonNull
  public final ImageView GWIDAirCoolerStatusBottomSheetImageViewStar;

  @NonNull
  public final ImageView GWIDAirCoolerStatusBottomSheetImageViewWater;

  @NonNull
  public final LinearLayout GWIDAirCoolerStatusBottomSheetLinearLayoutMotor;

  @NonNull
  public final LinearLayout GWIDAirCoolerStatusBottomSheetLinearLayoutWater;

  @NonNull
  public final AppCompatRadioButton GWIDAirCoolerStatusBottomSheetRadioButton1Hour;

  @NonNull
  public final AppCompatRadioButton GWIDAirCoolerStatusBottomSheetRadioButton2Hour;

  @NonNull
  public final AppCompatRadioButton GWIDAirCoolerStatusBottomSheetRadioButton3Hour;

  /**
   * The group and its three radio buttons are separate fields because bind finds each one on its
   * own from rootView, not through the group.
   */
  @NonNull
  public final RadioGroup GWIDAirCoolerStatusBottomSheetRadioButtonGroupHour;

  @NonNull
  public final SeekBar GWIDAirCoolerStatusBottomSheetSeekBarSpeed;

  @NonNull
  public final TextView GWIDAirCoolerStatusBottomSheetTextViewDeviceName;

  @NonNull
  public final TextView GWIDAirCoolerStatusBottomSheetTextViewSeekBarPercent1;

  @NonNull
  public final TextView GWIDAirCoolerStatusBottomSheetTextViewSeekBarPercent2;

  /**
   * Looked up under R.id.GW_ID_Thermostat_Status_BottomSheet_Switch_ON_Or_OFF, so the layout must
   * declare a view with that ID for bind to succeed.
   */
  @NonNull
  public final Switch GWIDThermostatStatusBottomSheetSwitchONOrOFF;

  private GwBottomsheetStatusAirCoolerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView GWIDAirCoolerStatusBottomSheetImageViewComponentIcon,
      @NonNull ImageView GWIDAirCoolerStatusBottomSheetImageViewLock,
      @NonNull ImageView GWIDAirCoolerStatusBottomSheetImageViewMenu,
      @NonNull ImageView GWIDAirCoolerStatusBottomSheetImageViewMotor,
      @NonNull ImageView GWIDAirCoolerStatusBottomSheetImageViewStar,
      @NonNull ImageView GWIDAirCoolerStatusBottomSheetImageViewWater,
      @NonNull LinearLayout GWIDAirCoolerStatusBottomSheetLinearLayoutMotor,
      @NonNull LinearLayout GWIDAirCoolerStatusBottomSheetLinearLayoutWater,
      @NonNull AppCompatRadioButton GWIDAirCoolerStatusBottomSheetRadioButton1Hour,
      @NonNull AppCompatRadioButton GWIDAirCoolerStatusBottomSheetRadioButton2Hour,
      @NonNull AppCompatRadioButton GWIDAirCoolerStatusBottomSheetRadioButton3Hour,
      @NonNull RadioGroup GWIDAirCoolerStatusBottomSheetRadioButtonGroupHour,
      @NonNull SeekBar GWIDAirCoolerStatusBottomSheetSeekBarSpeed,
      @NonNull TextView GWIDAirCoolerStatusBottomSheetTextViewDeviceName,
      @NonNull TextView GWIDAirCoolerStatusBottomSheetTextViewSeekBarPercent1,
      @NonNull TextView GWIDAirCoolerStatusBottomSheetTextViewSeekBarPercent2,
      @NonNull Switch GWIDThermostatStatusBottomSheetSwitchONOrOFF) {
    this.rootView = rootView;
    this.GWIDAirCoolerStatusBottomSheetImageViewComponentIcon = GWIDAirCoolerStatusBottomSheetImageViewComponentIcon;
    this.GWIDAirCoolerStatusBottomSheetImageViewLock = GWIDAirCoolerStatusBottomSheetImageViewLock;
    this.GWIDAirCoolerStatusBottomSheetImageViewMenu = GWIDAirCoolerStatusBottomSheetImageViewMenu;
    this.GWIDAirCoolerStatusBottomSheetImageViewMotor = GWIDAirCoolerStatusBottomSheetImageViewMotor;
    this.GWIDAirCoolerStatusBottomSheetImageViewStar = GWIDAirCoolerStatusBottomSheetImageViewStar;
    this.GWIDAirCoolerStatusBottomSheetImageViewWater = GWIDAirCoolerStatusBottomSheetImageViewWater;
    this.GWIDAirCoolerStatusBottomSheetLinearLayoutMotor = GWIDAirCoolerStatusBottomSheetLinearLayoutMotor;
    this.GWIDAirCoolerStatusBottomSheetLinearLayoutWater = GWIDAirCoolerStatusBottomSheetLinearLayoutWater;
    this.GWIDAirCoolerStatusBottomSheetRadioButton1Hour = GWIDAirCoolerStatusBottomSheetRadioButton1Hour;
    this.GWIDAirCoolerStatusBottomSheetRadioButton2Hour = GWIDAirCoolerStatusBottomSheetRadioButton2Hour;
    this.GWIDAirCoolerStatusBottomSheetRadioButton3Hour = GWIDAirCoolerStatusBottomSheetRadioButton3Hour;
    this.GWIDAirCoolerStatusBottomSheetRadioButtonGroupHour = GWIDAirCoolerStatusBottomSheetRadioButtonGroupHour;
    this.GWIDAirCoolerStatusBottomSheetSeekBarSpeed = GWIDAirCoolerStatusBottomSheetSeekBarSpeed;
    this.GWIDAirCoolerStatusBottomSheetTextViewDeviceName = GWIDAirCoolerStatusBottomSheetTextViewDeviceName;
    this.GWIDAirCoolerStatusBottomSheetTextViewSeekBarPercent1 = GWIDAirCoolerStatusBottomSheetTextViewSeekBarPercent1;
    this.GWIDAirCoolerStatusBottomSheetTextViewSeekBarPercent2 = GWIDAirCoolerStatusBottomSheetTextViewSeekBarPercent2;
    this.GWIDThermostatStatusBottomSheetSwitchONOrOFF = GWIDThermostatStatusBottomSheetSwitchONOrOFF;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Needed by the ViewBinding interface, so callers can hand the whole sheet to a dialog or
    // container without knowing its concrete type.
    return rootView;
  }

  @NonNull
  public static GwBottomsheetStatusAirCoolerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params that a parent would generate, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GwBottomsheetStatusAirCoolerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false because, with true, inflate returns the
    // parent instead of the layout root, and bind needs the layout root. The parent is still
    // passed so that the root's layout params are built for it.
    View root = inflater.inflate(R.layout.gw_bottomsheet_status_air_cooler, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so callers
    // who ask to attach must supply a parent.
    if (attachToParent) {
      // Attaching happens before bind, so even when bind then throws for a missing view, the root
      // has already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GwBottomsheetStatusAirCoolerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID left in id.
    int id;
    // The only way to reach the lines after this block is a break, because the success path
    // returns from inside it. For example, if the menu icon is absent, the first three lookups
    // pass, the fourth breaks with id set to the menu ID, and the error message names that ID.
    missingId: {
      id = R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Component_Icon;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is
      // assigned to an ImageView, so a view of another type under this ID ends in a
      // ClassCastException here rather than in the missing-view error.
      ImageView GWIDAirCoolerStatusBottomSheetImageViewComponentIcon = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAirCoolerStatusBottomSheetImageViewComponentIcon == null) {
        break missingId;
      }

      id = R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Lock;
      ImageView GWIDAirCoolerStatusBottomSheetImageViewLock = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAirCoolerStatusBottomSheetImageViewLock == null) {
        break missingId;
      }

      id = R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Menu;
      ImageView GWIDAirCoolerStatusBottomSheetImageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAirCoolerStatusBottomSheetImageViewMenu == null) {
        break missingId;
      }

      id = R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Motor;
      ImageView GWIDAirCoolerStatusBottomSheetImageViewMotor = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAirCoolerStatusBottomSheetImageViewMotor == null) {
        break missingId;
      }

      id = R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Star;
      ImageView GWIDAirCoolerStatusBottomSheetImageViewStar = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAirCoolerStatusBottomSheetImageViewStar == null) {
        break missingId;
      }

      id = R.id.GW_ID_AirCooler_Status_BottomSheet_ImageView_Water;
      ImageView GWIDAirCoolerStatusBottomSheetImageViewWater = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAirCoolerStatusBottomSheetImageViewWater == null) {
        break missingId;
      }

      id = R.id.GW_ID_AirCooler_Status_BottomSheet_LinearLayout_Motor;
      LinearLayout GWIDAirCoolerStatusBottomSheetLinearLayoutMotor = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAirCoolerStatusBottomSheetLinearLayoutMotor == null) {
        break missingId;
      }

      id = R.id.GW_ID_AirCooler_Status_BottomSheet_LinearLayout_Water;
      LinearLayout GWIDAirCoolerStatusBottomSheetLinearLayoutWater = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAirCoolerStatusBottomSheetLinearLayoutWater == null) {
        break missingId;
      }

      id = R.id.GW_ID_AirCooler_Status_BottomSheet_RadioButton_1_Hour;
      AppCompatRadioButton GWIDAirCoolerStatusBottomSheetRadioButton1Hour = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAirCoolerStatusBottomSheetRadioButton1Hour == null) {
        break missingId;
      }

      id = R.id.GW_ID_AirCooler_Status_BottomSheet_RadioButton_2_Hour;
      AppCompatRadioButton GWIDAirCoolerStatusBottomSheetRadioButton2Hour = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAirCoolerStatusBottomSheetRadioButton2Hour == null) {
        break missingId;
      }

      id = R.id.GW_ID_AirCooler_Status_BottomSheet_RadioButton_3_Hour;
      AppCompatRadioButton GWIDAirCoolerStatusBottomSheetRadioButton3Hour = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAirCoolerStatusBottomSheetRadioButton3Hour == null) {
        break missingId;
      }

      id = R.id.GW_ID_AirCooler_Status_BottomSheet_RadioButtonGroup_Hour;
      RadioGroup GWIDAirCoolerStatusBottomSheetRadioButtonGroupHour = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAirCoolerStatusBottomSheetRadioButtonGroupHour == null) {
        break missingId;
      }

      // The speed control and the two percent labels below are found independently; this class
      // does not link the seek bar's progress to their text.
      id = R.id.GW_ID_AirCooler_Status_BottomSheet_SeekBar_Speed;
      SeekBar GWIDAirCoolerStatusBottomSheetSeekBarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAirCoolerStatusBottomSheetSeekBarSpeed == null) {
        break missingId;
      }

      id = R.id.GW_ID_AirCooler_Status_BottomSheet_TextView_DeviceName;
      TextView GWIDAirCoolerStatusBottomSheetTextViewDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAirCoolerStatusBottomSheetTextViewDeviceName == null) {
        break missingId;
      }

      id = R.id.GW_ID_AirCooler_Status_BottomSheet_TextView_SeekBar_Percent_1;
      TextView GWIDAirCoolerStatusBottomSheetTextViewSeekBarPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAirCoolerStatusBottomSheetTextViewSeekBarPercent1 == null) {
        break missingId;
      }

      id = R.id.GW_ID_AirCooler_Status_BottomSheet_TextView_SeekBar_Percent_2;
      TextView GWIDAirCoolerStatusBottomSheetTextViewSeekBarPercent2 = ViewBindings.findChildViewById(rootView, id);
      if (GWIDAirCoolerStatusBottomSheetTextViewSeekBarPercent2 == null) {
        break missingId;
      }

      id = R.id.GW_ID_Thermostat_Status_BottomSheet_Switch_ON_Or_OFF;
      Switch GWIDThermostatStatusBottomSheetSwitchONOrOFF = ViewBindings.findChildViewById(rootView, id);
      if (GWIDThermostatStatusBottomSheetSwitchONOrOFF == null) {
        break missingId;
      }

      // This cast is where a root that is not a LinearLayout would fail, after every child lookup
      // has already passed.
      return new GwBottomsheetStatusAirCoolerBinding((LinearLayout) rootView,
          GWIDAirCoolerStatusBottomSheetImageViewComponentIcon,
          GWIDAirCoolerStatusBottomSheetImageViewLock,
          GWIDAirCoolerStatusBottomSheetImageViewMenu,
          GWIDAirCoolerStatusBottomSheetImageViewMotor,
          GWIDAirCoolerStatusBottomSheetImageViewStar,
          GWIDAirCoolerStatusBottomSheetImageViewWater,
          GWIDAirCoolerStatusBottomSheetLinearLayoutMotor,
          GWIDAirCoolerStatusBottomSheetLinearLayoutWater,
          GWIDAirCoolerStatusBottomSheetRadioButton1Hour,
          GWIDAirCoolerStatusBottomSheetRadioButton2Hour,
          GWIDAirCoolerStatusBottomSheetRadioButton3Hour,
          GWIDAirCoolerStatusBottomSheetRadioButtonGroupHour,
          GWIDAirCoolerStatusBottomSheetSeekBarSpeed, GWIDAirCoolerStatusBottomSheetTextViewDeviceName,
          GWIDAirCoolerStatusBottomSheetTextViewSeekBarPercent1,
          GWIDAirCoolerStatusBottomSheetTextViewSeekBarPercent2,
          GWIDThermostatStatusBottomSheetSwitchONOrOFF);
    }
    // Turns the numeric ID into its full resource name, for example
    // "com.example.luxsmart:id/GW_ID_AirCooler_Status_BottomSheet_ImageView_Lock", so the message
    // can be read without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, and not a checked exception, so callers of bind and inflate need no
    // try blocks; a layout missing any required ID fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
