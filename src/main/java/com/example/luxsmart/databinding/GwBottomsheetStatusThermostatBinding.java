/*
 * Builds a typed holder for the views of the gw_bottomsheet_status_thermostat layout, either by
 * inflating that layout or by wrapping a view tree that is already inflated. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so every instance
 * passes through the same lookup. bind searches the root for 38 child ids in a fixed order, casts
 * each result to the field's declared type and hands them to the constructor in that order. If any
 * id is absent, no instance is created and a NullPointerException names the first absent id. Once
 * built, the object never changes; each public field is final and refers to a live view in the
 * tree returned by getRoot.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.luxsmart.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Implements the AndroidX ViewBinding contract, so code that expects any binding can still reach
 * the root view through getRoot.
 */
public final class GwBottomsheetStatusThermostatBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot; bind casts the
     * incoming view to LinearLayout, so the layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The eight fields whose names begin GWIDCardViewDeviceMainComponents are looked up first in
     * bind, so when several views are missing at once, one of these is the one reported.
     */
    @NonNull
    public final ImageView GWIDCardViewDeviceMainComponentsImageViewMode;

    @NonNull
    public final ImageView GWIDCardViewDeviceMainComponentsImageViewSenario;

    @NonNull
    public final LinearLayout GWIDCardViewDeviceMainComponentsLinearLayoutMode;

    @NonNull
    public final LinearLayout GWIDCardViewDeviceMainComponentsLinearLayoutSenario;

    @NonNull
    public final TextView GWIDCardViewDeviceMainComponentsTextViewDescriptionMode;

    @NonNull
    public final TextView GWIDCardViewDeviceMainComponentsTextViewDescriptionSenario;

    @NonNull
    public final TextView GWIDCardViewDeviceMainComponentsTextViewTitleMode;

    @NonNull
    public final TextView GWIDCardViewDeviceMainComponentsTextViewTitleSenario;

    /**
     * A CardView from the androidx.cardview library rather than a framework widget; its id must
     * belong to a CardView in the layout or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CardView GWIDThermostatStatusBottomSheetCardViewHintLimit;

    /**
     * The ImageView fields from here to ImageViewUpSetPoint are checked in bind in this same
     * order, ten lookups in all, each with its own null check.
     */
    @NonNull
    public final ImageView GWIDThermostatStatusBottomSheetImageViewComponentFan;

    @NonNull
    public final ImageView GWIDThermostatStatusBottomSheetImageViewComponentValve;

    @NonNull
    public final ImageView GWIDThermostatStatusBottomSheetImageViewDownSetPoint;

    @NonNull
    public final ImageView GWIDThermostatStatusBottomSheetImageViewHumidity;

    @NonNull
    public final ImageView GWIDThermostatStatusBottomSheetImageViewLock;

    @NonNull
    public final ImageView GWIDThermostatStatusBottomSheetImageViewMenu;

    @NonNull
    public final ImageView GWIDThermostatStatusBottomSheetImageViewMore;

    @NonNull
    public final ImageView GWIDThermostatStatusBottomSheetImageViewStar;

    @NonNull
    public final ImageView GWIDThermostatStatusBottomSheetImageViewTemp2;

    @NonNull
    public final ImageView GWIDThermostatStatusBottomSheetImageViewUpSetPoint;

    /**
     * A LineChart from the charting library imported above; the binding only holds the reference,
     * and nothing here configures the chart or gives it data.
     */
    @NonNull
    public final LineChart GWIDThermostatStatusBottomSheetLineChart;

    @NonNull
    public final LinearLayout GWIDThermostatStatusBottomSheetLinearLayoutHintChart;

    @NonNull
    public final LinearLayout GWIDThermostatStatusBottomSheetLinearLayoutMore;

    @NonNull
    public final LinearLayout GWIDThermostatStatusBottomSheetLinearLayoutTemp2;

    /**
     * Although its name says RelativeLayout, this field is typed LinearLayout and bind casts to
     * LinearLayout, so the view with this id must be a LinearLayout; the next field is the one
     * typed RelativeLayout.
     */
    @NonNull
    public final LinearLayout GWIDThermostatStatusBottomSheetRelativeLayoutTemp;

    @NonNull
    public final RelativeLayout GWIDThermostatStatusBottomSheetRelativeLayoutTemp1;

    /**
     * A framework SeekBar; its range and listeners are not set here, so any progress handling and
     * the text in the two SeekBar TextView fields below come from whoever uses the binding.
     */
    @NonNull
    public final SeekBar GWIDThermostatStatusBottomSheetSeekBarLight;

    /**
     * android.widget.Switch, the framework class, not an AppCompat or Material switch; the layout
     * element for this id must be compatible with that class.
     */
    @NonNull
    public final Switch GWIDThermostatStatusBottomSheetSwitchONOrOFF;

    /**
     * The nine TextView fields from here through TempValueBackground share one type, so a mix-up
     * between them in the constructor call would still compile; only the argument order in bind
     * keeps each reference on its own view.
     */
    @NonNull
    public final TextView GWIDThermostatStatusBottomSheetTextViewHumidity;

    @NonNull
    public final TextView GWIDThermostatStatusBottomSheetTextViewSeekBarLevel;

    @NonNull
    public final TextView GWIDThermostatStatusBottomSheetTextViewSeekBarPercent;

    @NonNull
    public final TextView GWIDThermostatStatusBottomSheetTextViewTemp2;

    @NonNull
    public final TextView GWIDThermostatStatusBottomSheetTextViewTempSetPointUnit;

    @NonNull
    public final TextView GWIDThermostatStatusBottomSheetTextViewTempSetPointValue;

    @NonNull
    public final TextView GWIDThermostatStatusBottomSheetTextViewTempUnit;

    @NonNull
    public final TextView GWIDThermostatStatusBottomSheetTextViewTempValue;

    @NonNull
    public final TextView GWIDThermostatStatusBottomSheetTextViewTempValueBackground;

    /**
     * These two ids use a different naming style from the rest (layout_humidity and layout_temp),
     * but bind treats them the same way: both are required and checked last.
     */
    @NonNull
    public final LinearLayout layoutHumidity;

    @NonNull
    public final LinearLayout layoutTemp;

    /**
     * Private, so an instance can only come from bind, which guarantees every argument has already
     * been found and is non-null. Arguments are positional and many share a type, so their order
     * must stay identical to the order bind passes them in.
     */
    private GwBottomsheetStatusThermostatBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView GWIDCardViewDeviceMainComponentsImageViewMode,
            @NonNull ImageView GWIDCardViewDeviceMainComponentsImageViewSenario,
            @NonNull LinearLayout GWIDCardViewDeviceMainComponentsLinearLayoutMode,
            @NonNull LinearLayout GWIDCardViewDeviceMainComponentsLinearLayoutSenario,
            @NonNull TextView GWIDCardViewDeviceMainComponentsTextViewDescriptionMode,
            @NonNull TextView GWIDCardViewDeviceMainComponentsTextViewDescriptionSenario,
            @NonNull TextView GWIDCardViewDeviceMainComponentsTextViewTitleMode,
            @NonNull TextView GWIDCardViewDeviceMainComponentsTextViewTitleSenario,
            @NonNull CardView GWIDThermostatStatusBottomSheetCardViewHintLimit,
            @NonNull ImageView GWIDThermostatStatusBottomSheetImageViewComponentFan,
            @NonNull ImageView GWIDThermostatStatusBottomSheetImageViewComponentValve,
            @NonNull ImageView GWIDThermostatStatusBottomSheetImageViewDownSetPoint,
            @NonNull ImageView GWIDThermostatStatusBottomSheetImageViewHumidity,
            @NonNull ImageView GWIDThermostatStatusBottomSheetImageViewLock,
            @NonNull ImageView GWIDThermostatStatusBottomSheetImageViewMenu,
            @NonNull ImageView GWIDThermostatStatusBottomSheetImageViewMore,
            @NonNull ImageView GWIDThermostatStatusBottomSheetImageViewStar,
            @NonNull ImageView GWIDThermostatStatusBottomSheetImageViewTemp2,
            @NonNull ImageView GWIDThermostatStatusBottomSheetImageViewUpSetPoint,
            @NonNull LineChart GWIDThermostatStatusBottomSheetLineChart,
            @NonNull LinearLayout GWIDThermostatStatusBottomSheetLinearLayoutHintChart,
            @NonNull LinearLayout GWIDThermostatStatusBottomSheetLinearLayoutMore,
            @NonNull LinearLayout GWIDThermostatStatusBottomSheetLinearLayoutTemp2,
            @NonNull LinearLayout GWIDThermostatStatusBottomSheetRelativeLayoutTemp,
            @NonNull RelativeLayout GWIDThermostatStatusBottomSheetRelativeLayoutTemp1,
            @NonNull SeekBar GWIDThermostatStatusBottomSheetSeekBarLight,
            @NonNull Switch GWIDThermostatStatusBottomSheetSwitchONOrOFF,
            @NonNull TextView GWIDThermostatStatusBottomSheetTextViewHumidity,
            @NonNull TextView GWIDThermostatStatusBottomSheetTextViewSeekBarLevel,
            @NonNull TextView GWIDThermostatStatusBottomSheetTextViewSeekBarPercent,
            @NonNull TextView GWIDThermostatStatusBottomSheetTextViewTemp2,
            @NonNull TextView GWIDThermostatStatusBottomSheetTextViewTempSetPointUnit,
            @NonNull TextView GWIDThermostatStatusBottomSheetTextViewTempSetPointValue,
            @NonNull TextView GWIDThermostatStatusBottomSheetTextViewTempUnit,
            @NonNull TextView GWIDThermostatStatusBottomSheetTextViewTempValue,
            @NonNull TextView GWIDThermostatStatusBottomSheetTextViewTempValueBackground,
            @NonNull LinearLayout layoutHumidity, @NonNull LinearLayout layoutTemp) {
        // Plain assignments with no null checks; the @NonNull promises on the fields rest entirely
        // on bind having returned early through its label for any missing view.
        this.rootView = rootView;
        this.GWIDCardViewDeviceMainComponentsImageViewMode = GWIDCardViewDeviceMainComponentsImageViewMode;
        this.GWIDCardViewDeviceMainComponentsImageViewSenario = GWIDCardViewDeviceMainComponentsImageViewSenario;
        this.GWIDCardViewDeviceMainComponentsLinearLayoutMode = GWIDCardViewDeviceMainComponentsLinearLayoutMode;
        this.GWIDCardViewDeviceMainComponentsLinearLayoutSenario = GWIDCardViewDeviceMainComponentsLinearLayoutSenario;
        this.GWIDCardViewDeviceMainComponentsTextViewDescriptionMode = GWIDCardViewDeviceMainComponentsTextViewDescriptionMode;
        this.GWIDCardViewDeviceMainComponentsTextViewDescriptionSenario = GWIDCardViewDeviceMainComponentsTextViewDescriptionSenario;
        this.GWIDCardViewDeviceMainComponentsTextViewTitleMode = GWIDCardViewDeviceMainComponentsTextViewTitleMode;
        this.GWIDCardViewDeviceMainComponentsTextViewTitleSenario = GWIDCardViewDeviceMainComponentsTextViewTitleSenario;
        this.GWIDThermostatStatusBottomSheetCardViewHintLimit = GWIDThermostatStatusBottomSheetCardViewHintLimit;
        this.GWIDThermostatStatusBottomSheetImageViewComponentFan = GWIDThermostatStatusBottomSheetImageViewComponentFan;
        this.GWIDThermostatStatusBottomSheetImageViewComponentValve = GWIDThermostatStatusBottomSheetImageViewComponentValve;
        this.GWIDThermostatStatusBottomSheetImageViewDownSetPoint = GWIDThermostatStatusBottomSheetImageViewDownSetPoint;
        this.GWIDThermostatStatusBottomSheetImageViewHumidity = GWIDThermostatStatusBottomSheetImageViewHumidity;
        this.GWIDThermostatStatusBottomSheetImageViewLock = GWIDThermostatStatusBottomSheetImageViewLock;
        this.GWIDThermostatStatusBottomSheetImageViewMenu = GWIDThermostatStatusBottomSheetImageViewMenu;
        this.GWIDThermostatStatusBottomSheetImageViewMore = GWIDThermostatStatusBottomSheetImageViewMore;
        this.GWIDThermostatStatusBottomSheetImageViewStar = GWIDThermostatStatusBottomSheetImageViewStar;
        this.GWIDThermostatStatusBottomSheetImageViewTemp2 = GWIDThermostatStatusBottomSheetImageViewTemp2;
        this.GWIDThermostatStatusBottomSheetImageViewUpSetPoint = GWIDThermostatStatusBottomSheetImageViewUpSetPoint;
        this.GWIDThermostatStatusBottomSheetLineChart = GWIDThermostatStatusBottomSheetLineChart;
        this.GWIDThermostatStatusBottomSheetLinearLayoutHintChart = GWIDThermostatStatusBottomSheetLinearLayoutHintChart;
        this.GWIDThermostatStatusBottomSheetLinearLayoutMore = GWIDThermostatStatusBottomSheetLinearLayoutMore;
        this.GWIDThermostatStatusBottomSheetLinearLayoutTemp2 = GWIDThermostatStatusBottomSheetLinearLayoutTemp2;
        this.GWIDThermostatStatusBottomSheetRelativeLayoutTemp = GWIDThermostatStatusBottomSheetRelativeLayoutTemp;
        this.GWIDThermostatStatusBottomSheetRelativeLayoutTemp1 = GWIDThermostatStatusBottomSheetRelativeLayoutTemp1;
        this.GWIDThermostatStatusBottomSheetSeekBarLight = GWIDThermostatStatusBottomSheetSeekBarLight;
        this.GWIDThermostatStatusBottomSheetSwitchONOrOFF = GWIDThermostatStatusBottomSheetSwitchONOrOFF;
        this.GWIDThermostatStatusBottomSheetTextViewHumidity = GWIDThermostatStatusBottomSheetTextViewHumidity;
        this.GWIDThermostatStatusBottomSheetTextViewSeekBarLevel = GWIDThermostatStatusBottomSheetTextViewSeekBarLevel;
        this.GWIDThermostatStatusBottomSheetTextViewSeekBarPercent = GWIDThermostatStatusBottomSheetTextViewSeekBarPercent;
        this.GWIDThermostatStatusBottomSheetTextViewTemp2 = GWIDThermostatStatusBottomSheetTextViewTemp2;
        this.GWIDThermostatStatusBottomSheetTextViewTempSetPointUnit = GWIDThermostatStatusBottomSheetTextViewTempSetPointUnit;
        this.GWIDThermostatStatusBottomSheetTextViewTempSetPointValue = GWIDThermostatStatusBottomSheetTextViewTempSetPointValue;
        this.GWIDThermostatStatusBottomSheetTextViewTempUnit = GWIDThermostatStatusBottomSheetTextViewTempUnit;
        this.GWIDThermostatStatusBottomSheetTextViewTempValue = GWIDThermostatStatusBottomSheetTextViewTempValue;
        this.GWIDThermostatStatusBottomSheetTextViewTempValueBackground = GWIDThermostatStatusBottomSheetTextViewTempValueBackground;
        this.layoutHumidity = layoutHumidity;
        this.layoutTemp = layoutTemp;
    }

    /**
     * Narrows the return type from the View declared by ViewBinding to LinearLayout, which bind
     * has already ensured by its cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object on every call; it is the tree's top view, and when inflate was
        // asked to attach, it is the child added to the parent.
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; without a parent, LayoutInflater cannot build
     * layout params from the root element's layout attributes, so the caller must supply them when
     * adding the view somewhere.
     */
    @NonNull
    public static GwBottomsheetStatusThermostatBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the null-parent branch below is never taken
        // through this overload.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the view is added to it
     * directly; when false, parent may be null and is used only to build the root's layout params.
     */
    @NonNull
    public static GwBottomsheetStatusThermostatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asked to attach. With
        // true, LayoutInflater returns the parent instead of the new view, so bind would receive
        // the parent and its cast to LinearLayout and its lookups would act on the wrong tree.
        View root = inflater.inflate(R.layout.gw_bottomsheet_status_thermostat, parent, false);
        // Attaching is done by hand after inflating, so that root stays the new view for bind
        // while it still ends up as the last child of parent.
        if (attachToParent) {
            // Adds the inflated view to parent; this runs before bind, so if a required view is
            // missing, the view is already attached when bind throws.
            parent.addView(root);
        }
        // Every inflate path ends here, so an inflated layout that lacks any required id fails the
        // same way as a view handed to bind directly.
        return bind(root);
    }

    /**
     * Works on a view that someone else inflated; rootView must be a LinearLayout holding all 38
     * required ids, or bind throws ClassCastException or NullPointerException and returns nothing.
     */
    @NonNull
    public static GwBottomsheetStatusThermostatBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its resource name.
        int id;
        // A labeled block used as an early exit: each failed lookup breaks out of it, skipping the
        // construction and falling through to the throw; only a run in which every lookup succeeds
        // reaches the return inside.
        missingId: {
            // The id is stored in the shared variable before each lookup, so the value current at
            // the time of a break is always the id of the failing view.
            id = R.id.GW_ID_CardView_DeviceMainComponents_ImageView_Mode;
            // findChildViewById returns a generic type, so the cast to the declared local type
            // happens at this assignment; a view with this id but a different class throws
            // ClassCastException here instead of returning null.
            ImageView GWIDCardViewDeviceMainComponentsImageViewMode = ViewBindings.findChildViewById(rootView, id);
            // A null result means no view with this id was found, which ends the search at once;
            // later ids are not checked, so only the first missing one is ever reported.
            if (GWIDCardViewDeviceMainComponentsImageViewMode == null) {
                break missingId;
            }

            id = R.id.GW_ID_CardView_DeviceMainComponents_ImageView_Senario;
            ImageView GWIDCardViewDeviceMainComponentsImageViewSenario = ViewBindings.findChildViewById(rootView, id);
            if (GWIDCardViewDeviceMainComponentsImageViewSenario == null) {
                break missingId;
            }

            id = R.id.GW_ID_CardView_DeviceMainComponents_LinearLayout_Mode;
            LinearLayout GWIDCardViewDeviceMainComponentsLinearLayoutMode = ViewBindings.findChildViewById(rootView, id);
            if (GWIDCardViewDeviceMainComponentsLinearLayoutMode == null) {
                break missingId;
            }

            id = R.id.GW_ID_CardView_DeviceMainComponents_LinearLayout_Senario;
            LinearLayout GWIDCardViewDeviceMainComponentsLinearLayoutSenario = ViewBindings.findChildViewById(rootView, id);
            if (GWIDCardViewDeviceMainComponentsLinearLayoutSenario == null) {
                break missingId;
            }

            id = R.id.GW_ID_CardView_DeviceMainComponents_TextView_Description_Mode;
            TextView GWIDCardViewDeviceMainComponentsTextViewDescriptionMode = ViewBindings.findChildViewById(rootView, id);
            if (GWIDCardViewDeviceMainComponentsTextViewDescriptionMode == null) {
                break missingId;
            }

            id = R.id.GW_ID_CardView_DeviceMainComponents_TextView_Description_Senario;
            TextView GWIDCardViewDeviceMainComponentsTextViewDescriptionSenario = ViewBindings.findChildViewById(rootView, id);
            if (GWIDCardViewDeviceMainComponentsTextViewDescriptionSenario == null) {
                break missingId;
            }

            id = R.id.GW_ID_CardView_DeviceMainComponents_TextView_Title_Mode;
            TextView GWIDCardViewDeviceMainComponentsTextViewTitleMode = ViewBindings.findChildViewById(rootView, id);
            if (GWIDCardViewDeviceMainComponentsTextViewTitleMode == null) {
                break missingId;
            }

            id = R.id.GW_ID_CardView_DeviceMainComponents_TextView_Title_Senario;
            TextView GWIDCardViewDeviceMainComponentsTextViewTitleSenario = ViewBindings.findChildViewById(rootView, id);
            if (GWIDCardViewDeviceMainComponentsTextViewTitleSenario == null) {
                break missingId;
            }

            // The lookups switch here from the DeviceMainComponents ids to the
            // Thermostat_Status_BottomSheet ids; the order keeps to the field declarations, so the
            // first failure in that order is the one reported.
            id = R.id.GW_ID_Thermostat_Status_BottomSheet_CardView_Hint_Limit;
            CardView GWIDThermostatStatusBottomSheetCardViewHintLimit = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetCardViewHintLimit == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Component_Fan;
            ImageView GWIDThermostatStatusBottomSheetImageViewComponentFan = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetImageViewComponentFan == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Component_Valve;
            ImageView GWIDThermostatStatusBottomSheetImageViewComponentValve = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetImageViewComponentValve == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Down_SetPoint;
            ImageView GWIDThermostatStatusBottomSheetImageViewDownSetPoint = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetImageViewDownSetPoint == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Humidity;
            ImageView GWIDThermostatStatusBottomSheetImageViewHumidity = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetImageViewHumidity == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Lock;
            ImageView GWIDThermostatStatusBottomSheetImageViewLock = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetImageViewLock == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Menu;
            ImageView GWIDThermostatStatusBottomSheetImageViewMenu = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetImageViewMenu == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_More;
            ImageView GWIDThermostatStatusBottomSheetImageViewMore = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetImageViewMore == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Star;
            ImageView GWIDThermostatStatusBottomSheetImageViewStar = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetImageViewStar == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Temp_2;
            ImageView GWIDThermostatStatusBottomSheetImageViewTemp2 = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetImageViewTemp2 == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_ImageView_Up_SetPoint;
            ImageView GWIDThermostatStatusBottomSheetImageViewUpSetPoint = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetImageViewUpSetPoint == null) {
                break missingId;
            }

            // The LineChart lookup works like the others; the generic return value is cast to the
            // charting library's class, so the element with this id must be that chart or a
            // subclass of it.
            id = R.id.GW_ID_Thermostat_Status_BottomSheet_LineChart;
            LineChart GWIDThermostatStatusBottomSheetLineChart = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetLineChart == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_LinearLayout_Hint_Chart;
            LinearLayout GWIDThermostatStatusBottomSheetLinearLayoutHintChart = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetLinearLayoutHintChart == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_LinearLayout_More;
            LinearLayout GWIDThermostatStatusBottomSheetLinearLayoutMore = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetLinearLayoutMore == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_LinearLayout_Temp_2;
            LinearLayout GWIDThermostatStatusBottomSheetLinearLayoutTemp2 = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetLinearLayoutTemp2 == null) {
                break missingId;
            }

            // The id says RelativeLayout, but the result is cast to LinearLayout; a RelativeLayout
            // in the layout with this id would throw ClassCastException here rather than take the
            // missing-view path.
            id = R.id.GW_ID_Thermostat_Status_BottomSheet_RelativeLayout_Temp;
            LinearLayout GWIDThermostatStatusBottomSheetRelativeLayoutTemp = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetRelativeLayoutTemp == null) {
                break missingId;
            }

            // Unlike the id above, this one is cast to RelativeLayout, which matches its name;
            // each id is cast to exactly the type of its field.
            id = R.id.GW_ID_Thermostat_Status_BottomSheet_RelativeLayout_Temp_1;
            RelativeLayout GWIDThermostatStatusBottomSheetRelativeLayoutTemp1 = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetRelativeLayoutTemp1 == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_SeekBar_Light;
            SeekBar GWIDThermostatStatusBottomSheetSeekBarLight = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetSeekBarLight == null) {
                break missingId;
            }

            // Cast to android.widget.Switch; if the layout used another switch class for this id
            // that does not extend the framework Switch, this assignment would fail with
            // ClassCastException.
            id = R.id.GW_ID_Thermostat_Status_BottomSheet_Switch_ON_Or_OFF;
            Switch GWIDThermostatStatusBottomSheetSwitchONOrOFF = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetSwitchONOrOFF == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_TextView_Humidity;
            TextView GWIDThermostatStatusBottomSheetTextViewHumidity = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetTextViewHumidity == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_TextView_SeekBar_Level;
            TextView GWIDThermostatStatusBottomSheetTextViewSeekBarLevel = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetTextViewSeekBarLevel == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_TextView_SeekBar_Percent;
            TextView GWIDThermostatStatusBottomSheetTextViewSeekBarPercent = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetTextViewSeekBarPercent == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_TextView_Temp_2;
            TextView GWIDThermostatStatusBottomSheetTextViewTemp2 = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetTextViewTemp2 == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_TextView_Temp_SetPoint_Unit;
            TextView GWIDThermostatStatusBottomSheetTextViewTempSetPointUnit = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetTextViewTempSetPointUnit == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_TextView_Temp_SetPoint_Value;
            TextView GWIDThermostatStatusBottomSheetTextViewTempSetPointValue = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetTextViewTempSetPointValue == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_TextView_Temp_Unit;
            TextView GWIDThermostatStatusBottomSheetTextViewTempUnit = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetTextViewTempUnit == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_TextView_Temp_Value;
            TextView GWIDThermostatStatusBottomSheetTextViewTempValue = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetTextViewTempValue == null) {
                break missingId;
            }

            id = R.id.GW_ID_Thermostat_Status_BottomSheet_TextView_Temp_Value_Background;
            TextView GWIDThermostatStatusBottomSheetTextViewTempValueBackground = ViewBindings.findChildViewById(rootView, id);
            if (GWIDThermostatStatusBottomSheetTextViewTempValueBackground == null) {
                break missingId;
            }

            // The two plain-named ids are checked last; for example, a layout holding every other
            // view but lacking layout_humidity gets through 36 lookups and breaks here.
            id = R.id.layout_humidity;
            LinearLayout layoutHumidity = ViewBindings.findChildViewById(rootView, id);
            if (layoutHumidity == null) {
                break missingId;
            }

            // Last required lookup; getting past this check means all 38 views exist, and only
            // then is an instance built.
            id = R.id.layout_temp;
            LinearLayout layoutTemp = ViewBindings.findChildViewById(rootView, id);
            if (layoutTemp == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block. The cast of rootView to
            // LinearLayout is done here, after all lookups, so a root of another type is reported
            // by ClassCastException only once every id has been found.
            return new GwBottomsheetStatusThermostatBinding((LinearLayout) rootView,
                    GWIDCardViewDeviceMainComponentsImageViewMode, GWIDCardViewDeviceMainComponentsImageViewSenario,
                    GWIDCardViewDeviceMainComponentsLinearLayoutMode,
                    GWIDCardViewDeviceMainComponentsLinearLayoutSenario,
                    GWIDCardViewDeviceMainComponentsTextViewDescriptionMode,
                    GWIDCardViewDeviceMainComponentsTextViewDescriptionSenario,
                    GWIDCardViewDeviceMainComponentsTextViewTitleMode,
                    GWIDCardViewDeviceMainComponentsTextViewTitleSenario,
                    GWIDThermostatStatusBottomSheetCardViewHintLimit,
                    GWIDThermostatStatusBottomSheetImageViewComponentFan,
                    GWIDThermostatStatusBottomSheetImageViewComponentValve,
                    GWIDThermostatStatusBottomSheetImageViewDownSetPoint,
                    GWIDThermostatStatusBottomSheetImageViewHumidity,
                    GWIDThermostatStatusBottomSheetImageViewLock,
                    GWIDThermostatStatusBottomSheetImageViewMenu,
                    GWIDThermostatStatusBottomSheetImageViewMore,
                    GWIDThermostatStatusBottomSheetImageViewStar,
                    GWIDThermostatStatusBottomSheetImageViewTemp2,
                    GWIDThermostatStatusBottomSheetImageViewUpSetPoint,
                    GWIDThermostatStatusBottomSheetLineChart,
                    GWIDThermostatStatusBottomSheetLinearLayoutHintChart,
                    GWIDThermostatStatusBottomSheetLinearLayoutMore,
                    GWIDThermostatStatusBottomSheetLinearLayoutTemp2,
                    GWIDThermostatStatusBottomSheetRelativeLayoutTemp,
                    GWIDThermostatStatusBottomSheetRelativeLayoutTemp1,
                    GWIDThermostatStatusBottomSheetSeekBarLight, GWIDThermostatStatusBottomSheetSwitchONOrOFF,
                    GWIDThermostatStatusBottomSheetTextViewHumidity,
                    GWIDThermostatStatusBottomSheetTextViewSeekBarLevel,
                    GWIDThermostatStatusBottomSheetTextViewSeekBarPercent,
                    GWIDThermostatStatusBottomSheetTextViewTemp2,
                    GWIDThermostatStatusBottomSheetTextViewTempSetPointUnit,
                    GWIDThermostatStatusBottomSheetTextViewTempSetPointValue,
                    GWIDThermostatStatusBottomSheetTextViewTempUnit,
                    GWIDThermostatStatusBottomSheetTextViewTempValue,
                    GWIDThermostatStatusBottomSheetTextViewTempValueBackground,
                    layoutHumidity, layoutTemp);
        }
        // Reached only through a break, with id set to the failed lookup. getResourceName gives
        // the full name in package:type/entry form, so a missing layout_temp would be reported as
        // com.example.luxsmart:id/layout_temp rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers of bind and
        // inflate never see a partly filled binding; the message names only the first missing
        // view, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
