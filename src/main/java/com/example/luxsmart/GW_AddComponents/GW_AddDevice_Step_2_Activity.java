/*
 * Lets the user choose the room that a new device will be added to. When the internet is
 * connected, onCreate fetches the room list with a token-authenticated GET to /api/Room/Rooms.
 * Otherwise it shows a dialog whose button restarts the activity. The success callback reads the
 * shared static GW_HTTP_Response, parses its "data" array into Rooms_Components and rebinds the
 * ListView with the room names. Tapping a room stores its id in
 * GW_Global_Variable.GW_FOR_ADD_DEVICE__Rooms_ID for later steps and opens step 4. The Try button
 * repeats the fetch.
 */
package com.example.luxsmart.GW_AddComponents;

import static com.example.luxsmart.GW_Class.GW_General_Class.GW_Check_InternetConnected;
import static com.example.luxsmart.GW_Class.GW_General_Class.GW_Create_Toast;
import static com.example.luxsmart.GW_Class.GW_General_Class.GW_LOG;
import static com.example.luxsmart.GW_Class.GW_Global_Variable.GW_BackEnd_Server_IP;
import static com.example.luxsmart.GW_Class.GW_Global_Variable.GW_Global_Token;
import static com.example.luxsmart.GW_Class.GW_Global_Variable.GW_HTTP_Response;
import static com.example.luxsmart.GW_Class.GW_Global_Variable.GW_TimeOut_HTTP_Request_ms;
import static com.example.luxsmart.GW_Class.GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.example.luxsmart.GW_Class.GW_General_Class;
import com.example.luxsmart.GW_Class.GW_General_Dialog;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GW_AddDevice_Step_2_Activity extends AppCompatActivity {

    // ========== 🟥 Creat_Activity_Component 🟥 ==========
    Button GW_Button_Try ;
    /**
     * Row positions in this ListView line up with indexes in Rooms_Components, because the adapter
     * is built from that list in the same order.
     */
    ListView GW_ListView_Rooms;

    // ArrayList for save Rooms_Components
    ArrayList<HashMap<String, String>> Rooms_Components = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_gw_add_device_step2);

        // ========== 🟥 Find_Activity_Component 🟥 ==========
        GW_Button_Try = findViewById(R.id.GW_ID_AddDeviceStep_2_Activity_Button_Try);
        // Both views are looked up before the internet check, because the fetch callback and the
        // listeners below use them.
        GW_ListView_Rooms = findViewById(R.id.GW_ID_AddDeviceStep_2_Activity_ListView_Space);

        // ========== 🟥 Check_InternetConnected 🟥 ==========
        if (GW_Check_InternetConnected(GW_AddDevice_Step_2_Activity.this)){

            // Update_Page_Components
            GW_Update_Page_Components();

        } else {

            // ========== 🟥 Show_Dialog 🟥 ==========
            GW_General_Dialog.GW_WarningDialog_by_Button(this,"\u062e\u0637\u0627\u06cc \u0627\u06cc\u0646\u062a\u0631\u0646\u062a","\u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u0645\u0631\u0627\u062d\u0644 \u060c \u0628\u0647 \u0641\u0639\u0627\u0644 \u0634\u062f\u0646 \u062f\u06cc\u062a\u0627 \u06af\u0648\u0634\u06cc \u062a\u0644\u0641\u0646 \u0627\u062d\u062a\u06cc\u0627\u062c \u0627\u0633\u062a."
                    + "\u0644\u0637\u0641\u0627 \u062f\u06cc\u062a\u0627\u06cc \u06af\u0648\u0634\u06cc \u062a\u0644\u0641\u0646 \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0647 \u0648 \u0633\u067e\u0633 \u062f\u06a9\u0645\u0647 (\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645) \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f." , new Runnable() {
                // The reload starts a fresh instance and finishes this one, so onCreate and its
                // internet check run again from the start.
                @Override
                public void run() {

                    // ========== 🟥 Reload_This_Activity 🟥 ==========
                    startActivity(new Intent(GW_AddDevice_Step_2_Activity.this, GW_AddDevice_Step_2_Activity.class));
                    finish();

                }
            });

        }

        // ========== 🟥 Listener_For_Button 🟥 ==========
        GW_Button_Try.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Check_InternetConnected
                if (GW_Check_InternetConnected(GW_AddDevice_Step_2_Activity.this) ){

                    // Update_Page_Components
                    GW_Update_Page_Components();

                } else {

                    // Without a connection the current list stays as it is, and only a toast is
                    // shown.
                    GW_Create_Toast(GW_AddDevice_Step_2_Activity.this,"\u0644\u0637\u0641\u0627 \u0645\u0628\u0627\u06cc\u0644 \u062f\u06cc\u062a\u0627 \u0631\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f");

                }

            }
        });

                // 🔥 Listener_for_ListView_Rooms
                GW_ListView_Rooms.setOnItemClickListener((parent, view, position, id) -> {
                    // Get_Selected_Room_data
                    HashMap<String, String> selectedRoom = Rooms_Components.get(position);
                    // The id is the server's integer id stored as a string, or "-1" if the room
                    // object had no id field. It is read from the map rather than from the
                    // adapter, which holds names only.
                    String selectedId = selectedRoom.get("id");     // Get_Rooms_ID
                    String selectedName = selectedRoom.get("name"); // Get_Rooms_Name

                    // Save_ID
                    GW_Global_Variable.GW_FOR_ADD_DEVICE__Rooms_ID=selectedId;

                    // Show
                    GW_General_Class.GW_LOG(this, "Device Name : " + selectedName
                            + " (GW_FOR_ADD_DEVICE__Rooms_ID: " + GW_Global_Variable.GW_FOR_ADD_DEVICE__Rooms_ID + ")");

                    // Step 4 reads the room id from the global variable set above, so the id must
                    // be stored before this activity is started.
                    startActivity(new Intent(this, GW_AddDevice_Step_4_Activity.class));
                    // Finishing this activity means back navigation from step 4 skips room
                    // selection.
                    finish();


                });

    }

    /**
     * Sends the request with a null body and the global token, and passes two callbacks to the
     * HTTP helper: the first for success and the second for failure. The success callback takes
     * its data from GW_HTTP_Response rather than from a parameter, so it depends on the helper
     * having written that field before it runs.
     */
    public void GW_Update_Page_Components(){

        // ========== 🟥 HTTP_GET_Rooms 🟥 ==========
        GW_HTTP_Request_Full_Cycle_in_NET_by_Token( GW_AddDevice_Step_2_Activity.this, true, GW_TimeOut_HTTP_Request_ms,
                GW_BackEnd_Server_IP + "/api/Room/Rooms",
                null, GW_Global_Token,
                new Runnable() {
                    // If "data" is missing, or an entry is not an object, a JSONException is
                    // thrown and only its stack trace is printed. In that case
                    // GW_Update_List_View_Rooms is not called, so the ListView keeps its previous
                    // adapter.
                    @Override
                    public void run() {


                        // Show_Response
                        GW_General_Class.GW_LOG(GW_AddDevice_Step_2_Activity.this, GW_HTTP_Response);

                        // ========== 🟥 Parse_JSON_And_Update_ListView 🟥 ==========
                        try {

                            // Create_JSON_Object
                            JSONObject GW_JSONObject = new JSONObject(GW_HTTP_Response);

                            // Get_Data_Array
                            JSONArray dataArray = GW_JSONObject.getJSONArray("data");

                            // Save_To_ArrayList
                            Rooms_Components.clear();// Delete_Old_Data

                            // The list is cleared just before this loop, so repeated Try presses
                            // replace the rooms instead of appending duplicates.
                            for (int i = 0; i < dataArray.length(); i++) {

                                // Get_JSON_Object
                                JSONObject roomObj = dataArray.getJSONObject(i);

                                // GET data ( Key-Value )
                                HashMap<String, String> Room_Components = new HashMap<>();

                                // The opt methods fill in defaults instead of throwing. For
                                // example, {"id":7,"name":"Hall"} gives id "7", devicesCount "0"
                                // and empty desc and image. Every value is stored as a String.
                                Room_Components.put("id", String.valueOf(roomObj.optInt("id", -1)));
                                Room_Components.put("devicesCount", String.valueOf(roomObj.optInt("devicesCount", 0)));
                                Room_Components.put("name", roomObj.optString("name", ""));
                                Room_Components.put("desc", roomObj.optString("desc", ""));
                                Room_Components.put("image", roomObj.optString("image", ""));

                                // ADD To List
                                Rooms_Components.add(Room_Components);

                            }

                            // Show_LOG For_Rooms
                            for (HashMap<String, String> r : Rooms_Components) {

                                // Logs one line per parsed room for inspection. It has no effect
                                // on the list.
                                GW_LOG(GW_AddDevice_Step_2_Activity.this,
                                        "ID: " + r.get("id") +
                                                ", Name: " + r.get("name") +
                                                ", Devices: " + r.get("devicesCount") +
                                                ", Desc: " + r.get("desc") +
                                                ", Image: " + r.get("image")
                                );
                            }

                            // Call_Update_ListView
                            GW_Update_List_View_Rooms();

                        } catch (JSONException e) { e.printStackTrace(); }
                    }
                }, new Runnable() {
                    // The failure callback is empty, so a failed request leaves the screen
                    // unchanged and gives no message.
                    @Override
                    public void run() {

                    }
                });
    }

    // ========== 🟥 Update_ListView_Rooms  🟥 ==========
    public void GW_Update_List_View_Rooms() {

        // Only names go to the adapter. Selection maps the position back to the full map in
        // Rooms_Components.
        List<String> spaces = new ArrayList<>();

        for (HashMap<String, String> map : Rooms_Components) {

            // The name is never null here, because parsing stores "" when the server omits it.
            spaces.add(map.get("name")); // Only_Get_Name
        }

        // ========== 🟥 Creat_ArrayAdapter  🟥 ==========
        ArrayAdapter<String> adapter = new ArrayAdapter<>(GW_AddDevice_Step_2_Activity.this,
                R.layout.list_item_1, R.id.space_name, spaces);

        // Set_to_ListView
        GW_ListView_Rooms.setAdapter(adapter);

    }





}
