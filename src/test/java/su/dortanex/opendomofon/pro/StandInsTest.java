/*
 * Checks startup behaviour that rests on outside libraries: the licence check opening
 * LicenseActivity from MainActivity and VoiceActivity, an update dialog whose latest version is
 * read from the appupdater.latest system property, a welcome screen on the first launch only, and
 * the chat topic that a token event records in the firebase preferences. The property is
 * process-wide, so the @After method clears it to keep one test's version from reaching the next.
 */
package su.dortanex.opendomofon.pro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.github.javiersantos.piracychecker.LicenseActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class StandInsTest extends AppTest {

    @After
    public void noStoreVersion() {
        System.clearProperty("appupdater.latest");
    }

    @Test
    public void startsOpenTheLicenceScreen() {
        startMain();
        assertNotNull(started(LicenseActivity.class));
        // VoiceActivity prepares its sounds, and ShadowMediaPlayer needs media info to prepare a
        // source: each source gets 1000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Robolectric.buildActivity(VoiceActivity.class).setup();
        assertNotNull(started(LicenseActivity.class));
    }

    @Test
    public void newerStoreVersionShowsTheUpdateDialogUntilNotShown() {
        // The test expects 1.1 to count as newer than the installed version, and 1.0 not to.
        System.setProperty("appupdater.latest", "1.1");
        startMain();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Доступно обновление", org.robolectric.Shadows.shadowOf(dialog).getTitle().toString());
        assertEquals("Обновиться", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Позже", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The positive button must open the app's own store page.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=su.dortanex.opendomofon.pro", store.getDataString());

        // Only the neutral button stores the do-not-show flag, so after the positive one the next
        // launch shows the dialog again.
        startMain();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Не показывать", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        startMain();
        // With the flag stored, the launch creates no dialog, so the latest dialog is still the
        // one clicked.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void noUpdateDialogWhenNotCheckedOrNotNewer() {
        System.setProperty("appupdater.latest", "1.0");
        startMain();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // With theme228 set to not check, no dialog is expected for 1.0.1 either.
        System.setProperty("appupdater.latest", "1.0.1");
        set("theme228", "Не проверять");
        startMain();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void welcomeScreenOnTheFirstLaunchOnly() {
        startMain();
        Intent welcome = started(WelActivity.class);
        assertNotNull(welcome);
        WelActivity screen = Robolectric.buildActivity(WelActivity.class, welcome).setup().get();
        // Clicking the Button found in the welcome window must finish the screen.
        find(screen.getWindow().getDecorView(), android.widget.Button.class).performClick();
        assertTrue(screen.isFinishing());

        startMain();
        // A second launch in the same test no longer starts WelActivity, so the first one leaves a
        // lasting mark.
        assertNull(started(WelActivity.class));
    }

    @Test
    public void welcomeScreenNotForARecreatedActivity() {
        // A non-null saved state stands for a recreated activity, which must not start the welcome
        // screen.
        Robolectric.buildActivity(MainActivity.class).setup(new Bundle());
        assertNull(started(WelActivity.class));
    }

    @Test
    public void tokenEventSubscribesTheInstallToTheChat() {
        // The base service calls onTokenRefresh only for this action; startCommand passes flags 0
        // and start id 1.
        Robolectric.buildService(SimpleFirechatInstanceIdService.class,
                new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        // Exactly one topic, chat_engage, must be recorded.
        assertEquals(Collections.singleton("chat_engage"), RuntimeEnvironment.getApplication()
                .getSharedPreferences("firebase", Context.MODE_PRIVATE).getStringSet("topics", null));
    }
}
