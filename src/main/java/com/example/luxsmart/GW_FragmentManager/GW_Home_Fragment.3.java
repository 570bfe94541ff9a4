package com.example.luxsmart.GW_FragmentManager;

import android.app.Activity;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.example.luxsmart.GW_Class.GW_General_Class;
import com.example.luxsmart.GW_Class.GW_General_Dialog;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.R;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import org.json.JSONException;
import org.json.JSONObject;

public class GW_Home_Fragment extends Fragment {

    View GW_ParentHolder;
    Activity GW_ReferenceActivity;
    LinearLayout GW_LinearLayout_All_Item;

    boolean GW_Sending_Data_To_Server = false;

    ArrayList<Integer> GW_ID_TextView_Pointer_SpaceName;        // برای ذخیره آی دی TextView مربوط به اسم فضای دستگاه ها
    ArrayList<Integer> GW_ID_ImageView_Pointer_Space;        // برای ذخیره آی دی ImageView مربوط به تصویر فضای دستگاه ها
    ArrayList<GW_Main_Component> GW_All_Components;       // ذخیره تمام تنظیمات کامپوننت های همه بخش ها
    ArrayList<GW_Device_Detail> GW_ALL_Device_Detail;   // ذخیره تمام اطلاعات دستگاه های نشان داده شده
    ArrayList<GW_Curtain_Detail> GW_ALL_Curtain;       // ذخیره تنظیمات پرده ها


    //**************************************************** Helper Class
    public class GW_Device_Detail {
        public int deviceID;                // آی دی دستگاه
        public int deviceType;              // نوع دستگاه
        public boolean isFavorite;          // آیا دستگاه مورد علاقه است یا خیر
        public String icon;                 // آیکون دستگاه
        public String name;                 // نام دستگاه
        public boolean is_lock;             // برای پرچم قفل بودن بک هندی دستگاه
        public boolean is_ON_Status;        // برای ذخیره وضعیت روشن یا خاموش بودن
        public boolean is_online;           // برای ذخیره وضعیت آنلاین بودن
        public int Pulse_Time;              // برای ذخیره زمان پالس

        public GW_Device_Detail(int deviceID, int deviceType, boolean isFavorite, String icon, String name, boolean is_lock, boolean is_ON_Status, boolean is_online, int Pulse_Time) {
            this.deviceID = deviceID;
            this.deviceType = deviceType;
            this.isFavorite = isFavorite;
            this.icon = icon;
            this.name = name;
            this.is_lock = is_lock;
            this.is_ON_Status = is_ON_Status;
            this.is_online = is_online;
            this.Pulse_Time = Pulse_Time;
        }
    }



    //**************************************************** Preparing Card View Pointer
    // اطلاعات مربوط به نوع اسپیس را به عنوان ورودی می گیرد
    private void GW_Add_CardView_Pointer(String SpaceName) {            /// اضافه کردن CardView فضای دستگاه ها (پالت رنگی قبل از دستگاه ها)

        LayoutInflater inflater = LayoutInflater.from(GW_ReferenceActivity);        // Create an instance of LayoutInflater to inflate the layout
        // attachToRoot is false so the parent's layout params are applied without attaching yet.
        // The card is attached explicitly at the end, after its views are filled in.
        View cardViewItem = inflater.inflate(R.layout.gw_cardview_pointer, GW_LinearLayout_All_Item, false);    // Inflate the layout gw_cardview_pointer.xml to create a new CardView

        TextView tvName = cardViewItem.findViewById(R.id.GW_ID_CardView_TextView_Pointer_SpaceName);
        ImageView ivIcon = cardViewItem.findViewById(R.id.GW_ID_CardView_ImageView_Pointer_Space);

        // تولید شناسه‌های جدید برای ویوها
        int TextViewId = View.generateViewId();
        int ImageViewId = View.generateViewId();

        // تنظیم شناسه‌ها برای ویوها
        tvName.setId(TextViewId);
        ivIcon.setId(ImageViewId);

        GW_ID_TextView_Pointer_SpaceName.add(TextViewId);
        GW_ID_ImageView_Pointer_Space.add(ImageViewId);

        tvName.setText(SpaceName);
        GW_LinearLayout_All_Item.addView(cardViewItem);                         // Add the CardView to the LinearLayout
    }


