/*
 * Tests the sounds screen, VoiceActivity, opened the way MainActivity's fab2 button opens it.
 * Every slot has its own MediaPlayer (mPlayer, then mPlayer2 to mPlayer15), and the tested slots
 * have start, pause and stop buttons whose enabled states follow their player. The fab3 torch
 * drives the Camera flash, and whether leaving the screen turns it off and releases the camera
 * depends on theme5. A help dialog and a one-time torch hint show on opening until accepted or
 * declined. Each sound lasts one second, so two seconds of looper time play it to the end.
 */
package su.dortanex.opendomofon.pro;

import android.content.DialogInterface;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import static android.hardware.Camera.Parameters.FLASH_MODE_OFF;
import static android.hardware.Camera.Parameters.FLASH_MODE_TORCH;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.END;
import static org.robolectric.shadows.ShadowMediaPlayer.State.PAUSED;
import static org.robolectric.shadows.ShadowMediaPlayer.State.PREPARED;

public class VoiceActivityTest extends AppTest {

    @Before
    public void soundsLastASecond() {
        // MediaInfo takes a duration of 1000 ms and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** The sounds screen as MainActivity's button opens it. */
    private static ActivityController<VoiceActivity> open() {
        startMain().findViewById(R.id.fab2).performClick();
        // The activity is built from the intent that the fab2 click recorded, and setup() takes it
        // through create, start and resume.
        return Robolectric.buildActivity(VoiceActivity.class, started(VoiceActivity.class)).setup();
    }

    /** Start runs on a thread of its own. */
    private static void startAndWait(Button start, MediaPlayer player) throws InterruptedException {
        start.performClick();
        // Start works on another thread, so the test polls up to 500 times every 10 ms, about five
        // seconds, until the player reports playing.
        for (int i = 0; i < 500 && !player.isPlaying(); i++) {
            Thread.sleep(10);
        }
        assertTrue(player.isPlaying());
    }

    private static void assertIdle(Button start, Button pause, Button stop, MediaPlayer player) {
        // Completion and button updates come through the main looper, so it is idled before the
        // states are read.
        ShadowLooper.idleMainLooper();
        assertTrue(start.isEnabled());
        assertFalse(pause.isEnabled());
        assertFalse(stop.isEnabled());
        // Idle means prepared again at position 0, ready for the next start, not stopped or ended.
        assertEquals(PREPARED, shadowOf(player).getState());
        assertEquals(0, player.getCurrentPosition());
    }

    @Test
    public void slotPlaysPausesStopsAndEnds() throws Exception {
        VoiceActivity voice = open().get();
        Button start = (Button) voice.findViewById(R.id.button4);
        Button pause = (Button) voice.findViewById(R.id.button7);
        Button stop = (Button) voice.findViewById(R.id.button8);

        // Playing slot 2 must leave slot 1's player silent and its start button usable, so slots
        // don't affect each other.
        startAndWait(start, voice.mPlayer2);
        assertFalse(start.isEnabled());
        assertTrue(pause.isEnabled());
        assertTrue(stop.isEnabled());
        assertFalse(voice.mPlayer.isPlaying());
        assertTrue(voice.startButton.isEnabled());

        pause.performClick();
        // A paused slot keeps start and stop enabled, so it can resume or be stopped.
        assertEquals(PAUSED, shadowOf(voice.mPlayer2).getState());
        assertTrue(start.isEnabled());
        assertFalse(pause.isEnabled());
        assertTrue(stop.isEnabled());

        stop.performClick();
        assertIdle(start, pause, stop, voice.mPlayer2);

        startAndWait(start, voice.mPlayer2);
        // Two seconds run past the one-second sound, so completion must bring the slot back to
        // idle the same way stop does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertIdle(start, pause, stop, voice.mPlayer2);
    }

    @Test
    public void eachSlotPlaysItsOwnSound() throws Exception {
        VoiceActivity voice = open().get();
        assertEquals(R.raw.test, shadowOf(voice.mPlayer).getSourceResId());
        for (int slot = 2; slot <= 15; slot++) {
            // Each slot N is read by its field name and must play R.raw.testN, looked up on R.raw
            // by reflection; mPlayer7 must play R.raw.test7.
            MediaPlayer player = (MediaPlayer) field(voice, "mPlayer" + slot);
            assertEquals(R.raw.class.getField("test" + slot).getInt(null), shadowOf(player).getSourceResId());
        }
    }

    @Test
    public void torchHintOnceAndHelpUntilDeclined() throws Exception {
        // The prompt's view class is nested in the library, so it is loaded by name to search the
        // window for it.
        Class<?> prompt = Class.forName("uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt$PromptView");
        VoiceActivity voice = open().get();
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        help.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the torch hint appear after help is accepted; a touch down at (1, 1) on its
        // view then dismisses it.
        ShadowLooper.idleMainLooper();
        ((View) find(voice.getWindow().getDecorView(), prompt))
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));

