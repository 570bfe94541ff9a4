/*
 * Starts the splash screen under Robolectric only to get an Activity context, then encrypts a
 * Wi-Fi setup JSON with the shared encryption helper. It checks that the returned object's time
 * field is a twelve-character stamp beginning with the current year, and that its data field no
 * longer reads as the plain text. Decryption must give the plain text back only when it is handed
 * that same time field.
 */
package com.example.luxsmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;

import com.example.luxsmart.GW_Class.GW_Custom_Class;
import com.example.luxsmart.GW_Start_Time.GW_Splash_Screen_Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The device protocol's encryption: the key is the minute's time field plus the code derived from it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceEncryptionTest {

    @Test
    public void dataEncryptedForThisMinuteDecryptsWithItsTimeFieldOnly() throws Exception {
        Activity activity = Robolectric.buildActivity(GW_Splash_Screen_Activity.class).setup().get();
        String plain = "{\"type\":3,\"ssid\":\"Home-WiFi\",\"password\":\"12345678\"}";
        String year = new SimpleDateFormat("yyyy").format(new Date());

        JSONObject sent = GW_Custom_Class.GW_Encryption_Data(activity, plain);
        String time = sent.getString("time");
        assertEquals(12, time.length());
        assertEquals(year, time.substring(0, 4));
        assertNotEquals(plain, sent.getString("data"));
        assertEquals(plain, GW_Custom_Class.GW_Decryption_Data(activity, sent.getString("data"), time));

        int minute = Integer.parseInt(time.substring(10, 12));
        // Builds a time field one minute off the one used. A stamp ending in 25 becomes one ending
        // in 24, and minute 10 becomes 11 instead.
        String otherTime = time.substring(0, 10) + (minute == 10 ? 11 : minute - 1);
        String decrypted;
        // A wrong key may make decryption throw rather than return other text, so a
        // RuntimeException counts as a failed decryption, recorded as null.
        try {
            decrypted = GW_Custom_Class.GW_Decryption_Data(activity, sent.getString("data"), otherTime);
        } catch (RuntimeException wrongKey) {
            decrypted = null;
        }
        assertNotEquals(plain, decrypted);
    }
}
