/*
 * Calls shared helpers directly from a login screen built under Robolectric, checking each one on
 * its own. It reads a stored file back as bytes, checks access rights with none stored, and checks
 * the SMS permission request code. It also sends a POST with no JSON body to the test server and
 * closes the general progress dialog through the static field that holds it.
 */
package com.example.luxsmart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.example.luxsmart.GW_Class.GW_Custom_Class;
import com.example.luxsmart.GW_Class.GW_General_Dialog;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_Class.GW_HTTP_Class;
import com.example.luxsmart.GW_Class.GW_Memory;
import com.example.luxsmart.GW_Class.GW_Permission;
import com.example.luxsmart.GW_Start_Time.GW_Login_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The shared helpers no screen calls yet: stored files, access rights, permissions, requests, dialogs. */
public class SharedHelpersTest extends AppTestBase {

    @Test
    public void storedFilesAndRightsAreReadAsNamed() throws Exception {
        Activity activity = Robolectric.buildActivity(GW_Login_Activity.class).setup().get();
        // Three bytes are written into the app's files directory under the name the read is given,
        // so the read must return them unchanged.
        Files.write(new File(activity.getFilesDir(), "Setting.bin").toPath(), new byte[]{1, 2, 3});
        assertArrayEquals(new byte[]{1, 2, 3}, GW_Memory.GW_Read_By_Memory_Byte(activity, true, null, "Setting.bin"));
        // no rights stored yet: nothing is allowed
        assertFalse(GW_Custom_Class.GW_Check_UserAccess(activity, new GW_Global_Variable().GW_User_Access_RelayControl));
    }

    @Test
    public void smsPermissionIsAskedUnderItsOwnCode() {
        Activity activity = Robolectric.buildActivity(GW_Login_Activity.class).setup().get();
        // No SMS permission has been granted, so the helper returns false and asks for it; that
        // request must carry the SMS request code.
        assertFalse(GW_Permission.GW_SMS_Permissions(activity));
        assertEquals(GW_Permission.GW_REQUEST_CODE_SMS_PERMISSION, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void postWithoutJsonIsSentAndAnswered() {
        Activity activity = Robolectric.buildActivity(GW_Login_Activity.class).setup().get();
        // A null body, a 5000 ms timeout and the global token are passed; the test ends once the
        // shared status reports an OK answer.
        GW_HTTP_Class.GW_HTTP_SYNCHRONOUS_Request_By_JSON_In_NET_And_Get_Token_And_SetMethod(activity,
                server.getBaseUrl() + "/api/Room/List", null, 5000, GW_Global_Variable.GW_Global_Token, "POST");
        waitUntil(() -> GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status == GW_Global_Variable.GW_Response_Is_OK);
    }

    @Test
    public void progressDialogProCanBeClosedThroughTheSharedField() {
        Activity activity = Robolectric.buildActivity(GW_Login_Activity.class).setup().get();
        GW_General_Dialog.GW_ProgressDialog_Pro(activity, null, "در حال اتصال", null);
        Dialog shown = ShadowDialog.getLatestDialog();
        // The shown dialog must be the one in the shared field, so other code can dismiss it
        // through that field.
        assertSame(shown, GW_Global_Variable.GW_Global_ProgressDialog);
        GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
        assertFalse(shown.isShowing());
    }
}