        voice = open().get();
        // On a second open the hint is gone for good, but help shows again because it was only
        // accepted, not declined.
        assertNull(find(voice.getWindow().getDecorView(), prompt));
        help = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        help.dismiss();
        // The settings menu item on this screen shows the help dialog again.
        shadowOf(voice).clickMenuItem(R.id.settings);
        help = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        // The negative button declines help: neither the menu nor a new open shows another dialog,
        // so the latest dialog stays the same object.
        help.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        shadowOf(voice).clickMenuItem(R.id.settings);
        assertSame(help, ShadowDialog.getLatestDialog());
        open();
        assertSame(help, ShadowDialog.getLatestDialog());
    }

    @Test
    public void torchSwitchesAndIsReleasedOnLeaving() throws Exception {
        ActivityController<VoiceActivity> controller = open();
        Camera camera = camera(controller.get());
        View fab3 = controller.get().findViewById(R.id.fab3);
        assertEquals(View.VISIBLE, fab3.getVisibility());

        fab3.performClick();
        // Each fab3 click toggles between torch and off; the third turns it on, so leaving has a
        // lit torch to switch off.
        assertEquals(FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        fab3.performClick();
        assertEquals(FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        fab3.performClick();
        // With default settings, leaving must turn the flash off and release the camera.
        controller.pause().stop();
        assertEquals(FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void torchKeptWhenSetNotToTurnOffUntilTheScreenGoes() throws Exception {
        set("theme5", "Не выключать");
        // With theme5 set to keep the torch on, pause and stop leave the flash lit and the camera
        // held, and only destroy releases it.
        ActivityController<VoiceActivity> controller = open();
        Camera camera = camera(controller.get());
        controller.get().findViewById(R.id.fab3).performClick();
        controller.pause().stop();
        assertEquals(FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertFalse(shadowOf(camera).isReleased());
        controller.destroy();
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void torchButtonHiddenWhenNotUsed() {
        set("theme7", "Не использовать");
        // With theme7 set to not use the torch, fab3 must be GONE or INVISIBLE; either passes.
        assertTrue(open().get().findViewById(R.id.fab3).getVisibility() != View.VISIBLE);
    }

    @Test
    public void upLeadsToMainActivity() {
        VoiceActivity voice = open().get();
        // Robolectric has no task to navigate up in: the toolbar shows Up, and Up's target is checked.
        assertTrue((voice.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The parent activity declared for VoiceActivity must resolve to MainActivity.
        assertEquals(MainActivity.class.getName(), voice.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void leavingStopsSlotsPlayingOrPausedAndReleasesEveryPlayer() throws Exception {
        ActivityController<VoiceActivity> controller = open();
        VoiceActivity voice = controller.get();
        // Slot 1 keeps playing while slot 2 is paused, covering both states that leaving must
        // stop.
        startAndWait(voice.startButton, voice.mPlayer);
        startAndWait(voice.startButton2, voice.mPlayer2);
        voice.pauseButton2.performClick();

        controller.pause().stop().destroy();
        // After full teardown every slot's buttons are back to idle, and each player is released,
        // which ShadowMediaPlayer reports as END.
        assertTrue(voice.startButton.isEnabled() && !voice.pauseButton.isEnabled() && !voice.stopButton.isEnabled());
        assertTrue(voice.startButton2.isEnabled() && !voice.pauseButton2.isEnabled() && !voice.stopButton2.isEnabled());
        assertEquals(END, shadowOf(voice.mPlayer).getState());
        for (int slot = 2; slot <= 15; slot++) {
            assertEquals(END, shadowOf((MediaPlayer) field(voice, "mPlayer" + slot)).getState());
        }
    }
}
