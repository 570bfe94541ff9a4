/*
 * Collects a name and a preset picture for a new space and posts them, with the global token, to
 * the backend's /api/Room/Add endpoint. The chosen picture lives in the large preview's view tag
 * as a drawable id. Tapping any of the thumbnails overwrites that tag, and saving maps it to a
 * server image path through GW_GetUrlFromLocalImage. The reply is read from
 * GW_Global_Variable.GW_HTTP_Response. A true success field shows a dialog tied to closing the
 * screen; otherwise the server's message is shown.
 */
package com.example.luxsmart.GW_AddComponents;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.example.luxsmart.GW_Class.GW_General_Class;
import com.example.luxsmart.GW_Class.GW_General_Dialog;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_Class.GW_HTTP_Class;
import com.example.luxsmart.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class GW_Add_Space_Activity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_gw_add_sapce);

        ShapeableImageView GW_ImageView_Space = findViewById(R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile);

        TextInputEditText GW_EditText_editTextSpaceName = findViewById(R.id.SD_ID_Activity_AddSpace_EditText_SpaceName);

        Button GW_Button_Cancel = findViewById(R.id.SD_ID_Activity_AddSpace_Button_Cancel);
        Button GW_Button_Save   = findViewById(R.id.SD_ID_Activity_AddSpace_Button_Save);


        // The two arrays are parallel: the thumbnail at imageViewIds[i] displays and selects
        // imageResIds[i], so both need the same length and order.
        int[] imageViewIds = {
                R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_1,
                R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_2,
                R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_3,
                R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_4,
                R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_5,
                R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_6,
                R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_7,
                R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_8,
                R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_9,
                R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_10,
                R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_11,
                R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_12,
                R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_13,
                R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_14,
                R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_15,
                R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_16
        };

        int[] imageResIds = {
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

        // A default picture and a matching tag are set before any tap. Saving unboxes getTag() to
        // int and would throw on a null tag.
        GW_ImageView_Space.setImageResource(R.drawable.gw_image_bedroom1);
        GW_ImageView_Space.setTag(R.drawable.gw_image_bedroom1);
        for (int i = 0; i < imageViewIds.length; i++)
        {
            // A thumbnail id that the layout lacks returns null. That thumbnail is simply skipped
            // and the rest of the loop carries on.
            ShapeableImageView img = findViewById(imageViewIds[i]);
            int resId = imageResIds[i]; // 💡 ذخیره مستقیم برای استفاده در listener

            if (img != null)
            {
                img.setImageResource(resId);
                img.setTag(resId);
                // Each listener captures its own resId. For example, tapping the fourteenth
                // thumbnail copies gw_image_pool into both the preview's image and its tag.
                img.setOnClickListener(v -> {
                    GW_ImageView_Space.setImageResource(resId);
                    GW_ImageView_Space.setTag(resId);
                });
            }
        }

        GW_Button_Save.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Saving is refused with a toast when the name field is empty. requireNonNull
                // throws if the field returns null text.
                if (!Objects.requireNonNull(GW_EditText_editTextSpaceName.getText()).toString().isEmpty())
                {
                    JSONObject JSON = new JSONObject();
                    try
                    {
                        // desc is always sent as an empty string. image is the server path for the
                        // preview's current tag.
                        JSON.put("name",Objects.requireNonNull(GW_EditText_editTextSpaceName.getText()).toString().trim());
                        JSON.put("desc","");
                        int resId = (int) GW_ImageView_Space.getTag();
                        JSON.put("image",GW_GetUrlFromLocalImage(resId));
                    }
                    catch (JSONException e)
                    {
                        GW_General_Class.GW_LOG_Error(GW_Add_Space_Activity.this,e.toString());
                    }

                    // The URL is built from the global server address, and the call carries the
                    // global timeout and token. The first Runnable handles the reply.
                    GW_HTTP_Class.GW_HTTP_Request_Full_Cycle_in_NET_by_Token(
                            GW_Add_Space_Activity.this,
                            true,
                            GW_Global_Variable.GW_TimeOut_HTTP_Request_ms,
                            GW_Global_Variable.GW_BackEnd_Server_IP + "/api/Room/Add",
                            JSON,
                            GW_Global_Variable.GW_Global_Token,
                            new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    // The reply text is not passed into this Runnable. It is read
                                    // from the shared GW_Global_Variable.GW_HTTP_Response field.
                                    GW_General_Class.GW_LOG(GW_Add_Space_Activity.this,GW_Global_Variable.GW_HTTP_Response);
                                    try
                                    {
                                        // optBoolean below defaults to false, so a reply with no
                                        // success field is treated as an error. In that branch,
                                        // getString("message") throws if message is missing, and
                                        // the exception lands in the catch.
                                        JSONObject response = new JSONObject(GW_Global_Variable.GW_HTTP_Response);

                                        // بررسی موفقیت
                                        if (response.optBoolean("success", false))
                                        {
                                            // پاسخ موفق
                                            GW_General_Dialog.GW_WarningDialog_by_Button(GW_Add_Space_Activity.this, "عملیات موفق", "عملیات با موفقیت انجام شد",
                                                    new Runnable()
                                                    {
                                                        @Override
                                                        public void run()
                                                        {
                                                            // Finishing is deferred to the Runnable given to the
                                                            // success dialog rather than done immediately.
                                                            GW_Add_Space_Activity.this.finish();
                                                        }
                                                    });


                                        }
                                        else
                                        {
                                            // پاسخ شامل خطا
                                            String errorMsg = response.getString("message");
                                            // After a reported error the activity stays open, so
                                            // the user can edit the name or picture and save
                                            // again.
                                            GW_General_Dialog.GW_WarningDialog(GW_Add_Space_Activity.this, "خطا!", errorMsg);
                                        }

                                    }
                                    catch (JSONException e)
                                    {
                                        // A reply that is not valid JSON, or a failure reply
                                        // without a message, shows nothing to the user and is only
                                        // logged.
                                        GW_General_Class.GW_LOG(GW_Add_Space_Activity.this, "JSON Parse Error: " + e.getMessage());
                                    }
                                }
                            },
                            new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                }
                            }
                    );
                }
                else
                {
                    // With an empty name only this toast appears, and no request is made.
                    GW_General_Class.GW_Create_Toast(GW_Add_Space_Activity.this,"نام فضا را وارد کنید");
                }
            }
        });

        GW_Button_Cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Cancel closes the screen without sending anything.
                GW_Add_Space_Activity.this.finish();
            }
        });

    }

    /**
     * Maps a bundled drawable id to the relative image path sent to the server; for example,
     * gw_image_pool gives /image/pool.jpg. Any id not listed falls back to the bedroom1 path,
     * which is the same picture the preview starts with.
     */
    private String GW_GetUrlFromLocalImage(int resId)
    {
        if      (resId == R.drawable.gw_image_bedroom1)     return "/image/bedroom1.jpg";
        else if (resId == R.drawable.gw_image_bedroom2)     return "/image/bedroom2.jpg";
        else if (resId == R.drawable.gw_image_bedroom3)     return "/image/bedroom3.jpg";
        else if (resId == R.drawable.gw_image_kitchen1)     return "/image/kitchen1.jpg";
        else if (resId == R.drawable.gw_image_kitchen2)     return "/image/kitchen2.jpg";
        else if (resId == R.drawable.gw_image_kitchen3)     return "/image/kitchen3.jpg";
        else if (resId == R.drawable.gw_image_living_room1) return "/image/livingRoom1.jpg";
        else if (resId == R.drawable.gw_image_living_room2) return "/image/livingRoom2.jpg";
        else if (resId == R.drawable.gw_image_living_room3) return "/image/livingRoom3.jpg";
        else if (resId == R.drawable.gw_image_meeting_room)  return "/image/meetingRoom1.jpg";
        else if (resId == R.drawable.gw_image_meeting_room1) return "/image/meetingRoom3.jpg";
        else if (resId == R.drawable.gw_image_meeting_room2) return "/image/meetingRoom2.jpg";
        else if (resId == R.drawable.gw_image_pool)          return "/image/pool.jpg";
        else if (resId == R.drawable.gw_image_backyard1)    return "/image/backyard1.jpg";
        else if (resId == R.drawable.gw_image_tv_room)      return "/image/tvRoom.jpg";
        else if (resId == R.drawable.gw_image_hall)         return "/image/hall.jpg";
        else                                                return "/image/bedroom1.jpg";
    }


}
