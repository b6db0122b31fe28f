/*
 * Exercises MainActivity under Robolectric: the theme and drawer state chosen in settings, the tab
 * strip and its indicator, and the torch behind the fab button with its release rules. It also
 * covers the buttons and menu items that start other activities, the camera permission request and
 * the rating prompt. Settings are written with set before the activity is built. The camera is
 * read by reflection from the activity's camera field.
 */
package su.dortanex.opendomofon.pro;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.assent.Assent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;

import hotchemi.android.rate.AppRate;
import su.dortanex.opendomofon.pro.sliding.SlidingTabLayout;

import static android.hardware.Camera.Parameters.FLASH_MODE_OFF;
import static android.hardware.Camera.Parameters.FLASH_MODE_TORCH;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    private static final String CAMERA = "android.permission.CAMERA";

    @Test
    public void startsWithItsThemeToolbarTabsAndOpenDrawer() {
        MainActivity activity = startMain();

        assertEquals(R.style.AppThemeDrawer, activity.getThemeResId());
        assertNotNull(activity.getSupportActionBar());
        LinearLayout strip = (LinearLayout) ((SlidingTabLayout) activity.findViewById(R.id.tabs)).getChildAt(0);
        // The tab strip is the scroll view's only child, and its first two TextViews hold the
        // pager's titles.
        assertEquals("Домофон", ((TextView) strip.getChildAt(0)).getText().toString());
        assertEquals("Заметки", ((TextView) strip.getChildAt(1)).getText().toString());
        // Tapping a tab must move the pager to that page, through SlidingTabLayout's click
        // listener.
        strip.getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        strip.getChildAt(0).performClick();
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertTrue(find(activity.getWindow().getDecorView(), DrawerLayout.class).isDrawerOpen(Gravity.START));
        ArrayList<View> header = new ArrayList<>();
        // Searches the drawer's list for the header text, and exactly one view must carry it.
        find(activity.getWindow().getDecorView(), ListView.class).findViewsWithText(header, "OpenDomofon PRO v.1.0", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, header.size());
    }

    @Test
    public void eachThemeLabelGivesItsTheme() {
        String[] labels = {"Стандартная", "Тёмная", "Синяя", "Тёмно-синяя", "Красная", "Тёмно-красная"};
        int[] themes = {R.style.AppThemeDrawer, R.style.Theme2, R.style.ThemeBlue, R.style.ThemeBlueBlack,
                R.style.ThemeRed, R.style.ThemeRedBlack};
        for (int i = 0; i < labels.length; i++) {
            set("theme3", labels[i]);
            // The label is the assertion message, so a failure names the theme that broke.
            assertEquals(labels[i], themes[i], startMain().getThemeResId());
        }
    }

    @Test
    public void drawerStaysClosedWhenNotShown() {
        set("theme", "Не показывать");
        // With "theme" set to "Не показывать", the drawer must not start open, unlike the default
        // in the first test.
        assertFalse(find(startMain().getWindow().getDecorView(), DrawerLayout.class).isDrawerOpen(Gravity.START));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void indicatorFollowsThePage() {
        MainActivity activity = startMain();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1, false);

        SlidingTabLayout tabs = (SlidingTabLayout) activity.findViewById(R.id.tabs);
        Bitmap bitmap = Bitmap.createBitmap(tabs.getWidth(), tabs.getHeight(), Bitmap.Config.ARGB_8888);
        tabs.draw(new Canvas(bitmap));
        int colour = activity.getResources().getColor(R.color.tabsScrollColor);
        // Assumes the two tabs split the width evenly. The bottom row at three quarters must have
        // the indicator colour, and at one quarter must not.
        assertEquals(colour, bitmap.getPixel(tabs.getWidth() * 3 / 4, tabs.getHeight() - 1));
        assertNotEquals(colour, bitmap.getPixel(tabs.getWidth() / 4, tabs.getHeight() - 1));
    }

    @Test
    public void torchSwitchesAndIsOffAfterLeaving() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Keeps the same Camera object so its state can still be checked after the activity drops
        // it.
        Camera camera = camera(controller.get());

        // Three taps: on, off, then on again, so that leaving has a lit torch to turn off.
        controller.get().findViewById(R.id.fab).performClick();
        assertEquals(FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        controller.get().findViewById(R.id.fab).performClick();
        assertEquals(FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        controller.get().findViewById(R.id.fab).performClick();
        // Leaving must turn the flash off, release the camera and clear the activity's field.
        controller.pause().stop();
        assertEquals(FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isReleased());
        assertNull(camera(controller.get()));
    }

    @Test
    public void torchStaysOnWhenSetNotToTurnOffUntilTheScreenGoes() throws Exception {
        set("theme5", "Не выключать");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Camera camera = camera(controller.get());
        controller.get().findViewById(R.id.fab).performClick();
        controller.pause().stop();
        assertEquals(FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertFalse(shadowOf(camera).isReleased());
        controller.restart();
        // Restarting must reuse the held Camera rather than open a new one.
        assertSame(camera, camera(controller.get()));
        controller.stop().destroy();
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void noCameraWhenSetNotToUseIt() throws Exception {
        set("theme2", "Не использовать");
        MainActivity activity = startMain();
        activity.findViewById(R.id.fab).performClick();
        assertNull(camera(activity));
        assertFalse((Boolean) field(activity, "isFlashOn"));
    }

    @Test
    public void buttonsAndMenuOpenTheirScreens() {
        MainActivity activity = startMain();
        activity.findViewById(R.id.fab2).performClick();
        assertNotNull(started(VoiceActivity.class));
        activity.findViewById(R.id.fabnext).performClick();
        assertNotNull(started(VoiceActivity.class));

        shadowOf(activity).clickMenuItem(R.id.settings);
        // Settings is started for a result, unlike the chat, so it is read from the for-result
        // queue.
        assertEquals(ThemePreferenceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.chat);
        assertNotNull(started(ChatActivity.class));
    }

    @Test
    public void asksForTheCameraAndToastsTheAnswer() throws Exception {
        // Sets Assent's static mAssent field to null, so an instance from an earlier test is not
        // carried into this activity.
        Field assent = Assent.class.getDeclaredField("mAssent");
        assent.setAccessible(true);
        assent.set(null, null);
        MainActivity activity = startMain();

        assertArrayEquals(new String[]{CAMERA}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Answers the request as granted with request code 69, and the activity must show the
        // grant in a toast.
        activity.onRequestPermissionsResult(69, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Права получены", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doesNotAskForAGrantedCamera() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        assertNull(shadowOf(startMain()).getLastRequestedPermission());
    }

    @Test
    public void ratingPromptNeedsADayAndThreeStarts() throws Exception {
        // Resets AppRate's static singleton so it is built afresh from this test's preferences.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        SharedPreferences rate = RuntimeEnvironment.getApplication()
                .getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        // 25 hours ago, past the one-day mark the test name gives.
        long dayAgo = System.currentTimeMillis() - 25 * 60 * 60 * 1000L;
        try {
            rate.edit().putLong("android_rate_install_date", dayAgo).commit();
            // Two starts with an old install date are not enough for the prompt.
            startMain();
            startMain();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            // The third start has a fresh install date, so nothing shows although three starts are
            // now counted.
            rate.edit().putLong("android_rate_install_date", System.currentTimeMillis()).commit();
            startMain();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            rate.edit().putLong("android_rate_install_date", dayAgo).commit();
            // On the fourth start the date is old again and at least three starts are counted, so
            // the dialog must show.
            startMain();
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        } finally {
            // AppRate keeps one instance per process: later tests get one of their own.
            singleton.set(null, null);
        }
    }
}
