/*
 * Shows the rooms fetched from the backend as a list of two-slot cards, lets the user edit or
 * delete each room, and opens the screens for adding devices, spaces and scenarios.
 * GW_Update_Page_Components requests the room list, fills Rooms_Components and hands off to
 * GW_Update_List_Rooms, which pairs the rooms into cards through GW_AddNewSpaceItem. Each card
 * menu leads to GW_OpenDialog_EditSpace or GW_DeleteSpace; these find the room id by its position
 * in Rooms_Components, send a PUT or DELETE, and reload the list on success. Images travel as path
 * strings and are mapped to local drawables and back by GW_GetLocalImageFromUrl and
 * GW_GetUrlFromLocalImage. A brand logo choice is kept in shared preferences. The brand, add and
 * edit dialogs share the SD_isDialogShowing flag.
 */
package com.example.luxsmart.GW_FragmentManager;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.example.luxsmart.GW_AddComponents.GW_AddDevice_Step_1_Activity;
import com.example.luxsmart.GW_AddComponents.GW_Add_Senario_Step_1_Activity;
import com.example.luxsmart.GW_AddComponents.GW_Add_Space_Activity;
import com.example.luxsmart.GW_Class.GW_General_Class;
import com.example.luxsmart.GW_Class.GW_General_Dialog;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_Class.GW_HTTP_Class;
import com.example.luxsmart.GW_Class.GW_Memory;
import com.example.luxsmart.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GW_Space_Fragment extends Fragment {
    //--------------------GW_General_Variable----------------------//
    Activity GW_ReferenceActivity;
    /**
     * Root view inflated in onCreateView and returned to the fragment framework; the three view
     * fields below are looked up inside it.
     */
    View GW_ParentHolder;
    /**
     * Set to true when the brand, add or edit dialog opens and back to false by that dialog's
     * dismiss listener. Each of those three entry points does nothing while it is true, so only
     * one of them can be up at a time.
     */
    boolean SD_isDialogShowing = false;
    ImageView GW_ImageView_Add_Device;
    ImageView GW_ImageView_BrandCompany;
    LinearLayout GW_LinearLayout_All_Item;
    /**
     * One map per room from the last parsed /api/Room/Rooms response, in server order, with string
     * values under id, devicesCount, name, desc and image. A room's position in this list is the
     * index handed to its card menu, and edit and delete read the id back by that position.
     */
    ArrayList<HashMap<String,String>> Rooms_Components = new ArrayList<>();

    //--------------------MainOperation(onCreateView)----------------------//
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept once per view creation; every dialog, preference call and HTTP request below uses
        // this Activity as its context.
        GW_ReferenceActivity=getActivity();
        // Inflated with the container for layout params but not attached, because the fragment
        // framework attaches the view this method returns.
        GW_ParentHolder = inflater.inflate(R.layout.fragment_g_w__space_, container, false);
        GW_ImageView_Add_Device = GW_ParentHolder.findViewById(R.id.GW_ID_SpaceFragment_ImageView_Add);
        GW_ImageView_BrandCompany=GW_ParentHolder.findViewById(R.id.GW_ID_SpaceFragment_ImageView_BrandCompany);
        GW_LinearLayout_All_Item = GW_ParentHolder.findViewById(R.id.GW_ID_SpaceFragment_LinearLayout_ALLItem);
        // Each of the three known stored values picks its logo. Any other value, null included,
        // falls to the else branch, which shows the LuxSmart logo and writes LuxSmart_Company
        // back, so later reads find a known value.
        String BrandCompany_ImageView = GW_Memory.GW_Get_String_SharedPreferences(GW_ReferenceActivity, "GW_BrandCompany_ImageView_ID", "GW_BrandCompany_ImageView_ID_Key");
        if(Objects.equals(BrandCompany_ImageView, "Goldware_Company"))
        {GW_ImageView_BrandCompany.setImageResource(R.drawable.gw_logo_goldware);}
        else if(Objects.equals(BrandCompany_ImageView, "LuxSmart_Company"))
        {GW_ImageView_BrandCompany.setImageResource(R.drawable.gw_logo_luxsmart);}
        else if(Objects.equals(BrandCompany_ImageView, "ASA_Company"))
        {GW_ImageView_BrandCompany.setImageResource(R.drawable.gw_logo_asa);}
        else
        {
            GW_ImageView_BrandCompany.setImageResource(R.drawable.gw_logo_luxsmart);
            GW_Memory.GW_Set_String_SharedPreferences(GW_ReferenceActivity, "GW_BrandCompany_ImageView_ID" , "GW_BrandCompany_ImageView_ID_Key", "LuxSmart_Company");
        }
        // Tapping the logo opens a brand picker; the choice is saved at once on each tap inside
        // it, but the logo itself only changes when the picker is dismissed.
        GW_ImageView_BrandCompany.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A tap while any guarded dialog is open is ignored, so repeated taps cannot stack
                // pickers.
                if(!SD_isDialogShowing)
                {
                    SD_isDialogShowing=true;
                    final AlertDialog.Builder mBuilder = new AlertDialog.Builder(GW_ReferenceActivity);
                    // Inflated without a parent because AlertDialog.Builder.setView supplies the
                    // parent later.
                    View GW_Dialog = GW_ReferenceActivity.getLayoutInflater().inflate(R.layout.gw_dialog_choose_brand_company, null);
                    LinearLayout GW_LinearLayout_Goldware = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_LinearLayout_Goldware);
                    LinearLayout GW_LinearLayout_LuxSmart = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_LinearLayout_LuxSmart);
                    LinearLayout GW_LinearLayout_ASA = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_LinearLayout_ASA);
                    RadioButton GW_RadioButton_Goldware = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_RadioButton_Goldware);
                    RadioButton GW_RadioButton_LuxSmart = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_RadioButton_LuxSmart);
                    RadioButton GW_RadioButton_ASA = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_RadioButton_ASA);
                    // Read again here rather than reusing the value from onCreateView, because
                    // earlier pickers may have stored a new brand since the view was created.
                    String BrandCompany_ImageView = GW_Memory.GW_Get_String_SharedPreferences(GW_ReferenceActivity, "GW_BrandCompany_ImageView_ID", "GW_BrandCompany_ImageView_ID_Key");
                    // Presets exactly one radio from the stored brand; an unknown value checks
                    // Goldware.
                    if(Objects.equals(BrandCompany_ImageView, "Goldware_Company"))
                    {
                        GW_RadioButton_Goldware.setChecked(true);
                        GW_RadioButton_LuxSmart.setChecked(false);
                        GW_RadioButton_ASA.setChecked(false);
                    }
                    else if(Objects.equals(BrandCompany_ImageView, "LuxSmart_Company"))
                    {
                        GW_RadioButton_Goldware.setChecked(false);
                        GW_RadioButton_LuxSmart.setChecked(true);
                        GW_RadioButton_ASA.setChecked(false);
                    }
                    else if(Objects.equals(BrandCompany_ImageView, "ASA_Company"))
                    {
                        GW_RadioButton_Goldware.setChecked(false);
                        GW_RadioButton_LuxSmart.setChecked(false);
                        GW_RadioButton_ASA.setChecked(true);
                    }
                    else
                    {
                        GW_RadioButton_Goldware.setChecked(true);
                        GW_RadioButton_LuxSmart.setChecked(false);
                        GW_RadioButton_ASA.setChecked(false);
                    }
                    // Tapping a whole row sets the three radios by hand so only one stays checked,
                    // and writes the brand preference immediately, so the choice persists even if
                    // the dialog is closed by tapping outside it.
                    GW_LinearLayout_Goldware.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            GW_RadioButton_Goldware.setChecked(true);
                            GW_RadioButton_LuxSmart.setChecked(false);
                            GW_RadioButton_ASA.setChecked(false);
                            GW_Memory.GW_Set_String_SharedPreferences(GW_ReferenceActivity, "GW_BrandCompany_ImageView_ID" , "GW_BrandCompany_ImageView_ID_Key", "Goldware_Company");
                        }
                    });
                    GW_LinearLayout_LuxSmart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GW_RadioButton_Goldware.setChecked(false);
                            GW_RadioButton_LuxSmart.setChecked(true);
                            GW_RadioButton_ASA.setChecked(false);
                            GW_Memory.GW_Set_String_SharedPreferences(GW_ReferenceActivity, "GW_BrandCompany_ImageView_ID" , "GW_BrandCompany_ImageView_ID_Key", "LuxSmart_Company");
                        }
                    });
                    GW_LinearLayout_ASA.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GW_RadioButton_Goldware.setChecked(false);
                            GW_RadioButton_LuxSmart.setChecked(false);
                            GW_RadioButton_ASA.setChecked(true);
                            GW_Memory.GW_Set_String_SharedPreferences(GW_ReferenceActivity, "GW_BrandCompany_ImageView_ID" , "GW_BrandCompany_ImageView_ID_Key", "ASA_Company");
                        }
                    });
                    // A RadioButton is clickable on its own and takes its taps before the row sees
                    // them, so each radio repeats its row's work: clear the others, check itself
                    // and save the same brand value.
                    GW_RadioButton_Goldware.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GW_RadioButton_Goldware.setChecked(true);
                            GW_RadioButton_LuxSmart.setChecked(false);
                            GW_RadioButton_ASA.setChecked(false);
                            GW_Memory.GW_Set_String_SharedPreferences(GW_ReferenceActivity, "GW_BrandCompany_ImageView_ID" , "GW_BrandCompany_ImageView_ID_Key", "Goldware_Company");
                        }
                    });
                    GW_RadioButton_LuxSmart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GW_RadioButton_Goldware.setChecked(false);
                            GW_RadioButton_LuxSmart.setChecked(true);
                            GW_RadioButton_ASA.setChecked(false);
                            GW_Memory.GW_Set_String_SharedPreferences(GW_ReferenceActivity, "GW_BrandCompany_ImageView_ID" , "GW_BrandCompany_ImageView_ID_Key", "LuxSmart_Company");
                        }
                    });
                    GW_RadioButton_ASA.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GW_RadioButton_Goldware.setChecked(false);
                            GW_RadioButton_LuxSmart.setChecked(false);
                            GW_RadioButton_ASA.setChecked(true);
                            GW_Memory.GW_Set_String_SharedPreferences(GW_ReferenceActivity, "GW_BrandCompany_ImageView_ID" , "GW_BrandCompany_ImageView_ID_Key", "ASA_Company");
                        }
                    });
                    mBuilder.setView(GW_Dialog);
                    // The dialog is stored in the shared GW_Global_AlertDialog field, and every
                    // later call in this block goes through that field.
                    GW_Global_Variable.GW_Global_AlertDialog = mBuilder.create();
                    // A window feature must be requested before the dialog is shown, so this
                    // precedes show().
                    GW_Global_Variable.GW_Global_AlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    GW_Global_Variable.GW_Global_AlertDialog.setCancelable(true);
                    // The transparent window background lets the inflated layout's own background
                    // be the only visible frame.
                    GW_Global_Variable.GW_Global_AlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    GW_Global_Variable.GW_Global_AlertDialog.getWindow().setGravity(Gravity.CENTER);
                    GW_Global_Variable.GW_Global_AlertDialog.show();
                    // Set after show(), which still works because it only fires on dismissal. It
                    // clears the guard flag and then shows the logo of whichever radio is checked;
                    // if none is checked, the logo is left unchanged.
                    GW_Global_Variable.GW_Global_AlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
                    {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            SD_isDialogShowing=false;
                            if(GW_RadioButton_Goldware.isChecked()){GW_ImageView_BrandCompany.setImageResource(R.drawable.gw_logo_goldware);}
                            else if(GW_RadioButton_LuxSmart.isChecked()){GW_ImageView_BrandCompany.setImageResource(R.drawable.gw_logo_luxsmart);}
                            else if(GW_RadioButton_ASA.isChecked()){GW_ImageView_BrandCompany.setImageResource(R.drawable.gw_logo_asa);}
                        }
                    });
                }
            }
        });
        // First load of the room list for this view; onResume below loads it again, so the list is
        // requested once here and once when the fragment resumes.
        GW_Update_Page_Components();

        // The add icon opens a menu dialog whose options start the add-device, add-space and
        // add-scenario activities.
        GW_ImageView_Add_Device.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                if(!SD_isDialogShowing)
                {
                    SD_isDialogShowing = true;
                    final AlertDialog.Builder mBuilder = new AlertDialog.Builder(GW_ReferenceActivity);
                    View SW_Dialog_ADD_Device = getLayoutInflater().inflate(R.layout.gw_dialog_choose_method_add_device,null);
                    LinearLayout SD_LinearLayout_AddDevice= SW_Dialog_ADD_Device.findViewById(R.id.GW_ID_Dialog_AddDevice_LinearLayout_AddDevice);
                    LinearLayout SD_LinearLayout_AddSpace= SW_Dialog_ADD_Device.findViewById(R.id.GW_ID_Dialog_AddDevice_LinearLayout_AddSpace);
                    LinearLayout SD_LinearLayout_AddHome= SW_Dialog_ADD_Device.findViewById(R.id.GW_ID_Dialog_AddDevice_LinearLayout_AddHome);
                    LinearLayout SD_LinearLayout_AddScenario= SW_Dialog_ADD_Device.findViewById(R.id.GW_ID_Dialog_AddDevice_LinearLayout_AddScenario);
                    mBuilder.setView(SW_Dialog_ADD_Device);
                    // Final so the option listeners below can dismiss this exact dialog after
                    // starting their activity.
                    final AlertDialog dialog = mBuilder.create();
                    // The window animation is set before show() so the opening transition uses it.
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    dialog.show();
                    // Every dismissal, whether by an option or by tapping outside, runs this
                    // listener, and it is the only place the add menu clears the guard flag.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            SD_isDialogShowing = false;
                        }
                    });
                    // Each option starts its activity first and then dismisses the menu; the
                    // dismiss triggers the listener above, so the flag is free again when the user
                    // returns.
                    SD_LinearLayout_AddDevice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent SD_Intent =new Intent(GW_ReferenceActivity, GW_AddDevice_Step_1_Activity.class);
                            startActivity(SD_Intent);
                            dialog.dismiss();
                        }
                    });
                    SD_LinearLayout_AddSpace.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent SD_Intent =new Intent(GW_ReferenceActivity, GW_Add_Space_Activity.class);
                            startActivity(SD_Intent);
                            dialog.dismiss();
                        }
                    });
                    SD_LinearLayout_AddHome.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    SD_LinearLayout_AddScenario.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent SD_Intent =new Intent(GW_ReferenceActivity, GW_Add_Senario_Step_1_Activity.class);
                            startActivity(SD_Intent);
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
        return GW_ParentHolder;
    }
    //----------------------- ([OnResume]) ---------------------- //
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the server each time the fragment resumes, so rooms added or changed in the
        // activities started from the add menu appear on return.
        GW_Update_Page_Components();
    }



    //----------------------- ([GW_AddNewSpaceItem]) ---------------------- //
    private void GW_AddNewSpaceItem(String title1, int imageResId1, int visibility1, int index1,
                                    String title2, int imageResId2, int visibility2, int index2) {
        // Builds one card holding two room slots and appends it to the list. Both slots get their
        // title, image, visibility and a menu that opens the edit-or-delete dialog with that
        // slot's room index.
        LayoutInflater inflater = LayoutInflater.from(GW_ReferenceActivity);
        // Inflated against the list container for layout params but not attached; it is added only
        // at the end, after both slots are filled.
        View newItem = inflater.inflate(R.layout.gw_cardview_add_space, GW_LinearLayout_All_Item, false);

        // ---------- Setup Item 1 ----------
        TextView textView1 = newItem.findViewById(R.id.GW_ID_CardView_SpaceComponents_TextView_Title_Space_1);
        ImageView imageView1 = newItem.findViewById(R.id.GW_ID_CardView_SpaceComponents_ImageView_Title_Space_1);

        textView1.setText(title1);
        imageView1.setImageResource(imageResId1);
        // The only caller always passes View.VISIBLE for the first slot, since every card has at
        // least one room.
        newItem.findViewById(R.id.GW_ID_CardView_SpaceComponents_Item_1).setVisibility(visibility1);

        ImageView menuIcon1 = newItem.findViewById(R.id.GW_ID_CardView_SpaceComponents_ImageView_Menu_1);
        // The lambda captures title1, index1 and imageResId1, so the edit and delete actions act
        // on the room this card was built for, looked up later in Rooms_Components by index1.
        menuIcon1.setOnClickListener(v -> {
            GW_General_Dialog.GW_DeleteOrEditDialog(
                    GW_ReferenceActivity,
                    new Runnable() { @Override public void run() { GW_DeleteSpace(title1, index1); }},
                    new Runnable() { @Override public void run() { GW_OpenDialog_EditSpace(title1, index1,imageResId1); } }
            );

        });

        // ---------- Setup Item 2 ----------
        TextView textView2 = newItem.findViewById(R.id.GW_ID_CardView_SpaceComponents_TextView_Title_Space_2);
        ImageView imageView2 = newItem.findViewById(R.id.GW_ID_CardView_SpaceComponents_ImageView_Title_Space_2);

        // title2 is null when the card has no second room; an empty string keeps the TextView
        // blank instead of passing null.
        textView2.setText(title2 != null ? title2 : "");
        imageView2.setImageResource(imageResId2);
        // For an empty second slot this is View.INVISIBLE, which hides it but still keeps its
        // layout space in the card.
        newItem.findViewById(R.id.GW_ID_CardView_SpaceComponents_Item_2).setVisibility(visibility2);

        ImageView menuIcon2 = newItem.findViewById(R.id.GW_ID_CardView_SpaceComponents_ImageView_Menu_2);
        menuIcon2.setOnClickListener(v -> {
            // An empty slot has title2 null and index2 -1, so its menu icon does nothing.
            if (title2 != null && index2 != -1) {
                GW_General_Dialog.GW_DeleteOrEditDialog(
                        GW_ReferenceActivity,
                        new Runnable() { @Override public void run() { GW_DeleteSpace(title2, index2); } },
                        new Runnable() { @Override public void run() { GW_OpenDialog_EditSpace(title2, index2,imageResId2); } }
                );
            }

        });

        // Cards are appended in call order, so the list shows rooms in the same order as
        // Rooms_Components.
        GW_LinearLayout_All_Item.addView(newItem);
    }
    //---------------------- ([GW_Update_Page_Components]) ---------------------- //
    private void GW_Update_Page_Components()
    {
        // Requests /api/Room/Rooms with the stored token and no body. The first Runnable parses
        // the response text left in GW_Global_Variable.GW_HTTP_Response; the second one does
        // nothing.
        GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token
                (
                GW_ReferenceActivity,
                true,
                GW_Global_Variable.GW_TimeOut_HTTP_Request_ms,
                GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Room/Rooms",
                null,
                GW_Global_Variable.GW_Global_Token,
                new Runnable() {
                    @Override
                    public void run() {
                        // Logs the raw response before parsing, so a malformed reply still shows
                        // up in the log.
                        GW_General_Class.GW_LOG(GW_ReferenceActivity, GW_Global_Variable.GW_HTTP_Response);
                        try
                        {
                            // Expects an object with a data array. A missing or non-array data key
                            // throws before the clear below, so a bad reply keeps the previous
                            // rooms and cards and only shows a parse-error toast.
                            JSONObject response = new JSONObject(GW_Global_Variable.GW_HTTP_Response);
                            JSONArray dataArray = response.getJSONArray("data");
                            // Cleared only after data was found, so the list is rebuilt from this
                            // response alone and entries from a previous load never remain
                            // alongside new ones.
                            Rooms_Components.clear();
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject roomObj = dataArray.getJSONObject(i);

                                HashMap<String, String> Room_Components = new HashMap<>();
                                // Missing fields get defaults instead of failing the whole list:
                                // id becomes "-1", devicesCount "0", and name, desc and image "".
                                // For example
                                // {"id":7,"name":"Kitchen","image":"/image/kitchen1.jpg"} is
                                // stored as id "7", devicesCount "0", name "Kitchen", desc "" and
                                // image "/image/kitchen1.jpg".
                                Room_Components.put("id", String.valueOf(roomObj.optInt("id", -1)));
                                Room_Components.put("devicesCount", String.valueOf(roomObj.optInt("devicesCount", 0)));
                                Room_Components.put("name", roomObj.optString("name", ""));
                                Room_Components.put("desc", roomObj.optString("desc", ""));
                                Room_Components.put("image", roomObj.optString("image", ""));

                                Rooms_Components.add(Room_Components);
                            }
                            // Log all rooms
                            for (HashMap<String, String> r : Rooms_Components) {
                                GW_General_Class.GW_LOG(GW_ReferenceActivity,
                                        "ID: " + r.get("id") + ", Name: " + r.get("name") + ", Devices: " + r.get("devicesCount")
                                                + ", Desc: " + r.get("desc") + ", Image: " + r.get("image"));
                            }
                            // The cards are rebuilt only after every entry has been parsed, so a
                            // JSONException midway leaves the old cards on screen.
                            GW_Update_List_Rooms();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "خطا در تجزیه اطلاعات");
                        }
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                    }
                }
        );

    }
    //---------------------- ([GW_Update_List_Rooms]) ---------------------- //
    private void GW_Update_List_Rooms()
    {
        // All old cards are removed first, so repeated reloads from onCreateView, onResume, edit
        // and delete never duplicate cards.
        GW_LinearLayout_All_Item.removeAllViews();
        // Rooms are placed two per card. With 5 rooms, i takes 0, 2 and 4, giving three cards; the
        // last holds room 4 in its first slot and an invisible second slot.
        int totalRooms = Rooms_Components.size();

        // loop دو تا دو تا
        for (int i = 0; i < totalRooms; i += 2) {
            // ========== Item اول ==========
            HashMap<String, String> room1 = Rooms_Components.get(i);
            String roomName1 = room1.get("name");
            String roomImage1 = room1.get("image");
            // The server's image path becomes a local drawable; the zero check falls back to
            // gw_image_bedroom1.
            int imageResId1 = GW_GetLocalImageFromUrl(roomImage1);
            if (imageResId1 == 0) imageResId1 = R.drawable.gw_image_bedroom1; // از res

            // ========== Item دوم (اگر هست) ==========
            String roomName2 = null;
            int imageResId2 = R.drawable.gw_image_bedroom1; // fallback
            int visibility2 = View.VISIBLE;

            // -1 marks an empty second slot; GW_AddNewSpaceItem's menu listener checks it before
            // offering edit or delete.
            int index2=-1;
            if (i+1 < totalRooms) {
                HashMap<String, String> room2 = Rooms_Components.get(i + 1);
                roomName2 = room2.get("name");
                String roomImage2 = room2.get("image");
                imageResId2 = GW_GetLocalImageFromUrl(roomImage2);
                if (imageResId2 == 0) imageResId2 = R.drawable.gw_image_bedroom1;
                // The index is the room's position in Rooms_Components, not its server id; the id
                // is looked up from that position when edit or delete runs.
                index2=i+1;
            } else {
                // Reached only on the last card when the room count is odd.
                visibility2 = View.INVISIBLE; // برای ظرفیت خالی
            }

            // Card order and slot order follow Rooms_Components, so position i on screen always
            // matches Rooms_Components.get(i).
            GW_AddNewSpaceItem(
                    roomName1, imageResId1, View.VISIBLE,i,
                    roomName2, imageResId2, visibility2,index2
            );
        }
    }
    //---------------------- ([GW_GetLocalImageFromUrl]) ---------------------- //
    private int GW_GetLocalImageFromUrl(String imagePath) {
        // Maps a server image path to a drawable by case-sensitive substring tests checked top to
        // bottom, where the first hit wins. For example, "/image/kitchen2.jpg" fails the three
        // bedroom tests and kitchen1, then returns gw_image_kitchen2. A null or blank path gives
        // gw_image_bedroom3, while a path matching nothing gives gw_image_bedroom1.
        if (imagePath == null || imagePath.trim().isEmpty()) {
            return R.drawable.gw_image_bedroom3; // عکس پیش‌فرض اگر خالی بود
        }

        // Bedroom
        if (imagePath.contains("bedroom1")) return R.drawable.gw_image_bedroom1;
        if (imagePath.contains("bedroom2")) return R.drawable.gw_image_bedroom2;
        if (imagePath.contains("bedroom3")) return R.drawable.gw_image_bedroom3;

        // Kitchen
        if (imagePath.contains("kitchen1")) return R.drawable.gw_image_kitchen1;
        if (imagePath.contains("kitchen2")) return R.drawable.gw_image_kitchen2;
        if (imagePath.contains("kitchen3")) return R.drawable.gw_image_kitchen3;

        // Living Room
        if (imagePath.contains("livingRoom1")) return R.drawable.gw_image_living_room1;
        if (imagePath.contains("livingRoom2")) return R.drawable.gw_image_living_room2;
        if (imagePath.contains("livingRoom3")) return R.drawable.gw_image_living_room3;

        // Meeting Room
        if (imagePath.contains("meetingRoom1")) return R.drawable.gw_image_meeting_room;
        // meetingRoom2 maps to gw_image_meeting_room2 and meetingRoom3 to gw_image_meeting_room1.
        // GW_GetUrlFromLocalImage uses the same pairs in reverse, so saving a room without
        // changing its picture sends back the same path.
        if (imagePath.contains("meetingRoom2")) return R.drawable.gw_image_meeting_room2;
        if (imagePath.contains("meetingRoom3")) return R.drawable.gw_image_meeting_room1;

        // Others
        if (imagePath.contains("pool")) return R.drawable.gw_image_pool;
        if (imagePath.contains("backyard1")) return R.drawable.gw_image_backyard1;
        if (imagePath.contains("tvRoom")) return R.drawable.gw_image_tv_room;
        if (imagePath.contains("hall")) return R.drawable.gw_image_hall;

        // Reached for any non-blank path with none of the names above, including differently cased
        // names such as Bedroom1.
        return R.drawable.gw_image_bedroom1; // fallback
    }


    //---------------------- ([GW_OpenDialog_EditSpace]) ---------------------- //
    private void GW_OpenDialog_EditSpace(String title, int index, int imageResId) {
        // Opens a bottom sheet with the room name, a preview image and a 16-image picker grid;
        // Save sends the edited room to the server by way of GW_EditSpace_Send_Server.
        if (!SD_isDialogShowing) {
            SD_isDialogShowing = true;
            // Shows the Rooms_Components position of the room being edited as a toast.
            GW_General_Class.GW_Create_Toast(GW_ReferenceActivity,"index : "+ index);
            BottomSheetDialog GW_Dialog_Edit_Space = new BottomSheetDialog(GW_ReferenceActivity, R.style.BottomSheetTheme);

            View SD_View_Dialog = LayoutInflater.from(GW_ReferenceActivity)
                    .inflate(R.layout.gw_bottomsheet_edit_space, null);
            GW_Dialog_Edit_Space.setContentView(SD_View_Dialog);

            // A transparent window background, 50 percent dim, full width, bottom gravity and the
            // shared animation style give the sheet its look; all are set before show().
            Objects.requireNonNull(GW_Dialog_Edit_Space.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            GW_Dialog_Edit_Space.getWindow().setDimAmount(0.5f); // 50% dim

            GW_Dialog_Edit_Space.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            GW_Dialog_Edit_Space.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            GW_Dialog_Edit_Space.getWindow().setNavigationBarColor(
                    GW_ReferenceActivity.getResources().getColor(R.color.black)
            );

            GW_Dialog_Edit_Space.getWindow().setGravity(Gravity.BOTTOM);

            // --- ویوها ---
            ShapeableImageView GW_ImageView_Space = GW_Dialog_Edit_Space.findViewById(R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile);
            // These lookups go through the dialog and find views only because setContentView ran
            // above.
            TextInputEditText GW_EditText_SpaceName = GW_Dialog_Edit_Space.findViewById(R.id.SD_ID_Dialog_EditSpace_EditText_DeviceName);
            Button GW_Button_Save = GW_Dialog_Edit_Space.findViewById(R.id.SD_ID_Dialog_EditSpace_Button_Save);
            Button GW_Button_Cancel = GW_Dialog_Edit_Space.findViewById(R.id.SD_ID_Dialog_EditSpace_Button_Cancel);

            // --- لیست ImageViewهای گرید ---
            int[] imageViewIds = new int[]{
                    R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_1,
                    R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_2,
                    R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_3,
                    R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_4,
                    R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_5,
                    R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_6,
                    R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_7,
                    R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_8,
                    R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_9,
                    R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_10,
                    R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_11,
                    R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_12,
                    R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_13,
                    R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_14,
                    R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_15,
                    R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_16
            };

            // Paired by position with imageViewIds: tile k shows imageResIds[k]. Both arrays hold
            // 16 entries, and every drawable here has its own case in GW_GetUrlFromLocalImage.
            int[] imageResIds = new int[]{
                    R.drawable.gw_image_kitchen1,
                    R.drawable.gw_image_kitchen2,
                    R.drawable.gw_image_kitchen3,
                    R.drawable.gw_image_bedroom1,
                    R.drawable.gw_image_bedroom2,
                    R.drawable.gw_image_bedroom3,
                    R.drawable.gw_image_backyard1,
                    R.drawable.gw_image_living_room1,
                    R.drawable.gw_image_living_room2,
                    R.drawable.gw_image_living_room3,
                    R.drawable.gw_image_meeting_room,
                    R.drawable.gw_image_meeting_room1,
                    R.drawable.gw_image_meeting_room2,
                    R.drawable.gw_image_pool,
                    R.drawable.gw_image_tv_room,
                    R.drawable.gw_image_hall
            };

            // --- مقداردهی اولیه ---
            if (GW_EditText_SpaceName != null) GW_EditText_SpaceName.setText(title);
            // The tag records which drawable the preview shows, because Save needs that resource
            // id and an ImageView offers no getter for it; the tag starts as the card's image.
            if (GW_ImageView_Space != null) {
                GW_ImageView_Space.setImageResource(imageResId);
                GW_ImageView_Space.setTag(imageResId);
            }

            // --- گرید داخل دیالوگ ---
            for (int i = 0; i < imageViewIds.length; i++) {
                // A tile id missing from the layout gives null and is skipped, so the grid only
                // wires tiles that exist.
                ShapeableImageView img = GW_Dialog_Edit_Space.findViewById(imageViewIds[i]);
                if (img != null) {
                    int resId = imageResIds[i];
                    img.setImageResource(resId);
                    img.setTag(resId);
                    // resId is a fresh local on each pass, so each tile's lambda sets the preview
                    // image and tag to that tile's own drawable.
                    img.setOnClickListener(v -> {
                        assert GW_ImageView_Space != null;
                        GW_ImageView_Space.setImageResource(resId);
                        GW_ImageView_Space.setTag(resId);
                    });
                }
            }

            // --- نمایش ---
            GW_Dialog_Edit_Space.show();
            // Registered after show(); every dismissal, including Save and Cancel, clears the
            // guard flag.
            GW_Dialog_Edit_Space.setOnDismissListener(dialog -> SD_isDialogShowing = false);

            // --- دکمه‌ها ---
            assert GW_Button_Save != null;
            // Save checks the trimmed name first. A blank name shows a toast and leaves the sheet
            // open; otherwise the sheet closes, and then the body is built and sent.
            GW_Button_Save.setOnClickListener(v -> {
                if (!GW_EditText_SpaceName.getText().toString().trim().isEmpty()) {
                    GW_Dialog_Edit_Space.dismiss();

                    // ساخت JSON و تبدیل تصویر لوکال به URL مناسب
                    try {
                        JSONObject json = new JSONObject();
                        // The name is sent trimmed, and desc is always sent as an empty string.
                        json.put("name", Objects.requireNonNull(GW_EditText_SpaceName.getText()).toString().trim());
                        json.put("desc", "");

                        // تبدیل لوکال پات به آدرس سرور
                        Object tag = GW_ImageView_Space.getTag();
                        if (tag != null && tag instanceof Integer) {
                            json.put("image", GW_GetUrlFromLocalImage((Integer) tag));
                        } else {
                            GW_General_Class.GW_LOG_Error(GW_ReferenceActivity,"Image tag is NULL!");
                        }

                        // گرفتن id از Rooms_Components
                        json.put("id", Integer.parseInt(Objects.requireNonNull(Rooms_Components.get(index).get("id"))));

                        // Example body:
                        // {"name":"Kitchen","desc":"","image":"/image/kitchen1.jpg","id":12}.
                        GW_EditSpace_Send_Server(json);

                    } catch (JSONException e) {
                        GW_General_Class.GW_LOG_Error(GW_ReferenceActivity,e.toString());
                    }
                } else {
                    GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "نام فضا را وارد کنید");
                }
            });


            assert GW_Button_Cancel != null;
            GW_Button_Cancel.setOnClickListener(v -> GW_Dialog_Edit_Space.dismiss());
        }
    }

    //---------------------- ([GW_EditSpace_Send_Server]) ---------------------- //
    private void GW_EditSpace_Send_Server(JSONObject JSON)
    {
        // Sends the body with PUT to /api/Room/Update using the stored token; the second Runnable
        // does nothing.
        GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token_And_Method
                (
                        GW_ReferenceActivity,
                        true,
                        GW_Global_Variable.GW_TimeOut_HTTP_Request_ms,
                        GW_Global_Variable.GW_BackEnd_Server_IP+"/api/Room/Update",
                        JSON,
                        GW_Global_Variable.GW_Global_Token,
                        "PUT",
                        new Runnable() {
                            @Override
                            public void run()
                            {
                                GW_General_Class.GW_LOG(GW_ReferenceActivity, GW_Global_Variable.GW_HTTP_Response);
                                try {
                                    JSONObject response = new JSONObject(GW_Global_Variable.GW_HTTP_Response);

                                    // A missing success key counts as false. In the error branch,
                                    // getString throws if message is absent; that exception is
                                    // caught and logged, and no dialog is shown.
                                    if (response.optBoolean("success", false)) {
                                        // ✅ موفقیت
                                        GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "عملیات موفق", "عملیات با موفقیت انجام شد");
                                        // After a successful update, both a confirmation dialog
                                        // and a full list reload run; the reload redraws every
                                        // card from the server's data.
                                        GW_Update_Page_Components();
                                    }
                                    else {
                                        // ❌ خطا
                                        String errorMsg = response.getString("message");
                                        GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "خطا!", errorMsg);
                                    }
                                } catch (JSONException e) {
                                    GW_General_Class.GW_LOG(GW_ReferenceActivity, "JSON Parse Error: " + e.getMessage());
                                }
                            }
                        },
                        new Runnable() { @Override public void run() { } }
                );
    }

    //---------------------- ([GW_DeleteSpace]) ---------------------- //
    private void GW_DeleteSpace(String title, int index)
    {
        // Asks for confirmation first, with the room title inside the message and false passed as
        // the dialog's first flag. Only the confirming Runnable sends the request; the other does
        // nothing.
        GW_General_Dialog.GW_AlertDialog(GW_ReferenceActivity, false, "حذف فضا", "ایا از حذف " + title + " اتمینان دارید؟",
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject json = new JSONObject();
                            // The delete body uses the key "Id" while the update body uses "id";
                            // each is sent exactly as written here. The value is read from
                            // Rooms_Components by position when the user confirms.
                            json.put("Id", Integer.parseInt(Objects.requireNonNull(Rooms_Components.get(index).get("id"))));
                            // Sends {"Id": id} with DELETE to /api/Room/Delete.
                            GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token_And_Method
                                    (
                                            GW_ReferenceActivity,
                                            true,
                                            GW_Global_Variable.GW_TimeOut_HTTP_Request_ms,
                                            GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Room/Delete",
                                            json,
                                            GW_Global_Variable.GW_Global_Token,
                                            "DELETE",
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    GW_General_Class.GW_LOG(GW_ReferenceActivity, GW_Global_Variable.GW_HTTP_Response);
                                                    try {
                                                        JSONObject response = new JSONObject(GW_Global_Variable.GW_HTTP_Response);
                                                        // Success only reloads the list without a
                                                        // confirmation dialog. Failure shows the server's
                                                        // message, and a missing message key ends in the
                                                        // logged parse error instead.
                                                        if (response.optBoolean("success", false)) {
                                                            GW_Update_Page_Components();
                                                        } else {
                                                            GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "خطا!", response.getString("message"));
                                                        }
                                                    } catch (JSONException e) {
                                                        GW_General_Class.GW_LOG(GW_ReferenceActivity, "JSON Parse Error: " + e.getMessage());
                                                    }
                                                }
                                            },
                                            new Runnable() { @Override public void run() { } }
                                    );
                        } catch (JSONException e) {
                            GW_General_Class.GW_LOG_Error(GW_ReferenceActivity, e.toString());
                        }
                    }
                },
                new Runnable() { @Override public void run() { } });
    }

    //---------------------- ([GW_GetUrlFromLocalImage]) ---------------------- //
    private String GW_GetUrlFromLocalImage(int resId) {
        // Reverse of GW_GetLocalImageFromUrl for the 16 picker drawables. For example,
        // gw_image_living_room2 gives "/image/livingRoom2.jpg", which maps back through the
        // livingRoom2 test to the same drawable.
        if (resId == R.drawable.gw_image_bedroom1) return "/image/bedroom1.jpg";
        if (resId == R.drawable.gw_image_bedroom2) return "/image/bedroom2.jpg";
        if (resId == R.drawable.gw_image_bedroom3) return "/image/bedroom3.jpg";
        if (resId == R.drawable.gw_image_kitchen1) return "/image/kitchen1.jpg";
        if (resId == R.drawable.gw_image_kitchen2) return "/image/kitchen2.jpg";
        if (resId == R.drawable.gw_image_kitchen3) return "/image/kitchen3.jpg";
        if (resId == R.drawable.gw_image_living_room1) return "/image/livingRoom1.jpg";
        if (resId == R.drawable.gw_image_living_room2) return "/image/livingRoom2.jpg";
        if (resId == R.drawable.gw_image_living_room3) return "/image/livingRoom3.jpg";
        if (resId == R.drawable.gw_image_meeting_room) return "/image/meetingRoom1.jpg";
        if (resId == R.drawable.gw_image_meeting_room1) return "/image/meetingRoom3.jpg";
        if (resId == R.drawable.gw_image_meeting_room2) return "/image/meetingRoom2.jpg";
        if (resId == R.drawable.gw_image_pool) return "/image/pool.jpg";
        if (resId == R.drawable.gw_image_backyard1) return "/image/backyard1.jpg";
        if (resId == R.drawable.gw_image_tv_room) return "/image/tvRoom.jpg";
        if (resId == R.drawable.gw_image_hall) return "/image/hall.jpg";
        // Reached only for a resource id outside the sixteen above; it gives the same path as
        // gw_image_bedroom1.
        return "/image/bedroom1.jpg"; // fallback
    }

}
