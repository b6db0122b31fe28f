/*
 * Main screen of the app: it applies a colour theme chosen in the default preferences, inflates a
 * two-tab pager with a navigation drawer, and at startup runs a license check, a rating prompt, a
 * camera permission request and an optional update check. Several string preferences decide
 * behaviour at each lifecycle step: the theme and drawer in onCreate, opening the camera in
 * onStart, and releasing it in onStop. The fields camera, params and isFlashOn are shared by
 * getCamera, the flash toggles and the lifecycle callbacks, and the torch can only light after
 * getCamera has opened a camera. A set of View-taking click handlers swaps fragments into
 * frame_container, each time keeping a back-stack entry.
 */
package su.dortanex.opendomofon.pro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutManager;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.assent.Assent;
import com.afollestad.assent.AssentCallback;
import com.afollestad.assent.PermissionResultSet;
import com.github.javiersantos.appupdater.AppUpdater;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;
import com.stephentuso.welcome.WelcomeHelper;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import su.dortanex.opendomofon.pro.fragments.ArkadesFragment;
import su.dortanex.opendomofon.pro.fragments.Barier2Fragment;
import su.dortanex.opendomofon.pro.fragments.Barier4Fragment;
import su.dortanex.opendomofon.pro.fragments.BerkutFragment;
import su.dortanex.opendomofon.pro.fragments.BlinkFragment;
import su.dortanex.opendomofon.pro.fragments.CommaxFragment;
import su.dortanex.opendomofon.pro.fragments.CorallFragment;
import su.dortanex.opendomofon.pro.fragments.CyfralCCD2094Fragment;
import su.dortanex.opendomofon.pro.fragments.CyfralCCD2094MFragment;
import su.dortanex.opendomofon.pro.fragments.CyfralCCD20Fragment;
import su.dortanex.opendomofon.pro.fragments.CyfralINTELFragment;
import su.dortanex.opendomofon.pro.fragments.DomoguardFragment;
import su.dortanex.opendomofon.pro.fragments.EltisFragment;
import su.dortanex.opendomofon.pro.fragments.FaktorialFragment;
import su.dortanex.opendomofon.pro.fragments.ForvardFragment;
import su.dortanex.opendomofon.pro.fragments.KamsanFragment;
import su.dortanex.opendomofon.pro.fragments.KeymanFragment;
import su.dortanex.opendomofon.pro.fragments.KronFragment;
import su.dortanex.opendomofon.pro.fragments.LaskomexFragment;
import su.dortanex.opendomofon.pro.fragments.MarshalFragment;
import su.dortanex.opendomofon.pro.fragments.MetakomFragment;
import su.dortanex.opendomofon.pro.fragments.MetakomMK20Fragment;
import su.dortanex.opendomofon.pro.fragments.PirrsFragment;
import su.dortanex.opendomofon.pro.fragments.ProtmFragment;
import su.dortanex.opendomofon.pro.fragments.PulseFragment;
import su.dortanex.opendomofon.pro.fragments.PulsedsFragment;
import su.dortanex.opendomofon.pro.fragments.RainMannFragment;
import su.dortanex.opendomofon.pro.fragments.SafeFragment;
import su.dortanex.opendomofon.pro.fragments.StroyMasterFragment;
import su.dortanex.opendomofon.pro.fragments.TehkomFragment;
import su.dortanex.opendomofon.pro.fragments.TguardFragment;
import su.dortanex.opendomofon.pro.fragments.VizitFragment;
import su.dortanex.opendomofon.pro.sliding.SlidingTabLayout;
import su.dortanex.opendomofon.pro.tabs.ViewPagerAdapter;
import su.dortanex.opendomofon.pro.utils.Utils;

public class MainActivity extends ActionBarActivity {


   WelcomeHelper welcomeScreen;

    public SwitchPreference testPref;

