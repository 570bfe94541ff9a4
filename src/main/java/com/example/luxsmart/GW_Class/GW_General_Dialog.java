/*
 * Builds and shows the app's custom dialogs: a two-button alert, plain and counter-driven progress
 * dialogs, warnings, a four-step tracker, a dialog with a fingerprint icon and a delete-or-edit
 * chooser. Each method inflates a layout, hands it to an AlertDialog.Builder on the given
 * Activity, removes the title, makes the window background transparent, centers it, then fills in
 * the text. Progress dialogs are stored in the shared GW_Global_ProgressDialog, and the caller
 * dismisses them through it. The counter and step dialogs are driven by repeated calls: a first
 * call with 0 builds the dialog and keeps its views in static fields, and later calls update those
 * views. Button actions are posted to a Handler rather than run inside the click, and the same
 * click dismisses the dialog.
 */
package com.example.luxsmart.GW_Class;

import static com.example.luxsmart.GW_Class.GW_Global_Variable.GW_Global_AlertDialog;
import static com.example.luxsmart.GW_Class.GW_Global_Variable.GW_Global_ProgressDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.luxsmart.R;

/**
 * All members are static, so callers use the class without an instance and pass the Activity whose
 * window hosts each dialog.
 */
public class GW_General_Dialog extends AppCompatActivity {

    /**
     * True from the moment an alert is shown until one of its buttons is clicked; GW_AlertDialog
     * checks it to keep a second alert from opening over the first.
     */
    public static boolean GW_AlertDialog_is_Busy = false;
    // The screen the open alert belongs to; once it is destroyed its alert no longer counts.
    private static Activity GW_AlertDialog_Activity;
    /**
     * Set when a counter progress dialog is built and cleared by that dialog's dismiss listener,
     * so count-0 calls made while one is open are ignored.
     */
    public static boolean GW_ProgressDialog_is_Busy = false;
    /**
     * Views of the current counter dialog, kept static so later calls with a nonzero count can
     * update them; they are replaced each time a new counter dialog is built.
     */
    public static ProgressBar GW_ProgressBar;
    public static TextView GW_TextView_Counter;
    /**
     * Step icons of the current four-step dialog, assigned by GW_ProgressDialog_SMS with step 0
     * and reused by its calls with steps 1 to 4.
     */
    public static ImageView GW_ImageView_Step_1;
    public static ImageView GW_ImageView_Step_2;
    public static ImageView GW_ImageView_Step_3;
    public static ImageView GW_ImageView_Step_4;



