/*
 * Gives typed, final access to every required view of the layout
 * R.layout.gw_bottomsheet_edit_switch, so callers do not need repeated findViewById calls. Callers
 * either use one of the two inflate methods, which both end in bind, or pass an already inflated
 * view straight to bind. bind looks up 36 child views by id in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. When all are found, it passes
 * them to the private constructor together with the root, cast to NestedScrollView. An instance
 * holds only view references fixed at construction, and getRoot returns the root that callers
 * display.
 */
package com.example.luxsmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.luxsmart.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds one reference per required view plus the root, and every field is final and non-null once
 * bind returns. An instance therefore describes exactly one inflated tree, and each new inflation
 * needs a new binding. Implements the ViewBinding contract, whose single method is getRoot.
 */
public final class GwBottomsheetEditSwitchBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot; it is the same object
     * bind received, narrowed to NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Public view fields start here. Each is assigned once in the constructor, so callers may set
     * listeners and state on these views but cannot replace a field with another view.
     */
    @NonNull
    public final Button GWIDSwitchEditBottomSheetButtonCancel;

    @NonNull
    public final Button GWIDSwitchEditBottomSheetButtonSave;

    @NonNull
    public final ImageView GWIDSwitchEditBottomSheetImageViewImageLight;

    @NonNull
    public final LinearLayout GWIDSwitchEditBottomSheetLinearLayoutTimeSegment;

    /**
     * The five radio button fields sort as 10S, 1S, 30S, 5S, 60S, that is by name as text rather
     * than by number; the constructor parameters and the call in bind follow this same order.
     */
    @NonNull
    public final AppCompatRadioButton GWIDSwitchEditBottomSheetRadioButton10S;

    @NonNull
    public final AppCompatRadioButton GWIDSwitchEditBottomSheetRadioButton1S;

    @NonNull
    public final AppCompatRadioButton GWIDSwitchEditBottomSheetRadioButton30S;

    @NonNull
    public final AppCompatRadioButton GWIDSwitchEditBottomSheetRadioButton5S;

    @NonNull
    public final AppCompatRadioButton GWIDSwitchEditBottomSheetRadioButton60S;

    /**
     * Looked up separately from the radio buttons; nothing in this class links those buttons to
     * this group, so any grouping comes from the layout itself.
     */
    @NonNull
    public final RadioGroup GWIDSwitchEditBottomSheetRadioButtonGroupHour;

    @NonNull
    public final Spinner GWIDSwitchEditBottomSheetSpinnerRooms;

    @NonNull
    public final Switch GWIDSwitchEditBottomSheetSwitchONOrOFFPulse;

    /**
     * Typed as TextInputEditText, so the view with this id in the layout must be that class or a
     * subclass, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final TextInputEditText SDIDSwitchEditBottomSheetEditTextDeviceName;

    /**
     * The 23 numbered image fields run in text order: 1, then 10 to 19, 2, 20 to 23, then 3 to 9.
     * The constructor and the call in bind use the same order, which matters because all of them
     * share the ImageView type.
     */
    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage1;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage10;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage11;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage12;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage13;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage14;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage15;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage16;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage17;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage18;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage19;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage2;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage20;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage21;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage22;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage23;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage3;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage4;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage5;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage6;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage7;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage8;

    @NonNull
    public final ImageView SDIDSwitchEditBottomSheetImageViewImage9;

    /**
     * Private, so instances come only from bind. Because 23 parameters share ImageView and five
     * share AppCompatRadioButton, the compiler cannot catch two swapped arguments in the call from
     * bind. When adding or removing a view, keep parameters, assignments and call arguments in one
     * matching order.
     */
    private GwBottomsheetEditSwitchBinding(@NonNull NestedScrollView rootView,
            @NonNull Button GWIDSwitchEditBottomSheetButtonCancel,
            @NonNull Button GWIDSwitchEditBottomSheetButtonSave,
            @NonNull ImageView GWIDSwitchEditBottomSheetImageViewImageLight,
            @NonNull LinearLayout GWIDSwitchEditBottomSheetLinearLayoutTimeSegment,
            @NonNull AppCompatRadioButton GWIDSwitchEditBottomSheetRadioButton10S,
            @NonNull AppCompatRadioButton GWIDSwitchEditBottomSheetRadioButton1S,
            @NonNull AppCompatRadioButton GWIDSwitchEditBottomSheetRadioButton30S,
            @NonNull AppCompatRadioButton GWIDSwitchEditBottomSheetRadioButton5S,
            @NonNull AppCompatRadioButton GWIDSwitchEditBottomSheetRadioButton60S,
            @NonNull RadioGroup GWIDSwitchEditBottomSheetRadioButtonGroupHour,
            @NonNull Spinner GWIDSwitchEditBottomSheetSpinnerRooms,
            @NonNull Switch GWIDSwitchEditBottomSheetSwitchONOrOFFPulse,
            @NonNull TextInputEditText SDIDSwitchEditBottomSheetEditTextDeviceName,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage1,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage10,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage11,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage12,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage13,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage14,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage15,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage16,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage17,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage18,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage19,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage2,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage20,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage21,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage22,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage23,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage3,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage4,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage5,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage6,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage7,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage8,
            @NonNull ImageView SDIDSwitchEditBottomSheetImageViewImage9) {
        // Plain reference stores with no checks; non-null is guaranteed by bind, which reaches
        // this constructor only after every lookup has succeeded.
        this.rootView = rootView;
        this.GWIDSwitchEditBottomSheetButtonCancel = GWIDSwitchEditBottomSheetButtonCancel;
        this.GWIDSwitchEditBottomSheetButtonSave = GWIDSwitchEditBottomSheetButtonSave;
        this.GWIDSwitchEditBottomSheetImageViewImageLight = GWIDSwitchEditBottomSheetImageViewImageLight;
        this.GWIDSwitchEditBottomSheetLinearLayoutTimeSegment = GWIDSwitchEditBottomSheetLinearLayoutTimeSegment;
        this.GWIDSwitchEditBottomSheetRadioButton10S = GWIDSwitchEditBottomSheetRadioButton10S;
        this.GWIDSwitchEditBottomSheetRadioButton1S = GWIDSwitchEditBottomSheetRadioButton1S;
        this.GWIDSwitchEditBottomSheetRadioButton30S = GWIDSwitchEditBottomSheetRadioButton30S;
        this.GWIDSwitchEditBottomSheetRadioButton5S = GWIDSwitchEditBottomSheetRadioButton5S;
        this.GWIDSwitchEditBottomSheetRadioButton60S = GWIDSwitchEditBottomSheetRadioButton60S;
        this.GWIDSwitchEditBottomSheetRadioButtonGroupHour = GWIDSwitchEditBottomSheetRadioButtonGroupHour;
        this.GWIDSwitchEditBottomSheetSpinnerRooms = GWIDSwitchEditBottomSheetSpinnerRooms;
        this.GWIDSwitchEditBottomSheetSwitchONOrOFFPulse = GWIDSwitchEditBottomSheetSwitchONOrOFFPulse;
        this.SDIDSwitchEditBottomSheetEditTextDeviceName = SDIDSwitchEditBottomSheetEditTextDeviceName;
        this.SDIDSwitchEditBottomSheetImageViewImage1 = SDIDSwitchEditBottomSheetImageViewImage1;
        this.SDIDSwitchEditBottomSheetImageViewImage10 = SDIDSwitchEditBottomSheetImageViewImage10;
        this.SDIDSwitchEditBottomSheetImageViewImage11 = SDIDSwitchEditBottomSheetImageViewImage11;
        this.SDIDSwitchEditBottomSheetImageViewImage12 = SDIDSwitchEditBottomSheetImageViewImage12;
        this.SDIDSwitchEditBottomSheetImageViewImage13 = SDIDSwitchEditBottomSheetImageViewImage13;
        this.SDIDSwitchEditBottomSheetImageViewImage14 = SDIDSwitchEditBottomSheetImageViewImage14;
        this.SDIDSwitchEditBottomSheetImageViewImage15 = SDIDSwitchEditBottomSheetImageViewImage15;
        this.SDIDSwitchEditBottomSheetImageViewImage16 = SDIDSwitchEditBottomSheetImageViewImage16;
        this.SDIDSwitchEditBottomSheetImageViewImage17 = SDIDSwitchEditBottomSheetImageViewImage17;
        this.SDIDSwitchEditBottomSheetImageViewImage18 = SDIDSwitchEditBottomSheetImageViewImage18;
        this.SDIDSwitchEditBottomSheetImageViewImage19 = SDIDSwitchEditBottomSheetImageViewImage19;
        this.SDIDSwitchEditBottomSheetImageViewImage2 = SDIDSwitchEditBottomSheetImageViewImage2;
        this.SDIDSwitchEditBottomSheetImageViewImage20 = SDIDSwitchEditBottomSheetImageViewImage20;
        this.SDIDSwitchEditBottomSheetImageViewImage21 = SDIDSwitchEditBottomSheetImageViewImage21;
        this.SDIDSwitchEditBottomSheetImageViewImage22 = SDIDSwitchEditBottomSheetImageViewImage22;
        this.SDIDSwitchEditBottomSheetImageViewImage23 = SDIDSwitchEditBottomSheetImageViewImage23;
        this.SDIDSwitchEditBottomSheetImageViewImage3 = SDIDSwitchEditBottomSheetImageViewImage3;
        this.SDIDSwitchEditBottomSheetImageViewImage4 = SDIDSwitchEditBottomSheetImageViewImage4;
        this.SDIDSwitchEditBottomSheetImageViewImage5 = SDIDSwitchEditBottomSheetImageViewImage5;
        this.SDIDSwitchEditBottomSheetImageViewImage6 = SDIDSwitchEditBottomSheetImageViewImage6;
        this.SDIDSwitchEditBottomSheetImageViewImage7 = SDIDSwitchEditBottomSheetImageViewImage7;
        this.SDIDSwitchEditBottomSheetImageViewImage8 = SDIDSwitchEditBottomSheetImageViewImage8;
        this.SDIDSwitchEditBottomSheetImageViewImage9 = SDIDSwitchEditBottomSheetImageViewImage9;
    }

    /**
     * Returns the NestedScrollView stored at construction, the view a caller hands to a dialog or
     * container; it is never null.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
     * apply the root element's layout_ attributes, so the caller must supply layout params when it
     * later adds the root somewhere.
     */
    @NonNull
    public static GwBottomsheetEditSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A given parent is also used to build the root's layout params, even when attachToParent is
     * false. When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static GwBottomsheetEditSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot as false so the returned view is the layout's own root and not the
        // parent; attaching is done by hand below, which keeps root pointing at the
        // NestedScrollView that bind expects.
        View root = inflater.inflate(R.layout.gw_bottomsheet_edit_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a view is missing, the root has already been
        // added to the parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any already inflated view whose tree holds every required id, and whose root is a
     * NestedScrollView. It only searches: it creates no views and attaches nothing.
     */
    @NonNull
    public static GwBottomsheetEditSwitchBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception below with its id.
        int id;
        // The labelled block serves as a forward jump. Each null check breaks to the code after
        // the closing brace and skips the constructor call, so the success path returns from
        // inside the block and only the failure path reaches the throw.
        missingId: {
            // id is assigned before each lookup, not after, so when a break fires it still holds
            // the id of the view just found missing. For example, if Save is absent, id equals the
            // Save id, and Cancel's id has already been overwritten.
            id = R.id.GW_ID_Switch_Edit_BottomSheet_Button_Cancel;
            // findChildViewById searches the descendants of rootView, and its generic return type
            // is taken from the local variable. A view that has this id but a different class
            // therefore fails here with ClassCastException rather than giving null.
            Button GWIDSwitchEditBottomSheetButtonCancel = ViewBindings.findChildViewById(rootView, id);
            if (GWIDSwitchEditBottomSheetButtonCancel == null) {
                break missingId;
            }

            id = R.id.GW_ID_Switch_Edit_BottomSheet_Button_Save;
            Button GWIDSwitchEditBottomSheetButtonSave = ViewBindings.findChildViewById(rootView, id);
            if (GWIDSwitchEditBottomSheetButtonSave == null) {
                break missingId;
            }

            id = R.id.GW_ID_Switch_Edit_BottomSheet_ImageView_ImageLight;
            ImageView GWIDSwitchEditBottomSheetImageViewImageLight = ViewBindings.findChildViewById(rootView, id);
            if (GWIDSwitchEditBottomSheetImageViewImageLight == null) {
                break missingId;
            }

            id = R.id.GW_ID_Switch_Edit_BottomSheet_LinearLayout_Time_Segment;
            LinearLayout GWIDSwitchEditBottomSheetLinearLayoutTimeSegment = ViewBindings.findChildViewById(rootView, id);
            if (GWIDSwitchEditBottomSheetLinearLayoutTimeSegment == null) {
                break missingId;
            }

            // Checks run in source order, so when several views are missing, the exception reports
            // only the first one in this sequence; with both 10S and 60S absent, the 10S id is the
            // one reported.
            id = R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_10_s;
            AppCompatRadioButton GWIDSwitchEditBottomSheetRadioButton10S = ViewBindings.findChildViewById(rootView, id);
            if (GWIDSwitchEditBottomSheetRadioButton10S == null) {
                break missingId;
            }

            id = R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_1_s;
            AppCompatRadioButton GWIDSwitchEditBottomSheetRadioButton1S = ViewBindings.findChildViewById(rootView, id);
            if (GWIDSwitchEditBottomSheetRadioButton1S == null) {
                break missingId;
            }

            id = R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_30_s;
            AppCompatRadioButton GWIDSwitchEditBottomSheetRadioButton30S = ViewBindings.findChildViewById(rootView, id);
            if (GWIDSwitchEditBottomSheetRadioButton30S == null) {
                break missingId;
            }

            id = R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_5_s;
            AppCompatRadioButton GWIDSwitchEditBottomSheetRadioButton5S = ViewBindings.findChildViewById(rootView, id);
            if (GWIDSwitchEditBottomSheetRadioButton5S == null) {
                break missingId;
            }

            id = R.id.GW_ID_Switch_Edit_BottomSheet_RadioButton_60_s;
            AppCompatRadioButton GWIDSwitchEditBottomSheetRadioButton60S = ViewBindings.findChildViewById(rootView, id);
            if (GWIDSwitchEditBottomSheetRadioButton60S == null) {
                break missingId;
            }

            id = R.id.GW_ID_Switch_Edit_BottomSheet_RadioButtonGroup_Hour;
            RadioGroup GWIDSwitchEditBottomSheetRadioButtonGroupHour = ViewBindings.findChildViewById(rootView, id);
            if (GWIDSwitchEditBottomSheetRadioButtonGroupHour == null) {
                break missingId;
            }

            id = R.id.GW_ID_Switch_Edit_BottomSheet_Spinner_Rooms;
            Spinner GWIDSwitchEditBottomSheetSpinnerRooms = ViewBindings.findChildViewById(rootView, id);
            if (GWIDSwitchEditBottomSheetSpinnerRooms == null) {
                break missingId;
            }

            // This Switch is android.widget.Switch from the imports, not an AppCompat or Material
            // switch, so the layout's view with this id must be that class or a subclass.
            id = R.id.GW_ID_Switch_Edit_BottomSheet_Switch_ON_Or_OFF_Pulse;
            Switch GWIDSwitchEditBottomSheetSwitchONOrOFFPulse = ViewBindings.findChildViewById(rootView, id);
            if (GWIDSwitchEditBottomSheetSwitchONOrOFFPulse == null) {
                break missingId;
            }

            id = R.id.SD_ID_Switch_Edit_BottomSheet_EditText_DeviceName;
            TextInputEditText SDIDSwitchEditBottomSheetEditTextDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetEditTextDeviceName == null) {
                break missingId;
            }

            // The 23 image lookups that follow use the same text order as the fields. Any one of
            // them can stop the block, so they are just as required as the buttons above.
            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_1;
            ImageView SDIDSwitchEditBottomSheetImageViewImage1 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage1 == null) {
                break missingId;
            }

            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_10;
            ImageView SDIDSwitchEditBottomSheetImageViewImage10 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage10 == null) {
                break missingId;
            }

            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_11;
            ImageView SDIDSwitchEditBottomSheetImageViewImage11 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage11 == null) {
                break missingId;
            }

            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_12;
            ImageView SDIDSwitchEditBottomSheetImageViewImage12 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage12 == null) {
                break missingId;
            }

            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_13;
            ImageView SDIDSwitchEditBottomSheetImageViewImage13 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage13 == null) {
                break missingId;
            }

            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_14;
            ImageView SDIDSwitchEditBottomSheetImageViewImage14 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage14 == null) {
                break missingId;
            }

            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_15;
            ImageView SDIDSwitchEditBottomSheetImageViewImage15 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage15 == null) {
                break missingId;
            }

            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_16;
            ImageView SDIDSwitchEditBottomSheetImageViewImage16 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage16 == null) {
                break missingId;
            }

            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_17;
            ImageView SDIDSwitchEditBottomSheetImageViewImage17 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage17 == null) {
                break missingId;
            }

            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_18;
            ImageView SDIDSwitchEditBottomSheetImageViewImage18 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage18 == null) {
                break missingId;
            }

            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_19;
            ImageView SDIDSwitchEditBottomSheetImageViewImage19 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage19 == null) {
                break missingId;
            }

            // Image2 comes after Image19 because names are ordered as text. The order of checks
            // here only decides which missing id is reported first; what must match the
            // constructor is the argument order in the call below.
            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_2;
            ImageView SDIDSwitchEditBottomSheetImageViewImage2 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage2 == null) {
                break missingId;
            }

            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_20;
            ImageView SDIDSwitchEditBottomSheetImageViewImage20 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage20 == null) {
                break missingId;
            }

            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_21;
            ImageView SDIDSwitchEditBottomSheetImageViewImage21 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage21 == null) {
                break missingId;
            }

            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_22;
            ImageView SDIDSwitchEditBottomSheetImageViewImage22 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage22 == null) {
                break missingId;
            }

            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_23;
            ImageView SDIDSwitchEditBottomSheetImageViewImage23 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage23 == null) {
                break missingId;
            }

            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_3;
            ImageView SDIDSwitchEditBottomSheetImageViewImage3 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage3 == null) {
                break missingId;
            }

            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_4;
            ImageView SDIDSwitchEditBottomSheetImageViewImage4 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage4 == null) {
                break missingId;
            }

            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_5;
            ImageView SDIDSwitchEditBottomSheetImageViewImage5 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage5 == null) {
                break missingId;
            }

            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_6;
            ImageView SDIDSwitchEditBottomSheetImageViewImage6 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage6 == null) {
                break missingId;
            }

            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_7;
            ImageView SDIDSwitchEditBottomSheetImageViewImage7 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage7 == null) {
                break missingId;
            }

            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_8;
            ImageView SDIDSwitchEditBottomSheetImageViewImage8 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage8 == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 36 views were found and none is
            // null.
            id = R.id.SD_ID_Switch_Edit_BottomSheet_ImageView_Image_9;
            ImageView SDIDSwitchEditBottomSheetImageViewImage9 = ViewBindings.findChildViewById(rootView, id);
            if (SDIDSwitchEditBottomSheetImageViewImage9 == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a NestedScrollView; any other root
            // type throws ClassCastException here, after all lookups have already succeeded.
            // Arguments must keep the constructor's parameter order.
            return new GwBottomsheetEditSwitchBinding((NestedScrollView) rootView,
                    GWIDSwitchEditBottomSheetButtonCancel, GWIDSwitchEditBottomSheetButtonSave,
                    GWIDSwitchEditBottomSheetImageViewImageLight,
                    GWIDSwitchEditBottomSheetLinearLayoutTimeSegment,
                    GWIDSwitchEditBottomSheetRadioButton10S, GWIDSwitchEditBottomSheetRadioButton1S,
                    GWIDSwitchEditBottomSheetRadioButton30S, GWIDSwitchEditBottomSheetRadioButton5S,
                    GWIDSwitchEditBottomSheetRadioButton60S, GWIDSwitchEditBottomSheetRadioButtonGroupHour,
                    GWIDSwitchEditBottomSheetSpinnerRooms, GWIDSwitchEditBottomSheetSwitchONOrOFFPulse,
                    SDIDSwitchEditBottomSheetEditTextDeviceName, SDIDSwitchEditBottomSheetImageViewImage1,
                    SDIDSwitchEditBottomSheetImageViewImage10, SDIDSwitchEditBottomSheetImageViewImage11,
                    SDIDSwitchEditBottomSheetImageViewImage12, SDIDSwitchEditBottomSheetImageViewImage13,
                    SDIDSwitchEditBottomSheetImageViewImage14, SDIDSwitchEditBottomSheetImageViewImage15,
                    SDIDSwitchEditBottomSheetImageViewImage16, SDIDSwitchEditBottomSheetImageViewImage17,
                    SDIDSwitchEditBottomSheetImageViewImage18, SDIDSwitchEditBottomSheetImageViewImage19,
                    SDIDSwitchEditBottomSheetImageViewImage2, SDIDSwitchEditBottomSheetImageViewImage20,
                    SDIDSwitchEditBottomSheetImageViewImage21, SDIDSwitchEditBottomSheetImageViewImage22,
                    SDIDSwitchEditBottomSheetImageViewImage23, SDIDSwitchEditBottomSheetImageViewImage3,
                    SDIDSwitchEditBottomSheetImageViewImage4, SDIDSwitchEditBottomSheetImageViewImage5,
                    SDIDSwitchEditBottomSheetImageViewImage6, SDIDSwitchEditBottomSheetImageViewImage7,
                    SDIDSwitchEditBottomSheetImageViewImage8, SDIDSwitchEditBottomSheetImageViewImage9);
        }
        // Reached only after a break. getResourceName turns the int id back into its full
        // package:type/entry name, so the message names the view instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException with a descriptive message instead of returning null, so
        // bind never returns a partly filled binding: callers get every view or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
