/*
 * Robolectric tests that drive the main screen's Space and Scenario tabs against the test server
 * held by the base class. They cover room cards laid out two to a row, editing and deleting rooms
 * from a card menu, adding a space, the "+" dialogs, scenario list rows, the add-scenario steps
 * and the brand logo that both tabs share. Each test first reaches its tab through openSpaceTab or
 * openScenarioTab, which wait for rows to appear. For the Space tab they also wait until the
 * global request status is no longer waiting. Results are checked both on the views and in the
 * server's stored rooms. Dialogs are always looked up newest first among those still showing,
 * because several can be open at once.
 */
package com.example.luxsmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.example.luxsmart.GW_AddComponents.GW_Add_Senario_Step_1_Activity;
import com.example.luxsmart.GW_AddComponents.GW_Add_Senario_Step_2_TimeSenario_Activity;
import com.example.luxsmart.GW_AddComponents.GW_Add_Space_Activity;
import com.example.luxsmart.GW_Class.GW_Global_Variable;
import com.example.luxsmart.GW_FragmentManager.GW_Space_Fragment;
import com.example.luxsmart.databinding.ActivityGwAddSenarioStep1Binding;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SpaceScenarioTest extends AppTestBase {

    /**
     * The toast both the room edit sheet and the add-space screen show when a blank name is
     * refused.
     */
    private static final String ENTER_NAME = "نام فضا را وارد کنید";

    @Test
    public void spaceTabShowsTheServersRoomsTwoToARow() throws Exception {
        LinearLayout cards = openSpaceTab();

        // Three rooms at two per row give two rows. Bedroom sits alone in slot 1 of the second
        // row, so that row's slot 2 must be hidden, which the next line checks.
        assertEquals(2, cards.getChildCount());
        assertEquals("Living room", title(cards, 0, 1));
        assertEquals("Kitchen", title(cards, 0, 2));
        assertEquals("Bedroom", title(cards, 1, 1));
        assertEquals(View.INVISIBLE, cards.getChildAt(1).findViewById(R.id.GW_ID_CardView_SpaceComponents_Item_2).getVisibility());
        assertEquals(R.drawable.gw_image_living_room1, picture(cards, 0, 1));
        assertEquals(R.drawable.gw_image_kitchen1, picture(cards, 0, 2));
        assertEquals(R.drawable.gw_image_bedroom1, picture(cards, 1, 1));

        // The code keeps each room's device count (it shows no view for it).
        @SuppressWarnings("unchecked")
        ArrayList<HashMap<String, String>> kept = (ArrayList<HashMap<String, String>>) field(tab(), "Rooms_Components");
        // Reads the fragment's private list through the reflection helper. Indexes 0 to 2 follow
        // the server's room order: Living room, Kitchen, Bedroom.
        assertEquals("4", kept.get(0).get("devicesCount"));
        assertEquals("4", kept.get(1).get("devicesCount"));
        assertEquals("0", kept.get(2).get("devicesCount"));
    }

    @Test
    public void editRoomFromCardMenuSavesNameAndPicture() throws Exception {
        LinearLayout cards = openSpaceTab();
        // Menu_2 is the menu of a row's second slot, so row 0 picks Kitchen.
        cards.getChildAt(0).findViewById(R.id.GW_ID_CardView_SpaceComponents_ImageView_Menu_2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.GW_ID_Dialog_DeleteOrEdit_Icon_Edit).performClick();
        // The edit sheet opens through posted work, so the looper must run before the latest
        // dialog is the sheet.
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView name = sheet.findViewById(R.id.SD_ID_Dialog_EditSpace_EditText_DeviceName);
        assertEquals("Kitchen", name.getText().toString());

        // A name of spaces only is refused locally with a toast. The sheet must stay open and
        // nothing is sent.
        name.setText("   ");
        sheet.findViewById(R.id.SD_ID_Dialog_EditSpace_Button_Save).performClick();
        assertEquals(ENTER_NAME, ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());

        name.setText("Cook room");
        // Picture 12 becomes the meeting-room drawable on the card and the meetingRoom3 path on
        // the server, as the last two assertions check.
        sheet.findViewById(R.id.SD_ID_Dialog_EditSpace_CircleImageView_ImageProfile_12).performClick();
        sheet.findViewById(R.id.SD_ID_Dialog_EditSpace_Button_Save).performClick();
        // The save is answered asynchronously, so the test polls until the card's title changes.
        waitUntil(() -> "Cook room".equals(title(cards, 0, 2)));
        assertEquals("عملیات موفق", warningTitle());
        assertEquals(R.drawable.gw_image_meeting_room1, picture(cards, 0, 2));
        // Server index 1 is Kitchen, edited in place rather than re-added.
        assertEquals("/image/meetingRoom3.jpg", server.getRooms().getJSONObject(1).getString("image"));
    }

    @Test
    public void deleteRoomFromCardMenuAsksThenRemovesItWithItsDevices() throws Exception {
        LinearLayout cards = openSpaceTab();
        View kitchenMenu = cards.getChildAt(0).findViewById(R.id.GW_ID_CardView_SpaceComponents_ImageView_Menu_2);
        // pickDelete opens Kitchen's card menu and taps delete, which shows the confirmation
        // question naming the room.
        pickDelete(kitchenMenu);
        assertEquals("ایا از حذف Kitchen اتمینان دارید؟", ((TextView) inShownDialog(R.id.GW_ID_Dialog_GeneralInfo_TextView_Text)).getText().toString());
        // No only closes the question, so the server still holds all three rooms.
        inShownDialog(R.id.GW_ID_Dialog_GeneralInfo_FrameLayoutButton_No).performClick();
        idle();
        assertEquals(3, server.getRooms().length());

        pickDelete(kitchenMenu);
        inShownDialog(R.id.GW_ID_Dialog_GeneralInfo_FrameLayoutButton_Ok).performClick();
        // After the delete the tab reloads. Bedroom moves up into row 0 slot 2, leaving a single
        // row.
        waitUntil(() -> "Bedroom".equals(title(cards, 0, 2)));
        assertEquals(1, cards.getChildCount());
        assertEquals(2, server.getRooms().length());
        // findDeviceId gives -1 when no device has that name, so deleting the room also removed
        // its devices.
        assertEquals(-1, server.findDeviceId("Kitchen lamp"));

        // the room went meanwhile from another phone: the server's refusal is shown
        pickDelete(cards.getChildAt(0).findViewById(R.id.GW_ID_CardView_SpaceComponents_ImageView_Menu_2));
        // Removes the room straight through the server's HTTP API using the app's own token, while
        // the question is still open. The app's later request then finds nothing to delete.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.getBaseUrl() + "/api/Room/Delete"))
                .header("Authorization", "Bearer " + GW_Global_Variable.GW_Global_Token)
                .method("DELETE", HttpRequest.BodyPublishers.ofString("{\"Id\":3}")).build(), HttpResponse.BodyHandlers.ofString());
        // Confirming now gets the server's refusal. It is shown in the general error dialog with
        // the server's message as its text.
        inShownDialog(R.id.GW_ID_Dialog_GeneralInfo_FrameLayoutButton_Ok).performClick();
        waitUntil(() -> "خطا!".equals(warningTitle()));
        assertEquals("Room not found.", ((TextView) inShownDialog(R.id.GW_ID_Dialog_GeneralError_TextView_Text)).getText().toString());
    }

    @Test
    public void turnedScreenKeepsTheSpaceTabAndItsCardsAskAgain() throws Exception {
        LinearLayout cards = openSpaceTab();
        pickDelete(cards.getChildAt(0).findViewById(R.id.GW_ID_CardView_SpaceComponents_ImageView_Menu_2));
        Dialog asked = ShadowDialog.getLatestDialog();              // the question is open as the screen turns
        // recreate() rebuilds the activity as on a rotation. The Space fragment and the selected
        // bottom-navigation item must both come back.
        mainScreen.recreate();
        idle();
        assertTrue(tab() instanceof GW_Space_Fragment);
        assertEquals(R.id.space, ((BottomNavigationView) mainScreen.get().findViewById(R.id.bottomNavigationView)).getSelectedItemId());

        // The old card views belong to the destroyed activity, so the list is looked up again and
        // waited on like a fresh open.
        LinearLayout again = mainScreen.get().findViewById(R.id.GW_ID_SpaceFragment_LinearLayout_ALLItem);
        waitUntil(() -> again.getChildCount() > 0 && GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status != GW_Global_Variable.GW_Waiting_For_Response);
        pickDelete(again.getChildAt(0).findViewById(R.id.GW_ID_CardView_SpaceComponents_ImageView_Menu_2));
        Dialog askedAgain = ShadowDialog.getLatestDialog();
        // The question must be a new dialog built by the recreated cards, not the one left over
        // from before the rotation.
        assertNotSame(asked, askedAgain);
        assertEquals("ایا از حذف Kitchen اتمینان دارید؟", ((TextView) askedAgain.findViewById(R.id.GW_ID_Dialog_GeneralInfo_TextView_Text)).getText().toString());
    }

    @Test
    public void plusEntriesOfTheHomeAndSpaceTabsOpenAddSpaceAndAddScenario() throws Exception {
        openMainScreen();
        // The home tab's "+" dialog offers both Add Space and Add Scenario. Each pick must start
        // the matching screen.
        assertEquals(GW_Add_Space_Activity.class, pickInPlusDialog(R.id.GW_ID_HomeFragment_ImageView_Add, R.id.GW_ID_Dialog_AddDevice_LinearLayout_AddSpace));
        assertEquals(GW_Add_Senario_Step_1_Activity.class, pickInPlusDialog(R.id.GW_ID_HomeFragment_ImageView_Add, R.id.GW_ID_Dialog_AddDevice_LinearLayout_AddScenario));
        mainScreen.get().findViewById(R.id.space).performClick();
        idle();
        // On the Space tab the same dialog's Add Scenario entry is checked, now reached from that
        // tab's own "+".
        assertEquals(GW_Add_Senario_Step_1_Activity.class, pickInPlusDialog(R.id.GW_ID_SpaceFragment_ImageView_Add, R.id.GW_ID_Dialog_AddDevice_LinearLayout_AddScenario));
    }

    @Test
    public void addSpaceKeepsTheRoomAndTheTabListsIt() throws Exception {
        LinearLayout cards = openSpaceTab();
        mainScreen.get().findViewById(R.id.GW_ID_SpaceFragment_ImageView_Add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.GW_ID_Dialog_AddDevice_LinearLayout_AddSpace).performClick();
        // getNextStartedActivity only records the intent. The test then builds the add screen
        // itself from that intent.
        Intent intent = shadowOf(mainScreen.get()).getNextStartedActivity();
        assertEquals(GW_Add_Space_Activity.class.getName(), intent.getComponent().getClassName());
        // The main screen is paused while the add screen is in front and resumed afterwards, as on
        // a device. The list is then expected to show the new room.
        mainScreen.pause();

        GW_Add_Space_Activity add = Robolectric.buildActivity(GW_Add_Space_Activity.class, intent).setup().get();
        View save = add.findViewById(R.id.SD_ID_Activity_AddSpace_Button_Save);
        // Saving with an empty name gives the shared name toast and sends nothing.
        save.performClick();
        assertEquals(ENTER_NAME, ShadowToast.getTextOfLatestToast());

        ((TextView) add.findViewById(R.id.SD_ID_Activity_AddSpace_EditText_SpaceName)).setText("Office");
        add.findViewById(R.id.SD_ID_Activity_AddSpace_CircleImageView_ImageProfile_12).performClick();
        save.performClick();
        waitUntil(() -> "عملیات موفق".equals(warningTitle()));
        // Ok on the success dialog must finish the add screen.
        inShownDialog(R.id.GW_ID_Dialog_warning_FrameLayoutButton_Ok).performClick();
        idle();
        assertTrue(add.isFinishing());

        mainScreen.resume();
        // Four rooms give two rows, so Office lands in row 1 slot 2.
        waitUntil(() -> cards.getChildCount() == 2 && "Office".equals(title(cards, 1, 2)));
        assertEquals(R.drawable.gw_image_meeting_room1, picture(cards, 1, 2));
        JSONArray rooms = server.getRooms();
        // The new room is the fourth entry, index 3, in the server's list.
        assertEquals("/image/meetingRoom3.jpg", rooms.getJSONObject(3).getString("image"));
    }

    @Test
    public void addSpaceRejectedByTheServerShowsItsMessageAndStaysOpen() throws Exception {
        signIn();
        // Built with no intent and only a sign-in, since the main screen plays no part in this
        // case.
        GW_Add_Space_Activity add = Robolectric.buildActivity(GW_Add_Space_Activity.class).setup().get();
        // The code checks the untrimmed name but sends it trimmed, so the server sees an empty one.
        ((TextView) add.findViewById(R.id.SD_ID_Activity_AddSpace_EditText_SpaceName)).setText("  ");
        add.findViewById(R.id.SD_ID_Activity_AddSpace_Button_Save).performClick();
        waitUntil(() -> "خطا!".equals(warningTitle()));
        assertEquals("The name is empty.", ((TextView) inShownDialog(R.id.GW_ID_Dialog_GeneralError_TextView_Text)).getText().toString());
        // After the refusal the screen stays open, and the room count is still the original three.
        assertFalse(add.isFinishing());
        assertEquals(3, server.getRooms().length());
    }

    @Test
    public void scenarioTabListsItsRowsAndToastsOnExecuteAndMenu() throws Exception {
        ListView list = openScenarioTab();
        // The default scenario tab lists six rows.
        assertEquals(6, list.getAdapter().getCount());
        View row = row(list, 1);
        assertEquals("سناریوی مهمانی", ((TextView) row.findViewById(R.id.text1)).getText().toString());
        row.findViewById(R.id.button_Execute).performClick();
        // Execute and the row menu only show toasts that name the scenario; no request is checked
        // here.
        assertEquals("اجرای سناریوی مهمانی", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.icon_menu).performClick();
        assertEquals("منوی سناریوی مهمانی", ShadowToast.getTextOfLatestToast());

        mainScreen.get().findViewById(R.id.GW_ID_Tab_Timed).performClick();
        // Tapping the timed tab swaps the adapter's content to eight rows.
        assertEquals(8, list.getAdapter().getCount());
        waitUntil(() -> "سناریوی زمان\u200cبندی\u200cشده ۱".equals(((TextView) row(list, 0).findViewById(R.id.text1)).getText().toString()));
        // Timed scenarios have no Execute button; it is kept invisible so the row's layout does
        // not shift.
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.button_Execute).getVisibility());
    }

    @Test
    public void addScenarioGoesFromStepOneToStepTwoAndBack() throws Exception {
        ListView list = openScenarioTab();
        mainScreen.get().findViewById(R.id.GW_ID_SenarioFragment_ImageView_Add).performClick();
        Intent intent = shadowOf(mainScreen.get()).getNextStartedActivity();
        assertEquals(GW_Add_Senario_Step_1_Activity.class.getName(), intent.getComponent().getClassName());

        GW_Add_Senario_Step_1_Activity step1 = Robolectric.buildActivity(GW_Add_Senario_Step_1_Activity.class, intent).setup().get();
        // Binds the generated view binding over step 1's root view to reach its widgets by their
        // generated field names.
        ActivityGwAddSenarioStep1Binding views = ActivityGwAddSenarioStep1Binding.bind(step1.findViewById(R.id.main));
        views.SDIDActivityAddSenarioStep1EditTextSpaceName.setText("Evening");
        views.SDIDActivityAddSenarioStep1EditTextDescription.setText("Lights down");
        // Choosing the time-scenario radio button makes Next open the time variant of step 2.
        views.GWIDAddSenarioStep1ActivityRadioButtonTimeSenario.performClick();
        assertEquals(R.id.GW_ID_Add_Senario_Step1_Activity_RadioButton_TimeSenario, views.GWIDAddSenarioStep1ActivityRadioGroup.getCheckedRadioButtonId());
        views.SDIDActivityAddSenarioStep1ButtonNext.performClick();
        intent = shadowOf(step1).getNextStartedActivity();
        assertEquals(GW_Add_Senario_Step_2_TimeSenario_Activity.class.getName(), intent.getComponent().getClassName());
        // Next leaves step 1 running, so Back from step 2 can return to it.
        assertFalse(step1.isFinishing());

        GW_Add_Senario_Step_2_TimeSenario_Activity step2 = Robolectric.buildActivity(GW_Add_Senario_Step_2_TimeSenario_Activity.class, intent).setup().get();
        step2.findViewById(R.id.SD_ID_Activity_AddSenarioStep_2_Button_Back).performClick();
        // Back finishes only step 2. Step 1 stays, and the scenario list keeps its six rows.
        assertTrue(step2.isFinishing());
        assertFalse(step1.isFinishing());
        assertEquals(6, list.getAdapter().getCount());
    }

    @Test
    public void brandLogoChoiceIsSharedByTheSpaceAndScenarioTabs() throws Exception {
        openSpaceTab();
        ImageView spaceLogo = mainScreen.get().findViewById(R.id.GW_ID_SpaceFragment_ImageView_BrandCompany);
        assertEquals(R.drawable.gw_logo_goldware, resId(spaceLogo)); // the choice the home page stored
        spaceLogo.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.GW_ID_Dialog_ChooseBrand_LinearLayout_ASA).performClick();
        // Cancelling the chooser closes it. The logo is only seen as changed after the looper
        // runs.
        chooser.cancel();
        idle();
        assertEquals(R.drawable.gw_logo_asa, resId(spaceLogo));

        mainScreen.get().findViewById(R.id.scenario).performClick();
        idle();
        ImageView scenarioLogo = mainScreen.get().findViewById(R.id.GW_ID_SenarioFragment_ImageView_BrandCompany);
        // The Scenario tab shows the choice made on the Space tab, so the choice is held outside
        // either fragment.
        assertEquals(R.drawable.gw_logo_asa, resId(scenarioLogo));
        scenarioLogo.performClick();
        chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.GW_ID_Dialog_ChooseBrand_RadioButton_LuxSmart).performClick();
        chooser.cancel();
        idle();
        assertEquals(R.drawable.gw_logo_luxsmart, resId(scenarioLogo));
    }

    // ------------------------------------------------------------------ helpers

    /** Signs in, opens the main screen, waits for the home page, then taps the Space tab and waits for its cards. */
    private LinearLayout openSpaceTab() throws Exception {
        openMainScreen();
        mainScreen.get().findViewById(R.id.space).performClick();
        idle();
        LinearLayout cards = mainScreen.get().findViewById(R.id.GW_ID_SpaceFragment_LinearLayout_ALLItem);
        // Waits both for cards and for the global request status to leave "waiting". Clicks made
        // while a request is still pending could race the reload.
        waitUntil(() -> cards.getChildCount() > 0 && GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status != GW_Global_Variable.GW_Waiting_For_Response);
        return cards;
    }

    /**
     * Opens the main screen, taps the Scenario tab and waits until the list has laid out at least
     * one row.
     */
    private ListView openScenarioTab() throws Exception {
        openMainScreen();
        mainScreen.get().findViewById(R.id.scenario).performClick();
        idle();
        ListView list = mainScreen.get().findViewById(R.id.GW_ID_SenarioFragment_ListView_ALLSenario);
        waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    /** Taps "+", picks an entry of its dialog, and gives the screen that entry started; the dialog closes. */
    private Class<?> pickInPlusDialog(int plusId, int entryId) throws Exception {
        mainScreen.get().findViewById(plusId).performClick();
        Dialog plus = ShadowDialog.getLatestDialog();
        plus.findViewById(entryId).performClick();
        // Picking an entry must close the "+" dialog before the started screen is read.
        assertFalse(plus.isShowing());
        // The started intent's component names the class, which Class.forName turns into the value
        // returned to the caller.
        return Class.forName(shadowOf(mainScreen.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens a card menu and taps delete. It idles so that the confirmation question is showing
     * when the method returns.
     */
    private static void pickDelete(View cardMenu) {
        cardMenu.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.GW_ID_Dialog_DeleteOrEdit_Icon_Delete).performClick();
        idle();
    }

    private Fragment tab() {
        // The fragment currently placed in the main screen's fragment container, which is the
        // shown tab.
        return mainScreen.get().getSupportFragmentManager().findFragmentById(R.id.GW_ID_FragmentManager_Activity_FrameLayout);
    }

    private static String title(LinearLayout cards, int row, int slot) {
        // Returns null while the row does not exist yet, so wait predicates can poll during a
        // reload without throwing.
        if (cards.getChildCount() <= row) return null;
        // Slot 1 picks the first title view; any other slot value picks the second.
        int id = slot == 1 ? R.id.GW_ID_CardView_SpaceComponents_TextView_Title_Space_1 : R.id.GW_ID_CardView_SpaceComponents_TextView_Title_Space_2;
        return ((TextView) cards.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static int picture(LinearLayout cards, int row, int slot) {
        // Unlike title, it has no row guard, so callers pass only rows already known to exist.
        int id = slot == 1 ? R.id.GW_ID_CardView_SpaceComponents_ImageView_Title_Space_1 : R.id.GW_ID_CardView_SpaceComponents_ImageView_Title_Space_2;
        return resId(cards.getChildAt(row).findViewById(id));
    }

    /** The title of the latest shown dialog of the code's warning kind, or null. */
    private static String warningTitle() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks newest first and takes the first dialog that has either a warning or a
        // general-error title and is still showing. Older closed dialogs stay in the shown list.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            TextView title = dialog.findViewById(R.id.GW_ID_Dialog_warning_TextView_Title);
            if (title == null) title = dialog.findViewById(R.id.GW_ID_Dialog_GeneralError_TextView_Title);
            if (title != null && dialog.isShowing()) return title.getText().toString();
        }
        return null;
    }

    /** The latest shown dialog that holds the given view. */
    private static View inShownDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Newest first, skipping dialogs that have already closed, so a stale copy of the same
        // view is never returned.
        for (int i = shown.size() - 1; i >= 0; i--) {
            View view = shown.get(i).findViewById(id);
            if (view != null && shown.get(i).isShowing()) return view;
        }
        return null;
    }

    private static View row(ListView list, int position) {
        // A ListView has children only for visible rows, so the adapter position is shifted by the
        // first visible one. For example, position 1 with first visible 0 gives child 1.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own runtime class, not its superclasses, so
        // the field must be declared there.
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