    /**
     * Shows a non-cancelable message with Ok and No buttons. Each button posts its runnable and
     * then closes the dialog. If an alert is already open on a screen that still exists, the call
     * does nothing, and neither runnable will run for it.
     */
    public static void GW_AlertDialog(Activity G2_Activity_Local, boolean GW_Cancelable, String GW_Title, String Description, Runnable GW_Runnable_Ok, Runnable GW_Runnable_No) {/**********************************************

     * نمایش یک دیالوگ پیام همراه با دکمه های تایید و لغو
     *****************************************************************************/

        if (GW_AlertDialog_is_Busy == false || GW_AlertDialog_Activity.isDestroyed()) {

            GW_AlertDialog_is_Busy = true;
            GW_AlertDialog_Activity = G2_Activity_Local;

            AlertDialog.Builder mBuilder = new AlertDialog.Builder(G2_Activity_Local);
            // Inflated with no parent; the dialog built below becomes the container for this view.
            View GW_Dialog = G2_Activity_Local.getLayoutInflater().inflate(R.layout.gw_dialog_general_info, null);
            FrameLayout GW_FrameLayout_No = GW_Dialog.findViewById(R.id.GW_ID_Dialog_GeneralInfo_FrameLayoutButton_No);
            FrameLayout GW_FrameLayout_Ok = GW_Dialog.findViewById(R.id.GW_ID_Dialog_GeneralInfo_FrameLayoutButton_Ok);
            TextView GW_TextView_Title = GW_Dialog.findViewById(R.id.GW_ID_Dialog_GeneralInfo_TextView_Title);
            TextView GW_TextView_Text = GW_Dialog.findViewById(R.id.GW_ID_Dialog_GeneralInfo_TextView_Text);
            ImageView GW_ImageView_Icon = GW_Dialog.findViewById(R.id.GW_ID_Dialog_GeneralInfo_ImageView_Icon);

            mBuilder.setView(GW_Dialog);
            // Stored in the shared global, and the click listeners below reach the current alert
            // through it to dismiss it.
            GW_Global_AlertDialog = mBuilder.create();
            // The layout supplies its own title and background, so the window title is removed and
            // the window background is made transparent, leaving only the inflated layout drawn.
            GW_Global_AlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            GW_Global_AlertDialog.setCancelable(false);
            GW_Global_AlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            GW_Global_AlertDialog.getWindow().setGravity(Gravity.CENTER);

            GW_TextView_Title.setText(GW_Title);
            GW_TextView_Text.setText(Description);

            GW_Global_AlertDialog.show();

            // Looked up on the shown dialog, after show() has made the inflated layout its
            // content.
            FrameLayout GW_Button_OK = GW_Global_AlertDialog.findViewById(R.id.GW_ID_Dialog_GeneralInfo_FrameLayoutButton_Ok);

            GW_Button_OK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is cleared before the action is queued, so a runnable that opens
                    // another alert is not blocked by this one.
                    GW_General_Dialog.GW_AlertDialog_is_Busy = false;

                    Handler GW_Handler_Local;
                    // A Handler made with no Looper binds to the current thread's, here the main
                    // thread running the click, so the runnable runs after this listener returns
                    // and after the dismiss below.
                    GW_Handler_Local = new Handler();
                    GW_Handler_Local.post(GW_Runnable_Ok);

                    GW_Global_AlertDialog.dismiss();
                }
            });

            FrameLayout GW_Button_NO = GW_Global_AlertDialog.findViewById(R.id.GW_ID_Dialog_GeneralInfo_FrameLayoutButton_No);

            GW_Button_NO.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same sequence as Ok: clear the flag, queue the No action, then close the
                    // dialog.
                    GW_General_Dialog.GW_AlertDialog_is_Busy = false;

                    Handler GW_Handler_Local;
                    GW_Handler_Local = new Handler();
                    GW_Handler_Local.post(GW_Runnable_No);

                    GW_Global_AlertDialog.dismiss();
                }
            });

            GW_Global_AlertDialog.show();

        }
    }

    /**
     * Shows a non-cancelable progress dialog and keeps it in GW_Global_ProgressDialog; nothing
     * here closes it, so the caller dismisses it through that field when the work ends. No busy
     * flag is checked, so each call replaces the stored reference with a new dialog.
     */
    public static void GW_ProgressDialog(Activity G2_Activity_Local, String GW_Title, String Description) {/** *************************************************
     *
     * نمایش یک دیالوگ پروگرس سویل به همراه پیغام
     *
     ****************************************************************************/

        GW_Global_Variable.GW_Global_ProgressDialog = null;

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(G2_Activity_Local);
        View GW_Dialog = G2_Activity_Local.getLayoutInflater().inflate(R.layout.gw_dialog_general_progress, null);
        TextView GW_TextView_Title = GW_Dialog.findViewById(R.id.GW_ID_Dialog_GeneralProgress_TextView_Title);
        TextView GW_TextView_Text = GW_Dialog.findViewById(R.id.GW_ID_Dialog_GeneralProgress_TextView_Text);


        mBuilder.setView(GW_Dialog);
        // Stored globally before show() so code elsewhere can dismiss it later.
        GW_Global_ProgressDialog = mBuilder.create();
        GW_Global_ProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        GW_Global_ProgressDialog.setCancelable(false);
        GW_Global_ProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        GW_Global_ProgressDialog.getWindow().setGravity(Gravity.CENTER);


        GW_TextView_Title.setText(GW_Title);


        // A null Description hides the message line entirely instead of showing empty text.
        if (Description == null)
            GW_TextView_Text.setVisibility(View.GONE);
        else
            GW_TextView_Text.setText(Description);


        GW_Global_ProgressDialog.show();


    }

    /**
     * Same dialog as GW_ProgressDialog, but built into the GW_Custom_Dialog parameter. Java passes
     * references by value, so that assignment does not reach the caller's variable; the dialog is
     * also stored in GW_Global_ProgressDialog, through which it is dismissed.
     */
    public static void GW_ProgressDialog_Pro(Activity G2_Activity_Local, Dialog GW_Custom_Dialog, String GW_Title, String Description) {/** *************************************************
     *
     * نمایش یک دیالوگ پروگرس سویل به همراه پیغام
     *
     ****************************************************************************/

        GW_Global_Variable.GW_Global_ProgressDialog = null;

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(G2_Activity_Local);
        View GW_Dialog = G2_Activity_Local.getLayoutInflater().inflate(R.layout.gw_dialog_general_progress, null);
        TextView GW_TextView_Title = GW_Dialog.findViewById(R.id.GW_ID_Dialog_GeneralProgress_TextView_Title);
        TextView GW_TextView_Text = GW_Dialog.findViewById(R.id.GW_ID_Dialog_GeneralProgress_TextView_Text);


        mBuilder.setView(GW_Dialog);
        GW_Custom_Dialog = mBuilder.create();
        // This global copy is the only reference to the new dialog that outlives the call.
        GW_Global_Variable.GW_Global_ProgressDialog = GW_Custom_Dialog;
        GW_Custom_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        GW_Custom_Dialog.setCancelable(false);
        GW_Custom_Dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        GW_Custom_Dialog.getWindow().setGravity(Gravity.CENTER);


        GW_TextView_Title.setText(GW_Title);
        // Unlike GW_ProgressDialog, a null Description is passed straight to setText rather than
        // hiding the line.
        GW_TextView_Text.setText(Description);


        GW_Custom_Dialog.show();


    }

    /**
     * Drives one counter progress dialog across calls: a GW_Count of 0 builds and shows it, and
     * any other value updates the bar and the percent text. Title and Description are read only on
     * the building call.
     */
    public static void GW_ProgressDialog_by_Counter(Activity G2_Activity_Local, String GW_Title, String Description, int GW_ProgressCountMax, int GW_Count) {/*****************************************************************************************
     *
     * Percentage = (100 * current value) / max value
     *
     *
     */


        if (GW_Count == 0) {

            // A count-0 call while a counter dialog is still open does nothing, so the open dialog
            // keeps its current progress.
            if (GW_ProgressDialog_is_Busy == false) {

                GW_ProgressDialog_is_Busy = true;

                GW_ProgressBar = null;
                GW_Global_ProgressDialog = null;
                GW_TextView_Counter = null;

                AlertDialog.Builder mBuilder = new AlertDialog.Builder(G2_Activity_Local);
                View GW_Dialog = G2_Activity_Local.getLayoutInflater().inflate(R.layout.gw_dialog_progress_counter, null);
                TextView GW_TextView_Title = GW_Dialog.findViewById(R.id.GW_ID_Dialog_CounterProgress_TextView_Title);
                TextView GW_TextView_Text = GW_Dialog.findViewById(R.id.GW_ID_Dialog_CounterProgress_TextView_Text);
                GW_ProgressBar = GW_Dialog.findViewById(R.id.GW_ID_Dialog_CounterProgress_ProgressBar);
                GW_TextView_Counter = GW_Dialog.findViewById(R.id.GW_ID_Dialog_CounterProgress_TextView_Text_ProgressCounter);

                mBuilder.setView(GW_Dialog);
                // Kept in the shared global so the caller can dismiss it there; dismissing fires
                // the listener set below.
                GW_Global_ProgressDialog = mBuilder.create();
                GW_Global_ProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                GW_Global_ProgressDialog.setCancelable(false);
                GW_Global_ProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                GW_Global_ProgressDialog.getWindow().setGravity(Gravity.CENTER);


                GW_TextView_Title.setText(GW_Title);
                GW_ProgressBar.setProgress(0);
                // The bar's max is the raw count, so later setProgress calls take counts while the
                // text shows a percent.
                GW_ProgressBar.setMax(GW_ProgressCountMax);
                GW_TextView_Counter.setText("0%");

                if (Description == null)
                    GW_TextView_Text.setVisibility(View.GONE);
                else
                    GW_TextView_Text.setText(Description);


                // Clearing the flag on dismiss, however the dialog is closed, lets the next
                // count-0 call build a new one.
                GW_Global_ProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        GW_ProgressDialog_is_Busy = false;
                    }
                });

                GW_Global_ProgressDialog.show();

            }
        } else {

            // GW_ProgressCountMax must not be 0 here, since integer division by zero throws
            // ArithmeticException. The division truncates: a count of 3 with a max of 7 gives 300
            // / 7 = 42, shown as 42%.
            int Percent = GW_Count * 100 / GW_ProgressCountMax;

            // Any result of 100 or more shows as 100%, so a count past max, such as 9 of 7 giving
            // 128, never shows above 100.
            if (Percent > 99) {
                GW_TextView_Counter.setText("100%");
            } else
                GW_TextView_Counter.setText(Percent + "%");

            // Max is set again on every update, so a changed GW_ProgressCountMax takes effect
            // without rebuilding. These calls rely on an earlier count-0 call having set the
            // static views.
            GW_ProgressBar.setMax(GW_ProgressCountMax);
            GW_ProgressBar.setProgress(GW_Count);

        }


    }

    /**
     * Same two-phase counter dialog as GW_ProgressDialog_by_Counter, using a layout that adds a
     * Cancel button which runs Cancel_Runnable and closes the dialog.
     */
    public static void GW_ProgressDialog_by_Counter_And_Button(Activity G2_Activity_Local, String GW_Title, String Description, int GW_ProgressCountMax, int GW_Count, Runnable Cancel_Runnable) {/** *************************************************************************************
     *
     * نمایش یک دیالوگ پروگرس سویل همراه با عدد پیشرفت عملیات به صورت درصدی
     *
     * Percentage = (100 * current value) / max value
     *
     ****************************************************************************/


        if (GW_Count == 0) {

            if (GW_ProgressDialog_is_Busy == false) {

                GW_ProgressDialog_is_Busy = true;

                GW_ProgressBar = null;
                GW_Global_ProgressDialog = null;
                GW_TextView_Counter = null;

                AlertDialog.Builder mBuilder = new AlertDialog.Builder(G2_Activity_Local);
                View GW_Dialog = G2_Activity_Local.getLayoutInflater().inflate(R.layout.gw_dialog_progress_counter_and_button, null);
                TextView GW_TextView_Title = GW_Dialog.findViewById(R.id.GW_ID_Dialog_CounterProgress_TextView_Title);
                TextView GW_TextView_Text = GW_Dialog.findViewById(R.id.GW_ID_Dialog_CounterProgress_TextView_Text);
                GW_ProgressBar = GW_Dialog.findViewById(R.id.GW_ID_Dialog_CounterProgress_ProgressBar);
                GW_TextView_Counter = GW_Dialog.findViewById(R.id.GW_ID_Dialog_CounterProgress_TextView_Text_ProgressCounter);
                // Looked up on the inflated view like the others; its listener is attached after
                // show().
                Button GW_Button_Cancel = GW_Dialog.findViewById(R.id.GW_ID_Dialog_CounterProgress_Button_Cancel);


                mBuilder.setView(GW_Dialog);
                GW_Global_ProgressDialog = mBuilder.create();
                GW_Global_ProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                GW_Global_ProgressDialog.setCancelable(false);
                GW_Global_ProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                GW_Global_ProgressDialog.getWindow().setGravity(Gravity.CENTER);


                GW_TextView_Title.setText(GW_Title);
                GW_ProgressBar.setProgress(0);
                GW_ProgressBar.setMax(GW_ProgressCountMax);
                GW_TextView_Counter.setText("0%");

                if (Description == null)
                    GW_TextView_Text.setVisibility(View.GONE);
                else
                    GW_TextView_Text.setText(Description);


                GW_Global_ProgressDialog.show();

                // Set right after show(); the dialog cannot be dismissed in between, so the flag
                // is cleared on every close.
                GW_Global_ProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        GW_ProgressDialog_is_Busy = false;
                    }
                });


                GW_Button_Cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel queues the caller's action on the current thread's looper and
                        // dismisses; the dismiss listener then clears GW_ProgressDialog_is_Busy.
                        Handler GW_Handler_Local;
                        GW_Handler_Local = new Handler();
                        GW_Handler_Local.post(Cancel_Runnable);

                        GW_Global_ProgressDialog.dismiss();
                    }
                });


            }
        } else {

            // Same percent rule as the plain counter dialog: max must be nonzero, 5 of 8 gives 500
            // / 8 = 62%, and 100 or more shows 100%.
            int Percent = GW_Count * 100 / GW_ProgressCountMax;

            if (Percent > 99) {
                GW_TextView_Counter.setText("100%");
            } else
                GW_TextView_Counter.setText(Percent + "%");

            GW_ProgressBar.setMax(GW_ProgressCountMax);
            GW_ProgressBar.setProgress(GW_Count);

        }


    }

    /**
     * Shows a cancelable message with a warning icon and no buttons; nothing here dismisses it and
     * no reference is kept, so it relies on setCancelable(true) for the user to close it.
     */
    public static void GW_WarningDialog(Activity G2_Activity_Local, String GW_Title, String Description) {/*********************************************************
     *
     * نمایش یک دیالوگ هشدار دیالوگ به همراه آیکن معمولی
     *
     **********************************************************************/

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(G2_Activity_Local);
        View GW_Dialog = G2_Activity_Local.getLayoutInflater().inflate(R.layout.gw_dialog_general_error, null);
        TextView GW_TextView_Title = GW_Dialog.findViewById(R.id.GW_ID_Dialog_GeneralError_TextView_Title);
        TextView GW_TextView_Text = GW_Dialog.findViewById(R.id.GW_ID_Dialog_GeneralError_TextView_Text);
        ImageView GW_ImageView_Icon = GW_Dialog.findViewById(R.id.GW_ID_Dialog_GeneralError_ImageView_Icon);

        mBuilder.setView(GW_Dialog);
        final AlertDialog dialog = mBuilder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        dialog.show();


        // Texts are set after show(); the views belong to the inflated layout, so the change
        // appears in the dialog already on screen.
        GW_TextView_Title.setText(GW_Title);
        GW_TextView_Text.setText(Description);
        GW_ImageView_Icon.setImageResource(R.drawable.gw_icon_warning);


    }

    /**
     * Non-cancelable warning whose only exit is the Ok button, which queues GW_Runnable_OK and
     * then closes the dialog. It is held only in a local, so outside code cannot dismiss it.
     */
    public static void GW_WarningDialog_by_Button(Activity G2_Activity_Local, String GW_Title, String Description, Runnable GW_Runnable_OK) {/********************************************
     *
     * نمایش یک دیالوگ هشدار به همراه آیکن معمولی همراه با دکمه
     *
     *****************************************************************************/

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(G2_Activity_Local);
        View GW_Dialog = G2_Activity_Local.getLayoutInflater().inflate(R.layout.gw_dialog_general_warning, null);
        TextView GW_TextView_Title = GW_Dialog.findViewById(R.id.GW_ID_Dialog_warning_TextView_Title);
        TextView GW_TextView_Text = GW_Dialog.findViewById(R.id.GW_ID_Dialog_warning_TextView_Text);
        ImageView GW_ImageView_Icon = GW_Dialog.findViewById(R.id.GW_ID_Dialog_warning_ImageView_Icon);
        FrameLayout GW_Button_OK = GW_Dialog.findViewById(R.id.GW_ID_Dialog_warning_FrameLayoutButton_Ok);

        mBuilder.setView(GW_Dialog);
        final AlertDialog dialog = mBuilder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        dialog.show();


        GW_TextView_Title.setText(GW_Title);
        GW_TextView_Text.setText(Description);
        GW_ImageView_Icon.setImageResource(R.drawable.gw_icon_warning);


        GW_Button_OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Handler GW_Handler_Local;
                // A no-argument Handler binds to the thread running the click, so the action runs
                // after this listener returns.
                GW_Handler_Local = new Handler();
                GW_Handler_Local.post(GW_Runnable_OK);

                dialog.dismiss();
            }
        });


    }

    /**
     * Four-icon step tracker driven by repeated calls: 0 builds the dialog with every step
     * pending, and step n marks the steps before n done, step n in progress and the rest pending.
     * For example, step 3 shows done, done, in progress, pending. Values other than 0 to 4 change
     * nothing.
     */
    public static void GW_ProgressDialog_SMS(Activity G2_Activity_Local, int StepProgress) {/** **************************************************
     *
     * نمایش یک دیالوگ ارسال اس ام اس همراه با مراحل پیشرفت کار
     *
     ****************************************************************************/

        if (StepProgress == 0) {

            GW_Global_Variable.GW_Global_ProgressDialog = null;

            AlertDialog.Builder mBuilder = new AlertDialog.Builder(G2_Activity_Local);
            View GW_Dialog = G2_Activity_Local.getLayoutInflater().inflate(R.layout.gw_dialog_progress_sms, null);
            GW_ImageView_Step_1 = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ProgressSMS_ImageView_Step_1);
            GW_ImageView_Step_2 = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ProgressSMS_ImageView_Step_2);
            GW_ImageView_Step_3 = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ProgressSMS_ImageView_Step_3);
            GW_ImageView_Step_4 = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ProgressSMS_ImageView_Step_4);


            mBuilder.setView(GW_Dialog);
            GW_Global_ProgressDialog = mBuilder.create();
            GW_Global_ProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            GW_Global_ProgressDialog.setCancelable(false);
            GW_Global_ProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            GW_Global_ProgressDialog.getWindow().setGravity(Gravity.CENTER);

            // There is no busy flag here, so each step-0 call builds a new dialog and repoints the
            // static icons at it; the dialog is kept in GW_Global_ProgressDialog for the caller to
            // dismiss.
            GW_Global_ProgressDialog.show();


            GW_ImageView_Step_1.setImageResource(R.drawable.gw_icon_not_todo);
            GW_ImageView_Step_2.setImageResource(R.drawable.gw_icon_not_todo);
            GW_ImageView_Step_3.setImageResource(R.drawable.gw_icon_not_todo);
            GW_ImageView_Step_4.setImageResource(R.drawable.gw_icon_not_todo);

        } else if (StepProgress == 1) {

            // Any exception, such as the icons still being null because no step-0 call came first,
            // is logged through GW_General_Class.GW_LOG_Error instead of propagating.
            try {
                GW_ImageView_Step_1.setImageResource(R.drawable.gw_icon_in_progress);
                GW_ImageView_Step_2.setImageResource(R.drawable.gw_icon_not_todo);
                GW_ImageView_Step_3.setImageResource(R.drawable.gw_icon_not_todo);
                GW_ImageView_Step_4.setImageResource(R.drawable.gw_icon_not_todo);
            } catch (Exception e) {
                GW_General_Class.GW_LOG_Error(G2_Activity_Local, e.toString());
            }

        } else if (StepProgress == 2) {

            try {
                GW_ImageView_Step_1.setImageResource(R.drawable.gw_icon_ok_green);
                GW_ImageView_Step_2.setImageResource(R.drawable.gw_icon_in_progress);
                GW_ImageView_Step_3.setImageResource(R.drawable.gw_icon_not_todo);
                GW_ImageView_Step_4.setImageResource(R.drawable.gw_icon_not_todo);
            } catch (Exception e) {
                GW_General_Class.GW_LOG_Error(G2_Activity_Local, e.toString());
            }

        } else if (StepProgress == 3) {
            try {
                GW_ImageView_Step_1.setImageResource(R.drawable.gw_icon_ok_green);
                GW_ImageView_Step_2.setImageResource(R.drawable.gw_icon_ok_green);
                GW_ImageView_Step_3.setImageResource(R.drawable.gw_icon_in_progress);
                GW_ImageView_Step_4.setImageResource(R.drawable.gw_icon_not_todo);
            } catch (Exception e) {
                GW_General_Class.GW_LOG_Error(G2_Activity_Local, e.toString());
            }

        } else if (StepProgress == 4) {
            // Step 4 is the last state this method shows: three steps done and the fourth in
            // progress.
            try {
                GW_ImageView_Step_1.setImageResource(R.drawable.gw_icon_ok_green);
                GW_ImageView_Step_2.setImageResource(R.drawable.gw_icon_ok_green);
                GW_ImageView_Step_3.setImageResource(R.drawable.gw_icon_ok_green);
                GW_ImageView_Step_4.setImageResource(R.drawable.gw_icon_in_progress);
            } catch (Exception e) {
                GW_General_Class.GW_LOG_Error(G2_Activity_Local, e.toString());
            }
        }


    }

    /**
     * Cancelable dialog with a fingerprint icon and no buttons; the caller gets no reference to
     * it, so it closes when the user cancels it.
     */
    public static void GW_FingerPrint_Dialog(Activity G2_Activity_Local, String GW_Title, String Description) {/*********************************************************
     *
     * نمایش یک دیالوگ اثر انگشت
     *
     **********************************************************************/

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(G2_Activity_Local);
        View GW_Dialog = G2_Activity_Local.getLayoutInflater().inflate(R.layout.gw_dialog_general_finger_print, null);
        TextView GW_TextView_Title = GW_Dialog.findViewById(R.id.GW_ID_Dialog_FingerPrint_TextView_Title);
        TextView GW_TextView_Text = GW_Dialog.findViewById(R.id.GW_ID_Dialog_FingerPrint_TextView_Text);
        ImageView GW_ImageView_Icon = GW_Dialog.findViewById(R.id.GW_ID_Dialog_FingerPrint_ImageView_Icon);

        mBuilder.setView(GW_Dialog);
        final AlertDialog dialog = mBuilder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        dialog.show();


        GW_TextView_Title.setText(GW_Title);
        GW_TextView_Text.setText(Description);
        GW_ImageView_Icon.setImageResource(R.drawable.gw_icon_fingerprint);


    }

        /**
         * Cancelable chooser with two tappable areas; each queues its action on the main looper
         * and closes the dialog. A null action is skipped, so the tap only closes the dialog, and
         * canceling without a tap runs neither action.
         */
        public static void GW_DeleteOrEditDialog(Activity activity , Runnable onDelete , Runnable onEdit)
        {  /***************************************************************
         * - نمایش یک دیالوگ با دکمه حذف و ویرایش
         *
         **********************************************************************/


            AlertDialog.Builder mBuilder = new AlertDialog.Builder (activity);
            View GW_Dialog = activity.getLayoutInflater().inflate(R.layout.gw_dialog_general_delete_or_edit , null);
            LinearLayout GW_ImageView_Delete = GW_Dialog.findViewById(R.id.GW_ID_Dialog_DeleteOrEdit_Icon_Delete);
            LinearLayout GW_ImageView_Edit = GW_Dialog.findViewById(R.id.GW_ID_Dialog_DeleteOrEdit_Icon_Edit);



            mBuilder.setView(GW_Dialog);
            final AlertDialog dialog = mBuilder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.CENTER);

            dialog.show();


            GW_ImageView_Delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onDelete != null) {
                        // A Handler on Looper.getMainLooper() queues the action on the main thread
                        // explicitly, and it runs after this click returns and the dialog is
                        // dismissed.
                        new Handler(Looper.getMainLooper()).post(onDelete);
                    }

                    dialog.dismiss();
                }
            });


            GW_ImageView_Edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onEdit != null) {
                        // Same as delete: queue the edit action on the main thread if given, then
                        // close.
                        new Handler(Looper.getMainLooper()).post(onEdit);
                    }

                    dialog.dismiss();
                }
            });
        }





}