    //**************************************************** Preparing Card View Device Components
    private void GW_Add_CardView_DeviceMainComponents(List<GW_Main_Component> components) {         // اضافه کردن CardView مربوط به دستگاه های اصلی مانند لامپ ایید کولر و دیگر دستگاه ها که بزرگ (main) هستند
        LayoutInflater inflater = LayoutInflater.from(GW_ReferenceActivity);                                            // Create an instance of LayoutInflater to inflate the layout
        View cardViewItem = inflater.inflate(R.layout.gw_cardview_device_main_component, GW_LinearLayout_All_Item, false);            // Inflate the layout gw_cardview_device_main_component.xml to create a new CardView

        for (int i = 0; i < components.size(); i++) {                                                // Loop through the list of components and populate the CardView
            GW_Main_Component comp = components.get(i);

            // پیدا کردن شناسه‌های ویوها داخل آیتم CardView
            int layoutResId = cardViewItem.getResources().getIdentifier("GW_ID_CardView_DeviceMainComponents_LinearLayout_components_" + (i + 1), "id", GW_ReferenceActivity.getPackageName());       // layoutId برای LinearLayout
            int imgResId = cardViewItem.getResources().getIdentifier("GW_ID_CardView_DeviceMainComponents_ImageView_components_" + (i + 1), "id", GW_ReferenceActivity.getPackageName());             // imageViewId برای ImageView
            int titleResId = cardViewItem.getResources().getIdentifier("GW_ID_CardView_DeviceMainComponents_TextView_Title_components_" + (i + 1), "id", GW_ReferenceActivity.getPackageName());      // titleTextViewId برای TextView
            int descResId = cardViewItem.getResources().getIdentifier("GW_ID_CardView_DeviceMainComponents_TextView_Description_components_" + (i + 1), "id", GW_ReferenceActivity.getPackageName());   // descTextViewId برای TextView

            // Only the first slot's status icon is configured. The other slots keep whatever the
            // layout declares.
            if (i == 0) {

                // Find the status icon ImageView of the card
                // Use the exact resource name defined in your gw_cardview_device_main_component.xml
                int status1ResId = cardViewItem.getResources().getIdentifier(
                        "GW_ID_CardView_DeviceMainComponents_ImageView_status_1",
                        "id",
                        GW_ReferenceActivity.getPackageName());

                ImageView ivStatus1 = cardViewItem.findViewById(status1ResId);

                if (ivStatus1 != null) {
                    ivStatus1.setImageResource(comp.statusIcon1);
                    ivStatus1.setVisibility(comp.status1Visible);
                }
            }

            LinearLayout layout1 = cardViewItem.findViewById(layoutResId);
            ImageView ImageView1 = cardViewItem.findViewById(imgResId);
            TextView tvTitle = cardViewItem.findViewById(titleResId);
            TextView tvDesc = cardViewItem.findViewById(descResId);

            // تولید شناسه‌های جدید برای ویوها
            comp.layoutId = View.generateViewId();
            comp.imageViewId = View.generateViewId();
            comp.titleTextViewId = View.generateViewId();
            comp.descTextViewId = View.generateViewId();

            // تنظیم شناسه‌ها برای ویوها
            layout1.setId(comp.layoutId);
            ImageView1.setId(comp.imageViewId);
            tvTitle.setId(comp.titleTextViewId);
            tvDesc.setId(comp.descTextViewId);

            // Converts the icon size from dp to px for the current screen. For example, 40 dp at
            // density 2.0 gives 80 px. The cast truncates any fraction.
            int sizeInDp = comp.iconResSize;
            int sizeInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInDp, ImageView1.getResources().getDisplayMetrics());
            ViewGroup.LayoutParams params = ImageView1.getLayoutParams();
            params.width = sizeInPx;
            params.height = sizeInPx;
            ImageView1.setLayoutParams(params);



            ImageView1.setImageResource(comp.iconRes);
            // A non-empty percent replaces the title. An empty percent falls back to the title, so
            // percent must not be null.
            tvTitle.setText(comp.percent.isEmpty() ? comp.title : comp.percent);
            tvDesc.setText(comp.description);
            layout1.setVisibility(comp.visibility);
            layout1.setBackgroundResource(comp.backgroundRes);

            // Padding placeholders are GONE and are left out here. This keeps GW_All_Components
            // indices aligned with the real device order used by the click handlers.
            if (comp.visibility != View.GONE) {
                GW_All_Components.add(comp);
            }
        }