    MediaPlayer mp;
    boolean hasFlash = false;
    /**
     * Request code passed to startActivityForResult for the settings screen and matched again in
     * onActivityResult.
     */
    private int SETTINGS_ACTION = 1;
    private int SETTINGS_ACTION2 = 1;
    Animation animation = null;
    SharedPreferences sPref;
    /**
     * Key under which saveText stores the note text in this activity's private preferences file.
     */
    final String SAVED_TEXT = "saved_text";

    FragmentManager fm;

    Toolbar toolbar;

    private ShortcutManager shortcutManager;

    FloatingActionButton fab;
    FloatingActionButton fab2;
    FloatingActionButton fabnext;

    /**
     * Drawer and its account header, both built in onCreate through Utils; the header is built
     * first because createCommonDrawer takes it as an argument.
     */
    private Drawer.Result drawerResult = null;
    private AccountHeader.Result headerResult = null;

    int clickcount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The welcome helper is created and shown before the theme is set and before
        // super.onCreate runs, and it receives the saved state bundle.
        welcomeScreen = new WelcomeHelper(this, WelActivity.class );
        welcomeScreen.show(savedInstanceState);

        // The theme has to be read and applied before super.onCreate and setContentView, because
        // setTheme only affects views inflated after it. The default "Стандартная" selects
        // AppThemeDrawer, and a stored value that matches no case leaves the current theme
        // unchanged.
        String themeName3 = PreferenceManager.getDefaultSharedPreferences(this).getString("theme3", "Стандартная");

        switch (themeName3) {
            case "Стандартная":
                setTheme(R.style.AppThemeDrawer);
                break;
            case "Тёмная":
                setTheme(R.style.Theme2);
                break;
            case "Синяя":
                setTheme(R.style.ThemeBlue);
                break;
            case "Тёмно-синяя":
                setTheme(R.style.ThemeBlueBlack);
                break;
            case "Красная":
                setTheme(R.style.ThemeRed);
                break;
            case "Тёмно-красная":
                setTheme(R.style.ThemeRedBlack);
                break;
        }

        // Runs only after setTheme so that the chosen style is in place when the layout is
        // inflated on the next line.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // The license check is set up to report its result through an activity, to require the
        // Google Play installer and to use Google Play licensing. start() runs it every time this
        // activity is created, including after the settings restart.
        PiracyChecker checker = new PiracyChecker(this);
        checker
                .display(com.github.javiersantos.piracychecker.enums.Display.ACTIVITY)
                .enableInstallerId(InstallerID.GOOGLE_PLAY)
                .enableGooglePlayLicensing("YOUR_GOOGLE_PLAY_LICENSE_KEY")
                .start();


