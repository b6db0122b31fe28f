/*
 * Drives the settings screen the way a user reaches it: MainActivity's settings menu item starts
 * ThemePreferenceActivity for a result, the test builds that activity from the recorded intent,
 * taps list rows and picks dialog entries, then hands the settings' result code back to
 * MainActivity. openSettings must run first in each test because it sets the main and request
 * fields that comeBack and restartedMain read. A change is expected to make MainActivity finish
 * and come back with the new theme or start screen.
 */
package su.dortanex.opendomofon.pro;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import su.dortanex.opendomofon.pro.fragments.BerkutFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTest {

    private MainActivity main;
    private ShadowActivity.IntentForResult request;

    /** Opens the settings from MainActivity's menu, as the app does. */
    private ThemePreferenceActivity openSettings() {
        main = startMain();
        shadowOf(main).clickMenuItem(R.id.settings);
        request = shadowOf(main).getNextStartedActivityForResult();
        return Robolectric.buildActivity(ThemePreferenceActivity.class, request.intent).setup().get();
    }

    /** Taps the setting at the given row and picks an entry of its list. */
    private static void choose(ThemePreferenceActivity settings, int row, int entry) {
        ListView list = settings.getListView();
        // performItemClick needs a view for the row, so the adapter builds one; the row index
        // serves as both position and id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // Idling lets the preference show its list dialog before the latest dialog is fetched, and
        // the second idle runs what the item click posted.
        ShadowLooper.idleMainLooper();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(entry);
        ShadowLooper.idleMainLooper();
    }

    private void comeBack(ThemePreferenceActivity settings) {
        settings.finish();
        // Robolectric doesn't deliver the result by itself, so MainActivity is handed the code the
        // settings screen set, with no data.
        shadowOf(main).receiveResult(request.intent, shadowOf(settings).getResultCode(), null);
    }

    /** Comes back after a change: MainActivity finishes and starts anew, as the restart gives it. */
    private MainActivity restartedMain(ThemePreferenceActivity settings) {
        comeBack(settings);
        assertTrue(main.isFinishing());
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return restarted;
    }

    @Test
    public void aChangedThemeIsStoredAndRestartsMainWithIt() {
        ThemePreferenceActivity settings = openSettings();
        // Row 2 is the theme3 setting; entry 1 stores the label that MainActivity turns into
        // Theme2.
        choose(settings, 2, 1);
        assertEquals("Тёмная", settings().getString("theme3", null));

        assertEquals(R.style.Theme2, restartedMain(settings).getThemeResId());
    }

    @Test
    public void aChangedStartScreenRestartsMainWithIt() {
        ThemePreferenceActivity settings = openSettings();
        // Row 3 is theme4, the start screen; entry 28 stores the label that puts BerkutFragment in
        // frame_container.
        choose(settings, 3, 28);
        assertEquals("Беркут", settings().getString("theme4", null));

        assertTrue(restartedMain(settings).getSupportFragmentManager()
                .findFragmentById(R.id.frame_container) instanceof BerkutFragment);
    }

    @Test
    public void everySettingHasTheCodesDefaultAndStoresItsLabels() {
        ThemePreferenceActivity settings = openSettings();
        String[] keys = {"theme", "theme2", "theme3", "theme4", "theme5", "theme7", "theme228"};
        String[] defaults = {"Показывать", "Использовать", "Стандартная", "Главная", "Выключать", "Использовать",
                "Проверять (рекомендуется)"};
        String[] last = {"Не показывать", "Не использовать", "Тёмно-красная", "Сейф Сервис", "Не выключать",
                "Не использовать", "Не проверять"};
        // Each number is the length of that row's list, so entries[row] - 1 picks the last entry:
        // theme4 has 33, so entry 32 must store last[3].
        int[] entries = {2, 2, 6, 33, 2, 2, 2};
        for (int row = 0; row < keys.length; row++) {
            // The default must already be stored once the screen opens, before any tap.
            assertEquals(defaults[row], settings().getString(keys[row], null));
            choose(settings, row, entries[row] - 1);
            assertEquals(last[row], settings().getString(keys[row], null));
        }
    }

    @Test
    public void comingBackUnchangedDoesNotRestart() {
        ThemePreferenceActivity settings = openSettings();
        comeBack(settings);
        // Nothing changed, so the screen leaves RESULT_CANCELED and MainActivity keeps running.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());
        assertFalse(main.isFinishing());
    }
}