        GW_LinearLayout_All_Item.addView(cardViewItem);                                  // Add the CardView to the LinearLayout
    }

    /**
     * Same filling scheme as the three-slot card, but the layout has two slots with suffixes 1 and
     * 2, so callers always pass exactly two components.
     */
    private void GW_Add_CardView_DeviceComponents(List<GW_Main_Component> components) {         // اضافه کردن CardView مربوط به دستگاه های بعدی که دو تا دو تا در یک کارت نمایش داده می شوند

        LayoutInflater inflater = LayoutInflater.from(GW_ReferenceActivity);                                            // Create an instance of LayoutInflater to inflate the layout
        View cardViewItem = inflater.inflate(R.layout.gw_cardview_device_component, GW_LinearLayout_All_Item, false);              // Inflate the layout gw_cardview_device_component.xml to create a new CardView
        for (int i = 0; i < components.size(); i++) {                                                       // Loop through the list of components and populate the CardView
            GW_Main_Component comp = components.get(i);

            // پیدا کردن شناسه‌های ویوها داخل آیتم CardView
            int layoutResId = cardViewItem.getResources().getIdentifier("GW_ID_CardView_DeviceComponents_LinearLayout_components_" + (i + 1), "id", GW_ReferenceActivity.getPackageName());
            int imgResId = cardViewItem.getResources().getIdentifier("GW_ID_CardView_DeviceComponents_ImageView_components_" + (i + 1), "id", GW_ReferenceActivity.getPackageName());
            int titleResId = cardViewItem.getResources().getIdentifier("GW_ID_CardView_DeviceComponents_TextView_Title_components_" + (i + 1), "id", GW_ReferenceActivity.getPackageName());
            int descResId = cardViewItem.getResources().getIdentifier("GW_ID_CardView_DeviceComponents_TextView_Description_components_" + (i + 1), "id", GW_ReferenceActivity.getPackageName());

            LinearLayout layout1 = cardViewItem.findViewById(layoutResId);
            ImageView ImageView1 = cardViewItem.findViewById(imgResId);
            TextView tvTitle = cardViewItem.findViewById(titleResId);
            TextView tvDesc = cardViewItem.findViewById(descResId);

            // تولید شناسه‌های جدید برای ویوها
            comp.layoutId = View.generateViewId();
            comp.imageViewId = View.generateViewId();
            comp.titleTextViewId = View.generateViewId();
            comp.descTextViewId = View.generateViewId();

            // تنظیم شناسه‌ها برای ویوها
            layout1.setId(comp.layoutId);
            ImageView1.setId(comp.imageViewId);
            tvTitle.setId(comp.titleTextViewId);
            tvDesc.setId(comp.descTextViewId);

            int sizeInDp = comp.iconResSize;
            int sizeInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInDp, ImageView1.getResources().getDisplayMetrics());
            ViewGroup.LayoutParams params = ImageView1.getLayoutParams();
            params.width = sizeInPx;
            params.height = sizeInPx;
            ImageView1.setLayoutParams(params);
            ImageView1.setImageResource(comp.iconRes);

            tvTitle.setId(comp.titleTextViewId);
            tvDesc.setId(comp.descTextViewId);

            tvTitle.setText(comp.percent.isEmpty() ? comp.title : comp.percent);
            tvDesc.setText(comp.description);
            layout1.setVisibility(comp.visibility);
            layout1.setBackgroundResource(comp.backgroundRes);

            if (comp.visibility != View.GONE) {
                GW_All_Components.add(comp);
            }
        }

        GW_LinearLayout_All_Item.addView(cardViewItem);                                  // Add the CardView to the LinearLayout
    }

    /**
     * Lays out devices as one card for the first three, then one card per following pair. For
     * example, 2 devices become a single card with 1 GONE placeholder. 6 devices become a card for
     * devices 0 to 2, a pair card for 3 and 4, and a pair card for 5 plus a placeholder. With 0
     * devices no card is added.
     */
    private void GW_Execute_Show_Component(List<GW_Main_Component> DeviceComponents) {                      // اجرای نمایش commponent ها

        int total = DeviceComponents.size();

        if (total == 0) {                                   // هنگامی که دیوایس نداشت صفحه خالی بودباش

        } else if (total <= 3) {                // اگر تعداد دیوایس ها 3 تا یا کمتر بود، در یک CardView نمایش بده
            List<GW_Main_Component> fixedList = new ArrayList<>(DeviceComponents);
            while (fixedList.size() < 3) {              // اگر تعداد دیوایس ها 3 تا یا کمتر بود ایتم هایی خالی اضافه کن
                // Placeholders are GONE so they take no space and are not added to
                // GW_All_Components.
                GW_Main_Component placeholder = new GW_Main_Component("", "", "", 0, 40, View.GONE, R.drawable.card_bg_gray1_rounded, R.drawable.gw_icon_cool, View.INVISIBLE, R.drawable.gw_icon_cool, View.INVISIBLE);
                fixedList.add(placeholder);
            }
            GW_Add_CardView_DeviceMainComponents(fixedList);
        } else {

            List<GW_Main_Component> firstThree = new ArrayList<>();
            for (int i = 0; i < 3; i++) {                            // سه دستگاه مهم و کلی رو نمایش بده (لامپ و غیره)
                firstThree.add(DeviceComponents.get(i));
            }
            GW_Add_CardView_DeviceMainComponents(firstThree);                // اضافه کردن Card View مربوط به سه دستگاه کلی در یک کارت ویو

            // The step is two starting at index 3. When the last pair is short, i + 1 equals total
            // and a placeholder fills the second slot.
            for (int i = 3; i < total; i += 2) {                 // دو تا دو تا اضافه می کنیم و اگر تعداد فرد باشد یک ایتم خالی اضافه می شود
                List<GW_Main_Component> pair = new ArrayList<>();
                pair.add(DeviceComponents.get(i));
                if (i + 1 < total) {
                    pair.add(DeviceComponents.get(i + 1));
                } else {
                    GW_Main_Component placeholder = new GW_Main_Component("", "", "", R.drawable.gw_icon_light_off, 40, View.GONE, R.drawable.card_bg_gray1_rounded, R.drawable.gw_icon_cool, View.INVISIBLE, R.drawable.gw_icon_cool, View.INVISIBLE);
                    pair.add(placeholder);
                }
                GW_Add_CardView_DeviceComponents(pair);
            }
        }

        // Add click listeners for each component
        GW_SetOnClickListener_For_All_DeviceComponents();
    }

    /**
     * Wires click and long click for every visible component. The index i is used to look up
     * GW_ALL_Device_Detail and GW_ALL_Curtain, so those lists must be in the same order as the
     * components.
     */
    private void GW_SetOnClickListener_For_All_DeviceComponents() {                         // تنظیم آدرس رویداشن کلیک برای همه کامپوننت ها

        for (int i = 0; i < GW_All_Components.size(); i++) {

            // The lambdas need an effectively final copy of the loop counter.
            final int index = i;

            GW_Main_Component comp = GW_All_Components.get(i);
            final LinearLayout GW_Layout_Components = GW_ParentHolder.findViewById(comp.layoutId);       // لایه بک گراند ایتم در حال کلیک
            final ImageView GW_ImageView_Components = GW_ParentHolder.findViewById(comp.imageViewId);        // آیکون ایتم در حال کلیک
            final TextView GW_TextView_Description = GW_ParentHolder.findViewById(comp.descTextViewId);      // تکست ویو توضیحات ایتم در حال کلیک

            // اطمینان از اینکه ویوها پیدا شده‌اند
            if (GW_Layout_Components != null && GW_ImageView_Components != null) {
                GW_Layout_Components.setOnClickListener(v -> {
                    Log.d("GW_Component_Click", "Clicked on index: " + index + " | Title: " + comp.title);

                    // Offline devices only show a toast. No command is sent.
                    if(GW_ALL_Device_Detail.get(index).is_online){

                        // Device type 6 toggles open or closed instead of on or off.
                        if(GW_ALL_Device_Detail.get(index).deviceType == 6){
                            JSONObject JSON = new JSONObject();
                            try {
                                JSONObject params = new JSONObject();
                                // The command asks for the opposite of the locally stored state:
                                // "open" sends "close", and anything else sends "open".
                                if(Objects.equals(GW_ALL_Curtain.get(index).GW_OpenStatus, "open")){
                                    params.put(GW_Global_Variable.action.devices.param.Open, "close");
                                } else {
                                    params.put(GW_Global_Variable.action.devices.param.Open, "open");
                                }

                                JSONObject execution = new JSONObject();
                                execution.put("command", GW_Global_Variable.action.devices.commands.OpenClose);
                                execution.put("params", params);

                                JSON.put("deviceId", GW_ALL_Device_Detail.get(index).deviceID);
                                JSON.put("execution", execution);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The local state and the visuals change only inside this callback,
                            // which is passed to the send routine, not at click time.
                            GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component", index, JSON, new Runnable() {
                                @Override
                                public void run() {
                                    if(Objects.equals(GW_ALL_Curtain.get(index).GW_OpenStatus, "open")){
                                        GW_ALL_Curtain.get(index).GW_OpenStatus = "close";
                                        GW_Layout_Components.setBackgroundResource(R.drawable.card_bg_blue1_rounded);
                                        GW_ImageView_Components.setImageResource(R.drawable.gw_icon_curtain4);
                                        GW_TextView_Description.setText("بسته است");
                                    } else {
                                        GW_ALL_Curtain.get(index).GW_OpenStatus = "open";
                                        GW_Layout_Components.setBackgroundResource(R.drawable.card_bg_yellow1_rounded);
                                        GW_ImageView_Components.setImageResource(R.drawable.gw_icon_curtain_5);
                                        GW_TextView_Description.setText("باز است");
                                    }
                                }
                            });
                        } else {
                            int deviceId = 0;
                            boolean currentStatus = false;
                            boolean is_online;

                            // بررسی ایمن index با GW_ALL_Device_Detail
                            if (index < GW_ALL_Device_Detail.size()) {
                                GW_Device_Detail detail = GW_ALL_Device_Detail.get(index);
                                deviceId = detail.deviceID;
                                currentStatus = detail.is_ON_Status;
                                is_online = detail.is_online;
                            }

                            // ارسال دستور به سرور (یا بک‌اند)
                            JSONObject JSON = new JSONObject();
                            try {
                                JSONObject params = new JSONObject();
                                // The request asks for the inverse of the last known on state.
                                params.put("on", !currentStatus);

                                JSONObject execution = new JSONObject();
                                execution.put("command", "action.devices.commands.OnOff");
                                execution.put("params", params);

                                JSON.put("deviceId", deviceId);
                                JSON.put("execution", execution);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            GW_Execute_Command_Send_To_Server("Execute_Change_Status_Component", index, JSON, new Runnable() {
                                @Override
                                public void run() {
                                    // پس از ارسال دستور، وضعیت دستگاه تغییر می‌کند
                                    GW_ALL_Device_Detail.get(index).is_ON_Status = !GW_ALL_Device_Detail.get(index).is_ON_Status;

                                    if (GW_ALL_Device_Detail.get(index).is_ON_Status) {
                                        GW_Layout_Components.setBackgroundResource(R.drawable.card_bg_yellow1_rounded);
                                        GW_TextView_Description.setText("روشن است");
                                    } else {
                                        GW_Layout_Components.setBackgroundResource(R.drawable.card_bg_blue1_rounded);
                                        GW_TextView_Description.setText("خاموش است");
                                    }
                                }
                            });
                        }
                    } else {
                        GW_General_Class.GW_Create_Toast(GW_ReferenceActivity, "این دستگاه افلاین است");
                    }

                });
                // Device types 1, 4, 5 and 6 open their matching bottom sheet. Other types do
                // nothing on long press.
                GW_Layout_Components.setOnLongClickListener(v -> {
                    Log.d("GW_Component_LongClick", "Clicked on index: " + index + " | Title: " + comp.title);

                    if(GW_ALL_Device_Detail.get(index).deviceType == 1){
                        GW_BottomSheet_Status_Switch(index);

                    } else if(GW_ALL_Device_Detail.get(index).deviceType == 4){
                        GW_BottomSheet_Status_Thermostat(index);

                    } else if(GW_ALL_Device_Detail.get(index).deviceType == 5){
                        GW_BottomSheet_Status_AirCooler(index);

                    } else if(GW_ALL_Device_Detail.get(index).deviceType == 6){
                        GW_BottomSheet_Status_Curtain(index);
                    }

                    // Returning false leaves the long press unconsumed, so Android also delivers
                    // the normal click when the finger is released.
                    return false;
                });
            }
        }
    }



    //**************************************************** SignalR

    private void GW_SignalR_Started() {                 // ارتباط با سایگنال آر

        if(GW_General_Class.GW_Check_InternetConnected(GW_ReferenceActivity)){

            HubConnection hubConnection = HubConnectionBuilder.create(GW_Global_Variable.GW_BackEnd_Server_IP + "/deviceHub")
                    .withAccessTokenProvider(Single.defer(() -> {                                                           // اضافه کردن توکن JWT user هم به هدر پیام ارسالی
                        String Dynamic_JWT_Token = GW_Global_Variable.GW_Global_Token;                                      // دریافت توکن JWT user فعلی از متغیر سراسری
                        return Single.just(Dynamic_JWT_Token);
                    }))
                    .build();

            hubConnection.start()

                    .doOnComplete(() -> {
                        GW_General_Class.GW_LOG(GW_ReferenceActivity,"Connected to SignalR!");
                    })

                    .doOnError(error -> {
                        GW_General_Class.GW_LOG_Error(GW_ReferenceActivity,"Connection error (doOnError): " + error.getMessage());
                    })

                    .subscribe(
                            () -> {

                            },
                            throwable -> {
                                GW_General_Class.GW_LOG_Error(GW_ReferenceActivity,"Connection error (subscribe onError): " + throwable.getMessage());
                            }
                    );

            // Server pushes are ignored while GW_Sending_Data_To_Server is true. This keeps a
            // refresh from overwriting the UI while this client's own command is in flight.
            hubConnection.on("UpdateDeviceState", () -> {                    // هنگام پیام ارسال شده برای بروزرسانی دستگاه ها در سیگنال آر
                if (!GW_Sending_Data_To_Server) {
                    // Hub callbacks do not arrive on the UI thread, so view updates are posted to
                    // it.
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GW_Update_Page_Components(null);
                            GW_General_Class.GW_LOG(GW_ReferenceActivity,"SignalR Have Message");
                        }
                    });
                }
            });

        } else {
            GW_General_Dialog.GW_WarningDialog(GW_ReferenceActivity, "خطا!", "اتصال به اینترنت خود را بررسی کنید. و سپس دوباره وارد صفحه شوید.");
        }
    }

}
