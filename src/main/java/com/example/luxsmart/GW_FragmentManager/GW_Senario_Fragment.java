/*
 * Shows a brand logo, two tabs that fill a list with fixed sample scenarios, and an add button.
 * The logo comes from a string in shared preferences. Tapping the logo opens a dialog with three
 * rows, and each row saves its brand as soon as it is picked. The logo itself only changes when
 * the dialog is dismissed. Both tabs share one listener that clears and refills senarioList, which
 * the adapter reads directly. A programmatic click selects the Immediate tab before the view is
 * returned.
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.example.luxsmart.GW_AddComponents.GW_Add_Senario_Step_1_Activity;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_Class.GW_Memory;
import com.example.luxsmart.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GW_Senario_Fragment extends Fragment {

    /**
     * Captured in onCreateView and used as the context for preferences, dialog inflation, row
     * inflation and toasts.
     */
    Activity GW_ReferenceActivity ;
    View GW_ParentHolder;

    /**
     * Stops a second brand dialog from opening while one is showing; the dismiss listener sets it
     * back to false.
     */
    boolean SD_isDialogShowing = false;
    ListView GW_ListView_Senario_Components;

    /**
     * The adapter holds this same list instance, so changing it and calling notifyDataSetChanged
     * refreshes the ListView.
     */
    private List<GW_Senario_Model> senarioList;
    private GW_Senario_Adapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GW_ReferenceActivity = getActivity();
        GW_ParentHolder = inflater.inflate(R.layout.fragment_g_w__senario_, container, false);

        TextView GW_TextView_Tab_Immediate = GW_ParentHolder.findViewById(R.id.GW_ID_Tab_Immediate);
        TextView GW_TextView_Tab_Timed = GW_ParentHolder.findViewById(R.id.GW_ID_Tab_Timed);

        ImageView GW_ImageView_BrandCompany = GW_ParentHolder.findViewById(R.id.GW_ID_SenarioFragment_ImageView_BrandCompany);
        GW_ListView_Senario_Components = GW_ParentHolder.findViewById(R.id.GW_ID_SenarioFragment_ListView_ALLSenario);
        ImageView GW_ImageView_Add = GW_ParentHolder.findViewById(R.id.GW_ID_SenarioFragment_ImageView_Add);

        // The list and adapter must exist before the performClick below, because the tab listener
        // calls addSenario.
        senarioList = new ArrayList<>();
        adapter = new GW_Senario_Adapter(senarioList);
        GW_ListView_Senario_Components.setAdapter(adapter);

        // Objects.equals is used so a missing or null stored value simply falls through to the
        // else branch.
        String BrandCompany_ImageView = GW_Memory.GW_Get_String_SharedPreferences(GW_ReferenceActivity, "GW_BrandCompany_ImageView_ID", "GW_BrandCompany_ImageView_ID_Key");
        if(Objects.equals(BrandCompany_ImageView, "Goldware_Company")){
            GW_ImageView_BrandCompany.setImageResource(R.drawable.gw_logo_goldware);
        }else if(Objects.equals(BrandCompany_ImageView, "LuxSmart_Company")){
            GW_ImageView_BrandCompany.setImageResource(R.drawable.gw_logo_luxsmart);
        }else if(Objects.equals(BrandCompany_ImageView, "ASA_Company")){
            GW_ImageView_BrandCompany.setImageResource(R.drawable.gw_logo_asa);
        }else{
            // Any unrecognised or missing value shows the LuxSmart logo and writes that value
            // back, so later reads match one of the three known strings.
            GW_ImageView_BrandCompany.setImageResource(R.drawable.gw_logo_luxsmart);
            GW_Memory.GW_Set_String_SharedPreferences(GW_ReferenceActivity, "GW_BrandCompany_ImageView_ID","GW_BrandCompany_ImageView_ID_Key", "LuxSmart_Company");
        }

        GW_ImageView_BrandCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!SD_isDialogShowing){
                    SD_isDialogShowing = true;

                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(GW_ReferenceActivity);
                    View GW_Dialog = GW_ReferenceActivity.getLayoutInflater().inflate(R.layout.gw_dialog_choose_brand_company , null );

                    LinearLayout GW_LinearLayout_Goldware = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_LinearLayout_Goldware);
                    LinearLayout GW_LinearLayout_LuxSmart = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_LinearLayout_LuxSmart);
                    LinearLayout GW_LinearLayout_ASA = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_LinearLayout_ASA);

                    RadioButton GW_RadioButton_Goldware = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_RadioButton_Goldware);
                    RadioButton GW_RadioButton_LuxSmart = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_RadioButton_LuxSmart);
                    RadioButton GW_RadioButton_ASA = GW_Dialog.findViewById(R.id.GW_ID_Dialog_ChooseBrand_RadioButton_ASA);

                    // Read again on each open so the radio buttons reflect the latest saved
                    // choice; a value matching none of the three checks the Goldware row.
                    String BrandCompany_ImageView = GW_Memory.GW_Get_String_SharedPreferences(GW_ReferenceActivity, "GW_BrandCompany_ImageView_ID", "GW_BrandCompany_ImageView_ID_Key");
                    if(Objects.equals(BrandCompany_ImageView, "Goldware_Company")){
                        GW_RadioButton_Goldware.setChecked(true);
                        GW_RadioButton_LuxSmart.setChecked(false);
                        GW_RadioButton_ASA.setChecked(false);
                    }else if(Objects.equals(BrandCompany_ImageView, "LuxSmart_Company")){
                        GW_RadioButton_Goldware.setChecked(false);
                        GW_RadioButton_LuxSmart.setChecked(true);
                        GW_RadioButton_ASA.setChecked(false);
                    }else if(Objects.equals(BrandCompany_ImageView, "ASA_Company")){
                        GW_RadioButton_Goldware.setChecked(false);
                        GW_RadioButton_LuxSmart.setChecked(false);
                        GW_RadioButton_ASA.setChecked(true);
                    }else{
                        GW_RadioButton_Goldware.setChecked(true);
                        GW_RadioButton_LuxSmart.setChecked(false);
                        GW_RadioButton_ASA.setChecked(false);
                    }

                    // Each row and its radio button apply the same update: check one, uncheck the
                    // other two, and save the brand at once. The choice is therefore stored even
                    // if the dialog is closed by Back or an outside tap.
                    GW_LinearLayout_Goldware.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GW_RadioButton_Goldware.setChecked(true);
                            GW_RadioButton_LuxSmart.setChecked(false);
                            GW_RadioButton_ASA.setChecked(false);
                            GW_Memory.GW_Set_String_SharedPreferences(GW_ReferenceActivity, "GW_BrandCompany_ImageView_ID", "GW_BrandCompany_ImageView_ID_Key", "Goldware_Company");
                        }
                    });

                    GW_LinearLayout_LuxSmart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GW_RadioButton_Goldware.setChecked(false);
                            GW_RadioButton_LuxSmart.setChecked(true);
                            GW_RadioButton_ASA.setChecked(false);
                            GW_Memory.GW_Set_String_SharedPreferences(GW_ReferenceActivity, "GW_BrandCompany_ImageView_ID", "GW_BrandCompany_ImageView_ID_Key", "LuxSmart_Company");
                        }
                    });

                    GW_LinearLayout_ASA.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GW_RadioButton_Goldware.setChecked(false);
                            GW_RadioButton_LuxSmart.setChecked(false);
                            GW_RadioButton_ASA.setChecked(true);
                            GW_Memory.GW_Set_String_SharedPreferences(GW_ReferenceActivity, "GW_BrandCompany_ImageView_ID", "GW_BrandCompany_ImageView_ID_Key", "ASA_Company");
                        }
                    });

                    // A tap on the radio button itself runs this listener, which repeats the row's
                    // update so the two paths stay in step.
                    GW_RadioButton_Goldware.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GW_RadioButton_Goldware.setChecked(true);
                            GW_RadioButton_LuxSmart.setChecked(false);
                            GW_RadioButton_ASA.setChecked(false);
                            GW_Memory.GW_Set_String_SharedPreferences(GW_ReferenceActivity, "GW_BrandCompany_ImageView_ID", "GW_BrandCompany_ImageView_ID_Key", "Goldware_Company");
                        }
                    });

                    GW_RadioButton_LuxSmart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GW_RadioButton_Goldware.setChecked(false);
                            GW_RadioButton_LuxSmart.setChecked(true);
                            GW_RadioButton_ASA.setChecked(false);
                            GW_Memory.GW_Set_String_SharedPreferences(GW_ReferenceActivity, "GW_BrandCompany_ImageView_ID", "GW_BrandCompany_ImageView_ID_Key", "LuxSmart_Company");
                        }
                    });

                    GW_RadioButton_ASA.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GW_RadioButton_Goldware.setChecked(false);
                            GW_RadioButton_LuxSmart.setChecked(false);
                            GW_RadioButton_ASA.setChecked(true);
                            GW_Memory.GW_Set_String_SharedPreferences(GW_ReferenceActivity, "GW_BrandCompany_ImageView_ID", "GW_BrandCompany_ImageView_ID_Key", "ASA_Company");
                        }
                    });

                    mBuilder.setView(GW_Dialog);
                    // The created dialog is stored in a static field of GW_Global_Variable,
                    // replacing whatever dialog that field held before.
                    GW_Global_Variable.GW_Global_AlertDialog = mBuilder.create();
                    // A window feature must be requested before the dialog's content is shown, so
                    // this comes before show.
                    GW_Global_Variable.GW_Global_AlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    GW_Global_Variable.GW_Global_AlertDialog.setCancelable(true);
                    // With a transparent window background, only the inflated layout's own
                    // background is visible.
                    GW_Global_Variable.GW_Global_AlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    GW_Global_Variable.GW_Global_AlertDialog.getWindow().setGravity(Gravity.CENTER);
                    GW_Global_Variable.GW_Global_AlertDialog.show();

                    // The radio handlers keep exactly one button checked, so exactly one branch
                    // below runs and the logo matches the saved brand.
                    GW_Global_Variable.GW_Global_AlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            SD_isDialogShowing = false;
                            if(GW_RadioButton_Goldware.isChecked()){
                                GW_ImageView_BrandCompany.setImageResource(R.drawable.gw_logo_goldware);
                            }else if(GW_RadioButton_LuxSmart.isChecked()){
                                GW_ImageView_BrandCompany.setImageResource(R.drawable.gw_logo_luxsmart);
                            }else if(GW_RadioButton_ASA.isChecked()){
                                GW_ImageView_BrandCompany.setImageResource(R.drawable.gw_logo_asa);
                            }
                        }
                    });

                }
            }
        });

        // تعریف کلیک برای هر دو تب
        View.OnClickListener tabClickListener = v -> {
            // غیر فعال کردن هر دو تب
            GW_TextView_Tab_Immediate.setSelected(false);
            // Both tabs are reset before the clicked one is highlighted. The cast to TextView
            // holds because only the two tab TextViews use this listener.
            GW_TextView_Tab_Timed.setSelected(false);
            GW_TextView_Tab_Immediate.setTextColor(getResources().getColor(R.color.black));
            GW_TextView_Tab_Timed.setTextColor(getResources().getColor(R.color.black));

            // فعال کردن تب کلیک شده
            v.setSelected(true);

            ((TextView)v).setTextColor(getResources().getColor(R.color.color_orange_5));

            // Immediate gives six rows with the execute button visible; Timed gives eight rows
            // with it hidden. Each addSenario call notifies the adapter, so the six adds refresh
            // the list six times.
            if (v.getId() == R.id.GW_ID_Tab_Immediate) {
                senarioList.clear();
                addSenario(R.drawable.gw_icon_sleep_2, "سناریوی خواب", true);
                addSenario(R.drawable.gw_icon_hi, "سناریوی مهمانی", true);
                addSenario(R.drawable.gw_icon_sleep_2, "سناریوی خواب", true);
                addSenario(R.drawable.gw_icon_hi, "سناریوی مهمانی", true);
                addSenario(R.drawable.gw_icon_sleep_2, "سناریوی خواب", true);
                addSenario(R.drawable.gw_icon_hi, "سناریوی مهمانی", true);
            } else {
                senarioList.clear();
                addSenario(R.drawable.gw_icon_sleep_2, "سناریوی زمان\u200cبندی\u200cشده ۱", false);
                addSenario(R.drawable.gw_icon_hi, "سناریوی زمان\u200cبندی\u200cشده ۲", false);
                addSenario(R.drawable.gw_icon_sleep_2, "سناریوی زمان\u200cبندی\u200cشده ۱", false);
                addSenario(R.drawable.gw_icon_hi, "سناریوی زمان\u200cبندی\u200cشده ۲", false);
                addSenario(R.drawable.gw_icon_sleep_2, "سناریوی زمان\u200cبندی\u200cشده ۱", false);
                addSenario(R.drawable.gw_icon_hi, "سناریوی زمان\u200cبندی\u200cشده ۲", false);
                addSenario(R.drawable.gw_icon_sleep_2, "سناریوی زمان\u200cبندی\u200cشده ۱", false);
                addSenario(R.drawable.gw_icon_hi, "سناریوی زمان\u200cبندی\u200cشده ۲", false);

            }
        };

        // ثبت کلیک‌ها
        GW_TextView_Tab_Immediate.setOnClickListener(tabClickListener);
        // Both tabs must be registered before the performClick that follows. That click runs the
        // listener synchronously, so the list is filled before onCreateView returns.
        GW_TextView_Tab_Timed.setOnClickListener(tabClickListener);

        // حالت پیش‌فرض
        GW_TextView_Tab_Immediate.performClick();

        // Opens the first step of adding a scenario; no result comes back to this fragment and the
        // list is not refreshed here.
        GW_ImageView_Add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GW_ReferenceActivity , GW_Add_Senario_Step_1_Activity.class));
            }
        });

        return GW_ParentHolder;
    }

    /**
     * Appends one row and notifies the adapter right away, so each call triggers its own refresh.
     */
    private void addSenario(int iconRes, String name, boolean showButton) {
        senarioList.add(new GW_Senario_Model(iconRes, name, showButton));
        adapter.notifyDataSetChanged();
    }

    // کلاس مدل برای اطلاعات لیست
    public static class GW_Senario_Model {
        /**
         * iconRes is a drawable id passed to setImageResource. showButton decides whether the
         * execute button is visible.
         */
        private int iconRes;  // Resource ID برای تصویر
        private String name;
        private boolean showButton;

        public GW_Senario_Model(int iconRes, String name, boolean showButton) {
            this.iconRes = iconRes;
            this.name = name;
            this.showButton = showButton;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getName() {
            return name;
        }

        public boolean isShowButton() {
            return showButton;
        }
    }

    // کلاس آداپتور ساده برای لیست
    public class GW_Senario_Adapter extends BaseAdapter {
        /**
         * This is the fragment's senarioList itself, so clearing that list empties the adapter as
         * well.
         */
        private List<GW_Senario_Model> data;

        public GW_Senario_Adapter(List<GW_Senario_Model> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable once a tab clears and refills
            // the list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, so a row is inflated only when the ListView supplies none.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(GW_ReferenceActivity);
                convertView = inflater.inflate(R.layout.list_item_5, parent, false);
            }

            // Views are looked up on every bind because no holder is cached on the row.
            ImageView icon = convertView.findViewById(R.id.icon1);
            TextView name = convertView.findViewById(R.id.text1);
            Button btnExec = convertView.findViewById(R.id.button_Execute);
            ImageView menu = convertView.findViewById(R.id.icon_menu);

            GW_Senario_Model item = data.get(position);

            icon.setImageResource(item.getIconRes());
            name.setText(item.getName());

            // مدیریت نمایش دکمه
            if (item.isShowButton()) {
                // INVISIBLE rather than GONE keeps the button's space, so rows keep the same
                // layout in both tabs.
                btnExec.setVisibility(View.VISIBLE);
            } else {
                btnExec.setVisibility(View.INVISIBLE);
            }

            // Set click listeners
            btnExec.setOnClickListener(v -> Toast.makeText(GW_ReferenceActivity, "اجرای " + item.getName(), Toast.LENGTH_SHORT).show());
            // Listeners are set again on every bind, so a recycled row always acts on its current
            // item. Both listeners only show a toast with the scenario name.
            menu.setOnClickListener(v -> Toast.makeText(GW_ReferenceActivity, "منوی " + item.getName(), Toast.LENGTH_SHORT).show());

            return convertView;
        }
    }

}
