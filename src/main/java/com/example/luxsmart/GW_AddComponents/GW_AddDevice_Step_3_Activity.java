/*
 * Shows a fixed list of three device types, each with an icon, through a custom BaseAdapter.
 * DeviceName and icons are parallel lists: entry i of one pairs with entry i of the other. The
 * Next button opens step 4 without finishing this screen, and the list rows do not react to taps.
 */
package com.example.luxsmart.GW_AddComponents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.example.luxsmart.R;

import java.util.Arrays;
import java.util.List;

public class GW_AddDevice_Step_3_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_gw_add_device_step3);

        Button GW_Button_Next = findViewById(R.id.GW_ID_AddDeviceStep_3_Activity_Button_Next);
        ListView listView = findViewById(R.id.GW_ID_AddDeviceStep_3_Activity_ListView_Device);

        GW_Button_Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This activity is not finished, so back from step 4 returns to this list.
                startActivity(new Intent(GW_AddDevice_Step_3_Activity.this,GW_AddDevice_Step_4_Activity.class));
            }
        });

        // لیست نام‌ها و تصاویر
        List<String> DeviceName = Arrays.asList("پرده", "ترموستات", "شیر برقی");
        // This list must be at least as long as DeviceName, since getCount uses the names list and
        // getView indexes both lists by the same position.
        List<Integer> icons = Arrays.asList(R.drawable.gw_icon_curtain_on, R.drawable.gw_icon_thermostat_on, R.drawable.gw_icon_valve_on);

        // ایجاد و تنظیم آداپتر
        DeviceAdapter adapter = new DeviceAdapter(this, DeviceName, icons);
        listView.setAdapter(adapter);

    }

    // آداپتر سفارشی
    private static class DeviceAdapter extends BaseAdapter {
        /**
         * Used only to get a LayoutInflater when a row has to be built from scratch.
         */
        private Context context;
        private List<String> DeviceNames;
        private List<Integer> iconIds;

        public DeviceAdapter(Context context, List<String> DeviceNames, List<Integer> iconIds) {
            this.context = context;
            this.DeviceNames = DeviceNames;
            this.iconIds = iconIds;
        }

        @Override
        public int getCount() {
            // The row count comes from the names list alone; the icons list is not checked.
            return DeviceNames.size();
        }

        @Override
        public Object getItem(int position) {
            return DeviceNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            // A row's id is its position, as the list is fixed and never reordered.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, and a new row is inflated only when none is given.
            // Attaching with false lets the ListView add the row itself while the parent still
            // supplies layout params.
            if (convertView == null) {
                // لود layout بدون LayoutParams اضافی
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item_2, parent, false);
            }

            // Views are looked up on every call, because the adapter keeps no view holder.
            TextView name = convertView.findViewById(R.id.text1);
            ImageView icon = convertView.findViewById(R.id.icon1);

            name.setText(DeviceNames.get(position));
            // Icons are drawable resource ids, set straight from the list at the same position as
            // the name.
            icon.setImageResource(iconIds.get(position));

            return convertView;
        }
    }

}
