/*
 * Plays fifteen bundled audio clips, each with its own start, pause and stop buttons, and switches
 * the device torch through the camera. onCreate applies the saved theme and shows the first-run
 * hints. It then runs the license check, opens the camera when the device reports a flash, creates
 * and prepares the players and sets every slot to idle. Each slot's state lives only in which of
 * its three buttons are enabled. The Stop button, the end of playback and onDestroy all lead to
 * the slot's stop method, which rewinds the player and returns the slot to idle. The camera is
 * opened by getCamera in onCreate and onStart, released in onStop unless the "theme5" preference
 * says otherwise, and always released in onDestroy, while isFlashOn tracks whether the torch mode
 * was set.
 */
package su.dortanex.opendomofon.pro;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class VoiceActivity extends AppCompatActivity {

    /**
     * Playback slots: mPlayer is slot 1 and mPlayerN is slot N, each paired with the button trio
     * of the same number. They are built in onCreate from the raw resources test through test15
     * and released in onDestroy.
     */
    MediaPlayer mPlayer, mPlayer2, mPlayer3, mPlayer4, mPlayer5, mPlayer6, mPlayer7, mPlayer8,
            mPlayer9, mPlayer10, mPlayer11, mPlayer12, mPlayer13, mPlayer14, mPlayer15;
    /**
     * The enabled flags of each trio are the slot's only state record: idle has only start
     * enabled, playing has pause and stop, and paused has start and stop. onDestroy reads the stop
     * buttons to decide which slots need a reset.
     */
    Button startButton, pauseButton, stopButton, startButton2, pauseButton2, stopButton2,
            startButton3, pauseButton3, stopButton3, startButton4, pauseButton4, stopButton4,
            startButton5, pauseButton5, stopButton5, startButton6, pauseButton6, stopButton6,
            startButton7, pauseButton7, stopButton7, startButton8, pauseButton8, stopButton8,
            startButton9, pauseButton9, stopButton9, startButton10, pauseButton10, stopButton10,
            startButton11, pauseButton11, stopButton11, startButton12, pauseButton12, stopButton12,
            startButton13, pauseButton13, stopButton13, startButton14, pauseButton14, stopButton14,
            startButton15, pauseButton15, stopButton15;
    /**
     * Floating button looked up in onCreate and hidden there when "theme7" says so; showHelp uses
     * it as the anchor of the first-run tap prompt.
     */
    FloatingActionButton fab3;
    private int SETTINGS_ACTION = 1;

    /* Переменная для проверки, включена или выключена фонарика на устройстве */
    private boolean isFlashOn;
    /* Переменная для проверки, доступен фонарик на устройстве */
    boolean hasFlash = false;

    /* Класс Camera отвечает за включение/выключение фонарика */
    private Camera camera;
    /**
     * Cached camera parameters. turnOnFlash refuses to run while this is null, which happens when
     * Camera.open succeeded but getParameters threw in getCamera.
     */
    private Camera.Parameters params;

    /**
     * Order matters here: setTheme must run before super.onCreate and setContentView so the
     * inflated views pick up the chosen style, and every findViewById below needs setContentView
     * to have run first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Тема
        // The theme is stored as its Russian display name. A missing key counts as "Стандартная",
        // and any unmatched value keeps the theme declared for the activity.
        String themeName3 = PreferenceManager.getDefaultSharedPreferences(this).getString("theme3", "Стандартная");
        if (themeName3.equals("Стандартная")) {
            this.setTheme(R.style.AppThemeDrawer);
        } else if (themeName3.equals("Тёмная")) {
            this.setTheme(R.style.Theme2);
        } else if (themeName3.equals("Синяя")) {
            this.setTheme(R.style.ThemeBlue);
        } else if (themeName3.equals("Тёмно-синяя")) {
            this.setTheme(R.style.ThemeBlueBlack);
        } else if (themeName3.equals("Красная")) {
            this.setTheme(R.style.ThemeRed);
        } else if (themeName3.equals("Тёмно-красная")) {
            this.setTheme(R.style.ThemeRedBlack);
        }
        //конец темы

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must follow setContentView, because the prompt anchors to the view with id fab3 in the
        // inflated layout.
        showHelp();

        // Диалог помощи при первом запуске
        showHelpDialog();

        // Проверка на пиратство
        PiracyChecker checker = new PiracyChecker(this);
        // The checker is configured and then started. With Display.ACTIVITY the library reports
        // its result in a separate activity, and the check takes in both the installer ID and
        // Google Play licensing.
        checker
                .display(Display.ACTIVITY)
                .enableInstallerId(InstallerID.GOOGLE_PLAY)
                .enableGooglePlayLicensing("YOUR_GOOGLE_PLAY_LICENSE_KEY")
                .start();


        //----------------------ФОНАРИК 1----------------------

        /* Возвращает true, если устройство имеет фонарик */
        hasFlash = getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

        /* Если фонарика нет, то выводим сообщение */
        if (!hasFlash) {

            // Делаем сообщение
            Toast.makeText(getApplicationContext(),
                    "Камеры нет", Toast.LENGTH_LONG).show();

        } else {
            // onStart, which runs right after onCreate, calls getCamera again; its null check
            // keeps the camera from being opened twice.
            getCamera();
        }

        fab3 = (FloatingActionButton) findViewById(R.id.fab3);
        // "theme7" controls whether the floating button is shown: the default "Использовать"
        // leaves it visible, "Не использовать" hides it, and any other value leaves it visible
        // too, since fab3 was already found above.
        String themeName7 = PreferenceManager.getDefaultSharedPreferences(this).getString("theme7", "Использовать");
        if (themeName7.equals("Использовать")) {
            fab3 = (FloatingActionButton) findViewById(R.id.fab3);
        } else if (themeName7.equals("Не использовать")) {
            fab3 = (FloatingActionButton) findViewById(R.id.fab3);
            fab3.hide();
        }


        //Это нужно чтоб кнока "Назад" функционировала правильно
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns the toolbar installed by setSupportActionBar above, so this
        // call depends on that earlier step.
        actionBar.setDisplayHomeAsUpEnabled(true);


        // MediaPlayer.create returns a player that is already prepared, so a slot can be started
        // at once. Only after a stop does the player need prepare again, which the stop methods
        // do.
        mPlayer = MediaPlayer.create(this, R.raw.test);
        mPlayer2 = MediaPlayer.create(this, R.raw.test2);
        mPlayer3 = MediaPlayer.create(this, R.raw.test3);
        mPlayer4 = MediaPlayer.create(this, R.raw.test4);
        mPlayer5 = MediaPlayer.create(this, R.raw.test5);
        mPlayer6 = MediaPlayer.create(this, R.raw.test6);
        mPlayer7 = MediaPlayer.create(this, R.raw.test7);
        mPlayer8 = MediaPlayer.create(this, R.raw.test8);
        mPlayer9 = MediaPlayer.create(this, R.raw.test9);
        mPlayer10 = MediaPlayer.create(this, R.raw.test10);
        mPlayer11 = MediaPlayer.create(this, R.raw.test11);
        mPlayer12 = MediaPlayer.create(this, R.raw.test12);
        mPlayer13 = MediaPlayer.create(this, R.raw.test13);
        mPlayer14 = MediaPlayer.create(this, R.raw.test14);
        mPlayer15 = MediaPlayer.create(this, R.raw.test15);


        // Each listener sends the natural end of a clip through the same reset as the Stop button.
        // A clip that plays to the end therefore returns to position 0 with only its start button
        // enabled.
        mPlayer.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                stop();
            }
        });
        mPlayer2.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                stop2();
            }
        });
        mPlayer3.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                stop3();
            }
        });
        mPlayer4.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                stop4();
            }
        });
        mPlayer5.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                stop5();
            }
        });
        mPlayer6.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                stop6();
            }
        });
        mPlayer7.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                stop7();
            }
        });
        mPlayer8.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                stop8();
            }
        });
        mPlayer9.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                stop9();
            }
        });
        mPlayer10.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                stop10();
            }
        });
        mPlayer11.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                stop11();
            }
        });
        mPlayer12.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                stop12();
            }
        });
        mPlayer13.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                stop13();
            }
        });
        mPlayer14.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                stop14();
            }
        });
        mPlayer15.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                stop15();
            }
        });

        // The ids do not follow one pattern. Slot 2 uses button4, button7 and button8. From slot 7
        // on, pause takes the highest id of the three and stop the middle one; for example slot 7
        // is start button22, pause button24 and stop button23.
        startButton = (Button) findViewById(R.id.button);
        pauseButton = (Button) findViewById(R.id.button2);
        stopButton = (Button) findViewById(R.id.button3);
        startButton2 = (Button) findViewById(R.id.button4);
        pauseButton2 = (Button) findViewById(R.id.button7);
        stopButton2 = (Button) findViewById(R.id.button8);
        startButton3 = (Button) findViewById(R.id.button10);
        pauseButton3 = (Button) findViewById(R.id.button11);
        stopButton3 = (Button) findViewById(R.id.button12);
        startButton4 = (Button) findViewById(R.id.button13);
        pauseButton4 = (Button) findViewById(R.id.button14);
        stopButton4 = (Button) findViewById(R.id.button15);
        startButton5 = (Button) findViewById(R.id.button16);
        pauseButton5 = (Button) findViewById(R.id.button17);
        stopButton5 = (Button) findViewById(R.id.button18);
        startButton6 = (Button) findViewById(R.id.button19);
        pauseButton6 = (Button) findViewById(R.id.button20);
        stopButton6 = (Button) findViewById(R.id.button21);
        startButton7 = (Button) findViewById(R.id.button22);
        pauseButton7 = (Button) findViewById(R.id.button24);
        stopButton7 = (Button) findViewById(R.id.button23);
        startButton8 = (Button) findViewById(R.id.button25);
        pauseButton8 = (Button) findViewById(R.id.button27);
        stopButton8 = (Button) findViewById(R.id.button26);
        startButton9 = (Button) findViewById(R.id.button28);
        pauseButton9 = (Button) findViewById(R.id.button30);
        stopButton9 = (Button) findViewById(R.id.button29);
        startButton10 = (Button) findViewById(R.id.button31);
        pauseButton10 = (Button) findViewById(R.id.button33);
        stopButton10 = (Button) findViewById(R.id.button32);
        startButton11 = (Button) findViewById(R.id.button34);
        pauseButton11 = (Button) findViewById(R.id.button36);
        stopButton11 = (Button) findViewById(R.id.button35);
        startButton12 = (Button) findViewById(R.id.button37);
        pauseButton12 = (Button) findViewById(R.id.button39);
        stopButton12 = (Button) findViewById(R.id.button38);
        startButton13 = (Button) findViewById(R.id.button40);
        pauseButton13 = (Button) findViewById(R.id.button42);
        stopButton13 = (Button) findViewById(R.id.button41);
        startButton14 = (Button) findViewById(R.id.button43);
        pauseButton14 = (Button) findViewById(R.id.button45);
        stopButton14 = (Button) findViewById(R.id.button44);
        startButton15 = (Button) findViewById(R.id.button46);
        pauseButton15 = (Button) findViewById(R.id.button48);
        stopButton15 = (Button) findViewById(R.id.button47);

        // Every slot begins idle: pause and stop are disabled, while the start buttons keep the
        // enabled state they have in the layout.
        pauseButton.setEnabled(false);
        stopButton.setEnabled(false);
        pauseButton2.setEnabled(false);
        stopButton2.setEnabled(false);
        pauseButton3.setEnabled(false);
        stopButton3.setEnabled(false);
        pauseButton4.setEnabled(false);
        stopButton4.setEnabled(false);
        pauseButton5.setEnabled(false);
        stopButton5.setEnabled(false);
        pauseButton6.setEnabled(false);
        stopButton6.setEnabled(false);
        pauseButton7.setEnabled(false);
        stopButton7.setEnabled(false);
        pauseButton8.setEnabled(false);
        stopButton8.setEnabled(false);
        pauseButton9.setEnabled(false);
        stopButton9.setEnabled(false);
        pauseButton10.setEnabled(false);
        stopButton10.setEnabled(false);
        pauseButton11.setEnabled(false);
        stopButton11.setEnabled(false);
        pauseButton12.setEnabled(false);
        stopButton12.setEnabled(false);
        pauseButton13.setEnabled(false);
        stopButton13.setEnabled(false);
        pauseButton14.setEnabled(false);
        stopButton14.setEnabled(false);
        pauseButton15.setEnabled(false);
        stopButton15.setEnabled(false);

    }


    /**
     * The tap-target prompt is gated on whether the "FirstTime2" key exists, not on its value.
     * Once the prompt is hidden, whether the target was tapped or not, the key is written and the
     * prompt never shows again.
     */
    private void showHelp() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        if (!prefs.contains("FirstTime2")) {

            new MaterialTapTargetPrompt.Builder(this)
                    .setTarget(findViewById(R.id.fab3))
                    .setPrimaryText("Фонарик")
                    .setSecondaryText("Кликните, чтобы включить фонарик")
                    .setOnHidePromptListener(new MaterialTapTargetPrompt.OnHidePromptListener() {
                        @Override
                        public void onHidePrompt(MotionEvent event, boolean tappedTarget) {
                            //Это связано с тем, когад подсказка исчезает в ней написано, что первый раз запущена
                            final SharedPreferences.Editor editor = prefs.edit();
                            editor.putBoolean("FirstTime2", true);
                            // commit writes to disk synchronously, so the key exists before this
                            // callback returns.
                            editor.commit();
                        }

                        @Override
                        public void onHidePromptComplete() {
                        }
                    })
                    .show();
        }
    }

    // Диалог помощи, пока пользователь не выбрал "больше не показывать"
    private void showHelpDialog() {
        // The "FirstTime" key is independent of the prompt's "FirstTime2", so the dialog and the
        // prompt are dismissed for good separately. This method also runs from the settings menu
        // item, under the same key check.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        if (!prefs.contains("FirstTime")) {

            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Помощь по разделу");
            alert.setMessage(R.string.help_dialog);

            // OK only closes the dialog and writes nothing, so the dialog returns the next time
            // onCreate runs or settings is tapped.
            alert.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                }
            });

            // The negative button is the only path that writes "FirstTime", which turns the dialog
            // off for good.
            alert.setNegativeButton(R.string.dialog_no_view, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    //Это связано с тем, когад подсказка исчезает в ней написано, что первый раз запущена
                    final SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("FirstTime", true);
                    editor.commit();
                }
            });

            alert.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Only the settings item is handled here; every other id, including the home arrow, goes
        // straight to super. Because showHelpDialog obeys the "FirstTime" key, once the user has
        // picked the negative button the settings item no longer shows the dialog.
        switch (id) {
            case R.id.settings:

                showHelpDialog();
                if (isFlashOn) {
                    turnOnFlash();
                } else {
                    turnOffFlash();
                }

                break;


        }

        return super.onOptionsItemSelected(item);

    }

    // Получаем камеру
    // Get the Camera
    public void getCamera() {
        // Repeated calls are harmless: the camera is opened at most once until onStop or onDestroy
        // releases it and sets it back to null.
        if (camera == null) {
            // Camera.open throws a RuntimeException when the camera is busy or missing. It is
            // caught, so camera stays null and the torch methods return early. If only
            // getParameters throws, camera is set but params stays null.
            try {
                camera = Camera.open();
                params = camera.getParameters();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

    }

    // Включаем фонарик
    // turn on Flash
    private void turnOnFlash() {
        // The torch is applied only while it is off, and only when both the camera and a parameter
        // set were obtained.
        if (!isFlashOn) {
            if (camera == null || params == null) {
                return;
            }


            // Включаем фонарик
            // turn on flash
            params = camera.getParameters();
            // The parameters are read again from the camera rather than taken from the cached
            // copy, so the flash mode is set on top of the camera's current settings.
            params.setFlashMode(Parameters.FLASH_MODE_TORCH);
            camera.setParameters(params);
            // Preview is started with the torch mode. turnOffFlash does not stop it; only the
            // release in onStop or onDestroy ends it.
            camera.startPreview();
            // The flag is set only after setParameters and startPreview return; if either throws,
            // isFlashOn stays false.
            isFlashOn = true;

        }

    }

    // Выключаем фонарик
    // turn off flash
    private void turnOffFlash() {

        // Does nothing unless the torch was switched on. With camera null after a release it
        // returns without clearing the flag, but onStop calls this before releasing, so the flag
        // is already cleared by then.
        if (isFlashOn) {
            if (camera == null) {
                return;
            }

            // Отключаем фонарик
            // turn off flash
            params = camera.getParameters();
            params.setFlashMode(Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
            // Like turnOnFlash, the flag changes only after the camera accepted the new mode.
            isFlashOn = false;

        }

    }

    /**
     * Нажатие на изображение.<br>
     * Меняет состояние вспышки
     */
    public void clickToImage(View view) {
        // The public (View) signature is the form the android:onClick layout attribute needs.
        // Example: with the camera open, the first click sees isFlashOn false and turns the torch
        // on, and the next click sees true and turns it off.
        if (isFlashOn) {
            // Отключаем вспышку
            // turn off flash
            turnOffFlash();

        } else {
            // Включаем вспышку
            // turn on flash
            turnOnFlash();
        }
    }

    @Override
    protected void onStart() {
        // Opens the camera again after onStop released it. The torch is off at this point, because
        // onStop turned it off before the release.
        super.onStart();

        // Получаем камеру
        // Get the camera
        getCamera();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();

        // "theme5" decides what leaving the screen does. The default "Выключать" turns the torch
        // off and frees the camera. "Не выключать" and any other value keep the camera and torch
        // running until onDestroy.
        String themeName5 = PreferenceManager.getDefaultSharedPreferences(this).getString("theme5", "Выключать");
        if (themeName5.equals("Выключать")) {
            //----------------------ФОНАРИК 9----------------------
            // Отключаем и освобождаем камеру
            // turn off and release camera
            turnOffFlash();
            // turnOffFlash ran first, while the camera was still set, so isFlashOn is false before
            // the release. Setting camera to null lets getCamera open it again in onStart.
            if (camera != null) {
                camera.release();
                camera = null;
            }
        } else if (themeName5.equals("Не выключать")) {
        }


    }

    /**
     * MediaPlayer.stop leaves the player in the Stopped state, from which start is not allowed, so
     * the player is prepared again and rewound to 0 before the slot counts as idle.
     */
    private void stop() {
        mPlayer.stop();
        pauseButton.setEnabled(false);
        stopButton.setEnabled(false);
        try {
            // prepare is synchronous and may throw. The Throwable catch shows the exception
            // message in a toast. In that case the start button is not re-enabled, so after a stop
            // from the playing state all three buttons stay disabled.
            mPlayer.prepare();
            mPlayer.seekTo(0);
            startButton.setEnabled(true);
        } catch (Throwable t) {
            Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only its own player is touched, so several slots can play at once. Pressed while paused,
     * this resumes from the paused position, because pause does not rewind.
     */
    public void startAudio(View view) {
        new Thread() {
            @Override
            public void run() {


                mPlayer.start();
            }
        }.start();
        // The buttons switch to the playing state right away on the calling thread, without
        // waiting for the new thread to call start.
        startButton.setEnabled(false);
        pauseButton.setEnabled(true);
        stopButton.setEnabled(true);

    }

    /**
     * The position is kept and stop stays enabled, so a paused slot can still be reset, and
     * onDestroy will treat it as active.
     */
    public void pauseAudio(View view) {
        mPlayer.pause();
        startButton.setEnabled(true);
        pauseButton.setEnabled(false);
        stopButton.setEnabled(true);
    }

    /**
     * Same reset as the completion listener and onDestroy use, so all three exits leave the slot
     * in one state.
     */
    public void stopAudio(View view) {
        stop();

    }

//--------------------------------------------------------------

    private void stop2() {
        // Slot 2 repeats the slot 1 logic with mPlayer2 and the second trio. Any change to the
        // slot logic has to be made in each of the fifteen copies.
        mPlayer2.stop();
        pauseButton2.setEnabled(false);
        stopButton2.setEnabled(false);
        try {
            mPlayer2.prepare();
            mPlayer2.seekTo(0);
            startButton2.setEnabled(true);
        } catch (Throwable t) {
            Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each press starts a fresh thread that only calls start on mPlayer2 and then ends.
     */
    public void startAudio2(View view) {
        new Thread() {
            @Override
            public void run() {


                mPlayer2.start();
            }
        }.start();
        startButton2.setEnabled(false);
        pauseButton2.setEnabled(true);
        stopButton2.setEnabled(true);

    }

    /**
     * Reached only while playing, since the pause button is enabled only in that state.
     */
    public void pauseAudio2(View view) {
        mPlayer2.pause();
        startButton2.setEnabled(true);
        pauseButton2.setEnabled(false);
        stopButton2.setEnabled(true);
    }

    public void stopAudio2(View view) {
        stop2();

    }

    /**
     * Any slot whose Stop button is still enabled, meaning it is playing or paused, is stopped and
     * reset. Idle slots are skipped, which avoids stopping a player that was never started. Then
     * all players and the camera are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, but the fields still hold their buttons, so the state can
        // still be read. For example, with slot 3 paused, stopButton3 is enabled and stop3 rewinds
        // it, while an idle slot 4 has stopButton4 disabled and is left to the release loop.
        if (stopButton.isEnabled()) {
            stop();
        }
        if (stopButton2.isEnabled()) {
            stop2();
        }
        if (stopButton3.isEnabled()) {
            stop3();
        }
        if (stopButton4.isEnabled()) {
            stop4();
        }
        if (stopButton5.isEnabled()) {
            stop5();
        }
        if (stopButton6.isEnabled()) {
            stop6();
        }
        if (stopButton7.isEnabled()) {
            stop7();
        }
        if (stopButton8.isEnabled()) {
            stop8();
        }
        if (stopButton9.isEnabled()) {
            stop9();
        }
        if (stopButton10.isEnabled()) {
            stop10();
        }
        if (stopButton11.isEnabled()) {
            stop11();
        }
        if (stopButton12.isEnabled()) {
            stop12();
        }
        if (stopButton13.isEnabled()) {
            stop13();
        }
        if (stopButton14.isEnabled()) {
            stop14();
        }
        if (stopButton15.isEnabled()) {
            stop15();
        }
        // The screen is gone: every player, and a camera kept through onStop by "Не выключать",
        // is given back.
        for (MediaPlayer player : new MediaPlayer[]{mPlayer, mPlayer2, mPlayer3, mPlayer4, mPlayer5,
                mPlayer6, mPlayer7, mPlayer8, mPlayer9, mPlayer10, mPlayer11, mPlayer12, mPlayer13,
                mPlayer14, mPlayer15}) {
            // Idle players are released as well. After this no player field can be used again.
            player.release();
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }

    }

    //--------------------------------
    private void stop3() {
        // Slot 3 reset, reached from stopButton3 (button12), from the end of test3 and from
        // onDestroy.
        mPlayer3.stop();
        pauseButton3.setEnabled(false);
        stopButton3.setEnabled(false);
        try {
            mPlayer3.prepare();
            mPlayer3.seekTo(0);
            startButton3.setEnabled(true);
        } catch (Throwable t) {
            Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Enabled only when slot 3 is idle or paused; from paused, playback continues where it
     * stopped.
     */
    public void startAudio3(View view) {
        new Thread() {
            @Override
            public void run() {


                mPlayer3.start();
            }
        }.start();
        startButton3.setEnabled(false);
        pauseButton3.setEnabled(true);
        stopButton3.setEnabled(true);

    }

    /**
     * Pausing leaves stopButton3 enabled, which marks slot 3 as active for onDestroy.
     */
    public void pauseAudio3(View view) {
        mPlayer3.pause();
        startButton3.setEnabled(true);
        pauseButton3.setEnabled(false);
        stopButton3.setEnabled(true);
    }

    /**
     * Delegates to stop3 so the button path matches the completion path.
     */
    public void stopAudio3(View view) {
        stop3();

    }

    //-----------------------------------
    private void stop4() {
        // Slot 4 uses button13, button14 and button15; a failed prepare leaves the slot with no
        // enabled button.
        mPlayer4.stop();
        pauseButton4.setEnabled(false);
        stopButton4.setEnabled(false);
        try {
            mPlayer4.prepare();
            mPlayer4.seekTo(0);
            startButton4.setEnabled(true);
        } catch (Throwable t) {
            Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starting slot 4 does not pause the others, so overlapping clips mix.
     */
    public void startAudio4(View view) {
        new Thread() {
            @Override
            public void run() {


                mPlayer4.start();
            }
        }.start();
        startButton4.setEnabled(false);
        pauseButton4.setEnabled(true);
        stopButton4.setEnabled(true);

    }

    /**
     * Keeps the position for a later startAudio4.
     */
    public void pauseAudio4(View view) {
        mPlayer4.pause();
        startButton4.setEnabled(true);
        pauseButton4.setEnabled(false);
        stopButton4.setEnabled(true);
    }

    public void stopAudio4(View view) {
        stop4();

    }

    //--------------------------------------
    private void stop5() {
        // Slot 5 reset; the clip comes from test5, and the start button comes back only when
        // prepare succeeds.
        mPlayer5.stop();
        pauseButton5.setEnabled(false);
        stopButton5.setEnabled(false);
        try {
            mPlayer5.prepare();
            mPlayer5.seekTo(0);
            startButton5.setEnabled(true);
        } catch (Throwable t) {
            Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The buttons change before mPlayer5 has actually started on its own thread.
     */
    public void startAudio5(View view) {
        new Thread() {
            @Override
            public void run() {


                mPlayer5.start();
            }
        }.start();
        startButton5.setEnabled(false);
        pauseButton5.setEnabled(true);
        stopButton5.setEnabled(true);

    }

    public void pauseAudio5(View view) {
        mPlayer5.pause();
        startButton5.setEnabled(true);
        pauseButton5.setEnabled(false);
        stopButton5.setEnabled(true);
    }

    public void stopAudio5(View view) {
        stop5();

    }

    //------------------------------------
    private void stop6() {
        // Slot 6 reset, on button19, button20 and button21.
        mPlayer6.stop();
        pauseButton6.setEnabled(false);
        stopButton6.setEnabled(false);
        try {
            mPlayer6.prepare();
            mPlayer6.seekTo(0);
            startButton6.setEnabled(true);
        } catch (Throwable t) {
            Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each press of startButton6 creates a new short-lived thread.
     */
    public void startAudio6(View view) {
        new Thread() {
            @Override
            public void run() {


                mPlayer6.start();
            }
        }.start();
        startButton6.setEnabled(false);
        pauseButton6.setEnabled(true);
        stopButton6.setEnabled(true);

    }

    public void pauseAudio6(View view) {
        mPlayer6.pause();
        startButton6.setEnabled(true);
        pauseButton6.setEnabled(false);
        stopButton6.setEnabled(true);
    }

    public void stopAudio6(View view) {
        stop6();

    }

    //-----------------------------------------
    private void stop7() {
        // Slot 7 reset; its stop button is button23, the middle id of the trio.
        mPlayer7.stop();
        pauseButton7.setEnabled(false);
        stopButton7.setEnabled(false);
        try {
            mPlayer7.prepare();
            mPlayer7.seekTo(0);
            startButton7.setEnabled(true);
        } catch (Throwable t) {
            Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Slot 7 starts on its own thread, and pauseButton7 (button24) becomes enabled.
     */
    public void startAudio7(View view) {
        new Thread() {
            @Override
            public void run() {


                mPlayer7.start();
            }
        }.start();
        startButton7.setEnabled(false);
        pauseButton7.setEnabled(true);
        stopButton7.setEnabled(true);

    }

    public void pauseAudio7(View view) {
        mPlayer7.pause();
        startButton7.setEnabled(true);
        pauseButton7.setEnabled(false);
        stopButton7.setEnabled(true);
    }

    public void stopAudio7(View view) {
        stop7();

    }

    //---------------------------------------
    private void stop8() {
        // Slot 8 reset for stop button button26, the clip test8 and onDestroy.
        mPlayer8.stop();
        pauseButton8.setEnabled(false);
        stopButton8.setEnabled(false);
        try {
            mPlayer8.prepare();
            mPlayer8.seekTo(0);
            startButton8.setEnabled(true);
        } catch (Throwable t) {
            Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * From paused, startAudio8 resumes at the kept position, not at 0.
     */
    public void startAudio8(View view) {
        new Thread() {
            @Override
            public void run() {


                mPlayer8.start();
            }
        }.start();
        startButton8.setEnabled(false);
        pauseButton8.setEnabled(true);
        stopButton8.setEnabled(true);

    }

    public void pauseAudio8(View view) {
        mPlayer8.pause();
        startButton8.setEnabled(true);
        pauseButton8.setEnabled(false);
        stopButton8.setEnabled(true);
    }

    public void stopAudio8(View view) {
        stop8();

    }

    //---------------------------------------
    private void stop9() {
        // Slot 9 reset; its trio is button28, button30 for pause and button29 for stop.
        mPlayer9.stop();
        pauseButton9.setEnabled(false);
        stopButton9.setEnabled(false);
        try {
            mPlayer9.prepare();
            mPlayer9.seekTo(0);
            startButton9.setEnabled(true);
        } catch (Throwable t) {
            Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Slot 9 playing state: start off, pause and stop on.
     */
    public void startAudio9(View view) {
        new Thread() {
            @Override
            public void run() {


                mPlayer9.start();
            }
        }.start();
        startButton9.setEnabled(false);
        pauseButton9.setEnabled(true);
        stopButton9.setEnabled(true);

    }

    public void pauseAudio9(View view) {
        mPlayer9.pause();
        startButton9.setEnabled(true);
        pauseButton9.setEnabled(false);
        stopButton9.setEnabled(true);
    }

    public void stopAudio9(View view) {
        stop9();

    }

    //---------------------------------------
    private void stop10() {
        // Slot 10 reset, reached from button32, from the end of test10 and from onDestroy.
        mPlayer10.stop();
        pauseButton10.setEnabled(false);
        stopButton10.setEnabled(false);
        try {
            mPlayer10.prepare();
            mPlayer10.seekTo(0);
            startButton10.setEnabled(true);
        } catch (Throwable t) {
            Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starting slot 10 leaves every other slot as it was.
     */
    public void startAudio10(View view) {
        new Thread() {
            @Override
            public void run() {


                mPlayer10.start();
            }
        }.start();
        startButton10.setEnabled(false);
        pauseButton10.setEnabled(true);
        stopButton10.setEnabled(true);

    }

    public void pauseAudio10(View view) {
        mPlayer10.pause();
        startButton10.setEnabled(true);
        pauseButton10.setEnabled(false);
        stopButton10.setEnabled(true);
    }

    public void stopAudio10(View view) {
        stop10();

    }

    //---------------------------------------
    private void stop11() {
        // Slot 11 reset; as in every slot, stop and pause are disabled before prepare is tried.
        mPlayer11.stop();
        pauseButton11.setEnabled(false);
        stopButton11.setEnabled(false);
        try {
            mPlayer11.prepare();
            mPlayer11.seekTo(0);
            startButton11.setEnabled(true);
        } catch (Throwable t) {
            Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Slot 11 start, on button34.
     */
    public void startAudio11(View view) {
        new Thread() {
            @Override
            public void run() {


                mPlayer11.start();
            }
        }.start();
        startButton11.setEnabled(false);
        pauseButton11.setEnabled(true);
        stopButton11.setEnabled(true);

    }

    public void pauseAudio11(View view) {
        mPlayer11.pause();
        startButton11.setEnabled(true);
        pauseButton11.setEnabled(false);
        stopButton11.setEnabled(true);
    }

    public void stopAudio11(View view) {
        stop11();

    }

    //---------------------------------------
    private void stop12() {
        // Slot 12 reset with button37, button39 and button38.
        mPlayer12.stop();
        pauseButton12.setEnabled(false);
        stopButton12.setEnabled(false);
        try {
            mPlayer12.prepare();
            mPlayer12.seekTo(0);
            startButton12.setEnabled(true);
        } catch (Throwable t) {
            Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A fresh thread calls start on mPlayer12.
     */
    public void startAudio12(View view) {
        new Thread() {
            @Override
            public void run() {


                mPlayer12.start();
            }
        }.start();
        startButton12.setEnabled(false);
        pauseButton12.setEnabled(true);
        stopButton12.setEnabled(true);

    }

    public void pauseAudio12(View view) {
        mPlayer12.pause();
        startButton12.setEnabled(true);
        pauseButton12.setEnabled(false);
        stopButton12.setEnabled(true);
    }

    public void stopAudio12(View view) {
        stop12();

    }

    //---------------------------------------
    private void stop13() {
        // Slot 13 reset; a thrown error shows only its message in a short toast.
        mPlayer13.stop();
        pauseButton13.setEnabled(false);
        stopButton13.setEnabled(false);
        try {
            mPlayer13.prepare();
            mPlayer13.seekTo(0);
            startButton13.setEnabled(true);
        } catch (Throwable t) {
            Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Slot 13 start, on button40; pause is button42.
     */
    public void startAudio13(View view) {
        new Thread() {
            @Override
            public void run() {


                mPlayer13.start();
            }
        }.start();
        startButton13.setEnabled(false);
        pauseButton13.setEnabled(true);
        stopButton13.setEnabled(true);

    }

    public void pauseAudio13(View view) {
        mPlayer13.pause();
        startButton13.setEnabled(true);
        pauseButton13.setEnabled(false);
        stopButton13.setEnabled(true);
    }

    public void stopAudio13(View view) {
        stop13();

    }

    //---------------------------------------
    private void stop14() {
        // Slot 14 reset for the clip test14; its stop button is button44.
        mPlayer14.stop();
        pauseButton14.setEnabled(false);
        stopButton14.setEnabled(false);
        try {
            mPlayer14.prepare();
            mPlayer14.seekTo(0);
            startButton14.setEnabled(true);
        } catch (Throwable t) {
            Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Slot 14 start; the buttons flip to the playing state at once.
     */
    public void startAudio14(View view) {
        new Thread() {
            @Override
            public void run() {


                mPlayer14.start();
            }
        }.start();
        startButton14.setEnabled(false);
        pauseButton14.setEnabled(true);
        stopButton14.setEnabled(true);

    }

    public void pauseAudio14(View view) {
        mPlayer14.pause();
        startButton14.setEnabled(true);
        pauseButton14.setEnabled(false);
        stopButton14.setEnabled(true);
    }

    public void stopAudio14(View view) {
        stop14();

    }

    //---------------------------------------
    private void stop15() {
        // Slot 15 reset, the last of the fifteen, on button46, button48 and button47.
        mPlayer15.stop();
        pauseButton15.setEnabled(false);
        stopButton15.setEnabled(false);
        try {
            mPlayer15.prepare();
            mPlayer15.seekTo(0);
            startButton15.setEnabled(true);
        } catch (Throwable t) {
            Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Slot 15 start; from paused it resumes at the kept position.
     */
    public void startAudio15(View view) {
        new Thread() {
            @Override
            public void run() {


                mPlayer15.start();
            }
        }.start();
        startButton15.setEnabled(false);
        pauseButton15.setEnabled(true);
        stopButton15.setEnabled(true);

    }

    /**
     * Slot 15 pause; stop stays enabled, so onDestroy resets the slot.
     */
    public void pauseAudio15(View view) {
        mPlayer15.pause();
        startButton15.setEnabled(true);
        pauseButton15.setEnabled(false);
        stopButton15.setEnabled(true);
    }

    /**
     * Stop button handler for slot 15, sharing stop15 with the completion listener and onDestroy.
     */
    public void stopAudio15(View view) {
        stop15();

    }

}