        // The rating prompt waits until at least 1 day after install and 3 launches, and comes
        // back 2 days after "later". monitor() counts this launch, and the next call shows the
        // dialog only when those conditions hold.
        AppRate.with(this)
                .setInstallDays(1)
                .setLaunchTimes(3)
                .setRemindInterval(2)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                    @Override
                    public void onClickButton(int which) {
                        // Logs the integer code of the button pressed in the rating dialog, tagged
                        // with this class name.
                        Log.d(MainActivity.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();
        AppRate.showRateDialogIfMeetsConditions(this);
        // Needs setContentView to have run already, because it looks up the pager and tabs views
        // by id.
        init_slider();

        // This local toolbar is the one registered as the action bar and handed to the drawer
        // builder below.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);

        // Forces the app bar fully open, with animation, each time the screen is created.
        appBarLayout.setExpanded(true, true);

        animation = AnimationUtils.loadAnimation(this, R.anim.alpha);

        // Assent must be bound to this activity before any permission call.
        // onRequestPermissionsResult hands the system result back to it, and Assent then invokes
        // the callback below. Request code 69 identifies this request.
        Assent.setActivity(this, this);
        if (!Assent.isPermissionGranted("android.permission.CAMERA")) {
            Assent.requestPermissions(new AssentCallback() {
                @Override
                public void onPermissionResult(PermissionResultSet result) {
                    // The toast appears for every result, including a denial; only the camera step
                    // below depends on the grant.
                    Toast.makeText(getApplicationContext(), "Права получены", Toast.LENGTH_LONG).show();
                    // onStart could not open the camera before the grant, so it is opened now.
                    if (result.isGranted("android.permission.CAMERA") && PreferenceManager
                            .getDefaultSharedPreferences(MainActivity.this).getString("theme2", "Использовать").equals("Использовать")) {
                        getCamera();
                    }
                }
            }, 69, new String[]{"android.permission.CAMERA"});
        }
        // A device without a flash feature only gets a toast. The flag does not gate getCamera or
        // the flash toggles, which rely on their own null checks instead.
        hasFlash = getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FLASH);
        if (!hasFlash) {
            Toast.makeText(getApplicationContext(), "Камеры нет", Toast.LENGTH_LONG).show();
        }

        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab2 = (FloatingActionButton) findViewById(R.id.fab2);
        fabnext = (FloatingActionButton) findViewById(R.id.fabnext);

        // Building the Navigation Drawer using the common method defined in Utils.class
        headerResult = Utils.getAccountHeader(this,savedInstanceState);
        drawerResult = Utils.createCommonDrawer(this,toolbar,headerResult);
        // Marks drawer item 1 as selected; the false argument means the item's click action does
        // not fire.
        drawerResult.setSelectionByIdentifier(1, false);

        // The default "Показывать" opens the drawer on every creation. "Не показывать" or any
        // other stored value leaves it closed.
        String themeName = PreferenceManager.getDefaultSharedPreferences(this).getString("theme", "Показывать");
        switch (themeName){
            case "Показывать": drawerResult.openDrawer(); break;
            case "Не показывать": break;
        }

        // Getting the Status bar height
        getStatusBarHeight();


        // Cached here, and looked up again in saveText before the text is read.
        etText = (EditText) findViewById(R.id.etText);

        // Under the default value the update check runs on each creation; "Не проверять" or any
        // unknown value skips it.
        String themeName228 = PreferenceManager.getDefaultSharedPreferences(this).getString("theme228", "Проверять (рекомендуется)");
        switch (themeName228){
            case "Проверять (рекомендуется)": update(); break;
            case "Не проверять": break;

        }}

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, Assent would never receive the result and the callback
        // registered in onCreate would not run.
        Assent.handleResult(permissions, grantResults);
    }

    /**
     * Builds an update dialog that checks the Google Play listing, with a Russian title and labels
     * for the update, later and never-again buttons. start() launches the check, and the dialog is
     * shown only when a newer version is available.
     */
    public void update() {
        AppUpdater appUpdater = new AppUpdater(this)
                .setUpdateFrom(UpdateFrom.GOOGLE_PLAY)
                .setTitleOnUpdateAvailable("Доступно обновление")
                .setButtonUpdate("Обновиться")
                .setButtonDismiss("Позже")
                .setButtonDoNotShowAgain("Не показывать");
        appUpdater.start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning the superclass result after inflating keeps the default menu handling and lets
        // the menu be displayed.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            // Opens the chat screen. Each flash branch then calls the method that matches the
            // current state, and both methods exit on that same isFlashOn test, so the torch stays
            // as it was.
            case R.id.chat:

                Intent int3 = new Intent(this, ChatActivity.class);
                startActivity(int3);

                if (isFlashOn) {
                    turnOnFlash();
                } else {
                    turnOffFlash();
                }
                break;

            case R.id.settings:

                // Started for a result so that onActivityResult can react when the settings screen
                // closes. Returning true stops the superclass from handling the item as well.
                Intent int1 = new Intent(this, ThemePreferenceActivity.class);
                startActivityForResult(int1, SETTINGS_ACTION);
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 from the settings screen recreates this activity: it finishes and
        // restarts with the same intent, so onCreate reads the new theme and options again.
        // RESULT_OK (-1), RESULT_CANCELED (0) or any other request code goes to the superclass
        // instead.
        if ((requestCode == SETTINGS_ACTION)&&(resultCode==1)){
            finish();
            startActivity(getIntent());
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's "status_bar_height" dimension by name. A resource id of 0 means
        // none was found, and the method then returns 0 pixels.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    public void setActionBarTitle(String title){
        // Depends on setSupportActionBar having run in onCreate; before that, getSupportActionBar
        // returns null.
        getSupportActionBar().setTitle(title);
    }

    EditText etText;

    /** Сохранение текста в настройках */
    public void saveText(){
        // находим поле ввода
         etText = (EditText) findViewById(R.id.etText);
        // получаем настройки
        sPref = getPreferences(MODE_PRIVATE);
        // getPreferences(MODE_PRIVATE) is this activity's own file, separate from the default
        // preferences that hold the theme options. commit writes synchronously on the calling
        // thread.
        SharedPreferences.Editor ed = sPref.edit();
        // пишем текст
        ed.putString(SAVED_TEXT, etText.getText().toString());
        // сохраняем
        ed.commit();
    }

    public void clickToImg(View v) {
        // Starts the same VoiceActivity as clickToVoice.
        Intent intent2 = new Intent(this, VoiceActivity.class);
        startActivity(intent2);

    }

       public void clickToNext(View v) {
           // Each clickToNext handler follows this pattern: it replaces whatever fragment is in
           // frame_container with a new instance and adds an unnamed back-stack entry, so Back
           // returns to the previous fragment. A second tap creates another instance and another
           // entry.
           this.getSupportFragmentManager().beginTransaction()
                   .replace(R.id.frame_container,  new MetakomMK20Fragment())
                   .addToBackStack("")
                   .commit();
       }

    public void clickToNext2(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new VizitFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext3(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new CyfralCCD20Fragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext4(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new CyfralCCD2094Fragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext5(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new CyfralCCD2094MFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext6(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new CyfralINTELFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext7(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new EltisFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext8(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new FaktorialFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext9(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, new KeymanFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext10(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, new PirrsFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext11(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new RainMannFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext12(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new DomoguardFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext13(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new TguardFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext14(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, new BlinkFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext15(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new Barier2Fragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext16(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, new Barier4Fragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext17(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, new ForvardFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext18(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new KamsanFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext19(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, new StroyMasterFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext20(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new LaskomexFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext21(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, new TehkomFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext22(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new MarshalFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext23(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new PulseFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext24(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new ProtmFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext25(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new ArkadesFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext26(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new PulsedsFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext27(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, new BerkutFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext28(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new CorallFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext29(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new CommaxFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext30(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new KronFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext31(View v) {
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,  new SafeFragment())
                .addToBackStack("")
                .commit();
    }
    public void clickToNext32(View v) {
        // Same pattern as the other handlers, here placing a MetakomFragment.
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, new MetakomFragment())
                .addToBackStack("")
                .commit();
    }


    /*****************************
     ***** SlidingTabLayout *****
     ****************************/

    SlidingTabLayout tabs;
    ViewPager pager;
    ViewPagerAdapter adapter;
    /**
     * Tab titles; Numboftabs must equal this array's length, and both are handed to the adapter (2
     * titles, count 2).
     */
    CharSequence Titles[] = {"Домофон", "Заметки"};
    int Numboftabs = 2;

    private int getItem(int i) {
        // Returns the index of the current page shifted by i; for example, on page 0 with i = 1 it
        // returns 1. It does not check against the page count.
        return pager.getCurrentItem() + i;
    }

    private void init_slider() {

        // Creating the ViewPager adapter
        adapter =  new ViewPagerAdapter(getSupportFragmentManager(),Titles,Numboftabs);

        // Assigning ViewPager View and setting the adapter
        pager = (ViewPager) findViewById(R.id.pager);
        // The pager gets its adapter before the tabs are attached to it below.
        pager.setAdapter(adapter);

        // Assigning the Sliding Tab Layout View
        tabs = (SlidingTabLayout) findViewById(R.id.tabs);
        // Gives each tab an equal share of the strip's width instead of sizing tabs to their
        // titles.
        tabs.setDistributeEvenly(true);

        // Setting Custom Color for the Scroll bar indicator of the Tab View
        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                // Returns the same colour for every tab position, so the indicator never changes
                // colour between tabs.
                return getResources().getColor(R.color.tabsScrollColor);
            }
        });

        // Setting the ViewPager For the SlidingTabsLayout
        tabs.setViewPager(pager);

    }


    /*******************
     ***** FLASH *****
     *******************/

    private Camera camera;
    /**
     * What this activity last set on the camera, not a reading from the hardware; it starts false
     * and is changed only by turnOnFlash and turnOffFlash.
     */
    private boolean isFlashOn;
    /**
     * Cached from getCamera; turnOnFlash refuses to run while this is null.
     */
    private Camera.Parameters params;

    /**
     * Does nothing while a camera is already held, so repeated onStart calls do not open it twice.
     * Camera.open() opens the first back-facing camera and returns null if there is none. The
     * getParameters call then throws a NullPointerException, which is a RuntimeException and is
     * caught too, leaving camera null and params null. Opening also throws when the permission is
     * missing or the camera is in use.
     */
    public void getCamera() {
        if (camera == null) {
            try {
                camera = Camera.open();
                params = camera.getParameters();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /*
 * Turning On flash
 */
    private void turnOnFlash() {
        if (!isFlashOn) {
            // With no camera open, the method returns and isFlashOn stays false, so a later toggle
            // will try to turn the flash on again.
            if (camera == null || params == null) {
                return;
            }

            // Reads fresh parameters rather than reusing the cached ones, so the torch mode is
            // applied on top of the camera's current settings.
            params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(params);
            // The preview is started once the torch mode is set. turnOffFlash does not stop it,
            // and the preview runs until the camera is released in onStop or onDestroy.
            camera.startPreview();
            isFlashOn = true;
        }

    }

    /*
     * Turning Off flash
     */
    private void turnOffFlash() {
        if (isFlashOn) {
            // Only the camera is checked here, because this method fetches its parameters itself
            // and never uses the cached ones.
            if (camera == null) {
                return;
            }

            params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
            isFlashOn = false;
        }
    }
    public void clickToImage(View view) {
        // Toggles the torch based on isFlashOn; if no camera is held, turnOnFlash returns and the
        // state does not change.
        if (isFlashOn) {
            turnOffFlash();
        } else {
            turnOnFlash();
        }
    }

    public void clickToVoice(View view) {
        // Shares its target with clickToImg, so both handlers lead to the same screen.
        Intent intent2 = new Intent(this, VoiceActivity.class);
        startActivity(intent2);
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Under the default "Использовать", the camera is opened on every start. Before the
        // permission is granted the open fails inside getCamera, which is why the grant callback
        // in onCreate opens it.
        String themeName2 = PreferenceManager.getDefaultSharedPreferences(this).getString("theme2", "Использовать");
        switch (themeName2){
            case "Использовать":  getCamera(); break;
            case "Не использовать": ; break;
            }}

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Under the default "Выключать", the torch goes off and the camera is released on every
        // stop, so the next onStart opens it again. Under "Не выключать", the camera and any lit
        // torch stay held while the activity is stopped.
        String themeName5 = PreferenceManager.getDefaultSharedPreferences(this).getString("theme5", "Выключать");
        switch (themeName5){
            case "Выключать":
                // turn the flash off while the camera is still held, then release it
                turnOffFlash();
                if (camera != null) {
                    camera.release();
                    // Clearing the field lets getCamera open the camera again on the next start.
                    camera = null;
                }
                break;
            case "Не выключать": ; break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A camera kept through onStop by "Не выключать" is given back when the screen goes.
        if (camera != null) {
            camera.release();
            // Set to null after release so that no later call reaches the released camera.
            camera = null;
        }
    }

    /**
     * On a Back key press, pops the fragment back stack held in fm and consumes the event; key
     * releases and other keys go to the superclass's dispatchKeyEvent.
     */
    public boolean dispathKeyEvent(KeyEvent event){
        if(event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    fm.popBackStack();
                    return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

}
