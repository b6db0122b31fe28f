/*
 * Builds the navigation drawer and its account header for an ActionBarActivity, and routes each
 * drawer tap either to a screen or to an outside page. getAccountHeader must run first, because
 * createCommonDrawer takes its result. createCommonDrawer then adds home item 0, brand items 1 to
 * 32 and secondary items 69 to 74, builds the drawer, and attaches the listener from
 * handlerOnClick. That listener maps each item identifier to one action: a fragment replacing the
 * content of R.id.frame_container, or a VIEW intent for a store or web URI. The integers given to
 * items in createCommonDrawer are the only link between an entry and its action, so both lists
 * must change together.
 */
package su.dortanex.opendomofon.pro.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileSettingDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import su.dortanex.opendomofon.pro.R;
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
import su.dortanex.opendomofon.pro.fragments.MainFragment;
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

/**
 * Базовые методы для работы программы
 */
public class Utils {

    /**
     * Identifier of the exit entry in the account header. 110 lies outside both drawer ranges (0
     * to 32 and 69 to 74), so it never matches a branch in handlerOnClick.
     */
    public static final int ACCOUNTS_LOGOUT_ID = 110;

    /**
     * Скрыть клавиатуру
     * @param activity экземпляр Activity
     */
    public static void hideSoftKeyboard(Activity activity) {
        // Any failure ends in the empty catch and the method returns without effect. For example,
        // when no view holds focus, getCurrentFocus returns null and the chained getWindowToken
        // call throws a NullPointerException that is caught here.
        try {
            // The service is looked up through the activity, so the activity must still be
            // attached to its window.
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            // Hiding needs the window token of the focused view. Flag 0 passes no restriction, so
            // the keyboard is hidden however it was opened.
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().
                    getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * Обработчик нажатий на пункты
     * @param result результат
     * @param activity экземпляр ActionBar
     */
   public static Drawer.OnDrawerItemClickListener handlerOnClick(Drawer.Result result, final
    ActionBarActivity activity) {
        // The listener captures the activity, so every fragment transaction and intent goes
        // through the same activity that built the drawer.
        return new Drawer.OnDrawerItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id, IDrawerItem drawerItem)
            {
                // A null item ends the call with nothing done. An identifier matched by no branch
                // below, such as 110, also falls through with no action.
                if (drawerItem != null) {
                    // Branches compare the identifier in order and stop at the first match.
                    // Identifiers 1 to 32 each open one brand fragment, 0 and 71 open the main
                    // fragment, and 69, 70 and 72 to 74 open external pages.
                    if (drawerItem.getIdentifier() == 1) {
                        // Each fragment branch uses the same chain. replace swaps whatever
                        // fragment sits in R.id.frame_container for a fresh instance, and
                        // addToBackStack records the transaction under an empty name so the Back
                        // key restores the previous screen. commit then schedules the change on
                        // the main thread. A new instance is created on every tap, so tapping the
                        // same entry twice pushes two back stack entries.
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new MetakomFragment()).addToBackStack("").commit();
                    } else if (drawerItem.getIdentifier() == 2) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new MetakomMK20Fragment()).addToBackStack("").commit();
                    } else if (drawerItem.getIdentifier() == 3) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new VizitFragment()).addToBackStack("").commit();
                    } else if (drawerItem.getIdentifier() == 4) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new CyfralCCD20Fragment()).addToBackStack("").commit();
                    } else if (drawerItem.getIdentifier() == 5) {
                        // Example trace: tapping the drawer entry built with withIdentifier(5),
                        // titled by R.string.info_fr5, reaches this branch and shows
                        // CyfralCCD2094Fragment.
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new CyfralCCD2094Fragment()).addToBackStack("").commit();
                    } else if (drawerItem.getIdentifier() == 6) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new CyfralCCD2094MFragment()).addToBackStack("").commit();
                    } else if (drawerItem.getIdentifier() == 7) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new CyfralINTELFragment()).addToBackStack("").commit();
                    } else if (drawerItem.getIdentifier() == 8) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new EltisFragment()).addToBackStack("").commit();
                    } else if (drawerItem.getIdentifier() == 9) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new FaktorialFragment()).addToBackStack("").commit();
                    } else if (drawerItem.getIdentifier() == 10) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new KeymanFragment()).addToBackStack("").commit();
                    } else if (drawerItem.getIdentifier() == 11) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new PirrsFragment()).addToBackStack("").commit();
                    } else if (drawerItem.getIdentifier() == 12) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new RainMannFragment()).addToBackStack("").commit();
                    } else if (drawerItem.getIdentifier() == 13) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new DomoguardFragment()).addToBackStack("").commit();
                    } else if (drawerItem.getIdentifier() == 14) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new TguardFragment()).addToBackStack("").commit();
                    } else if (drawerItem.getIdentifier() == 15) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new BlinkFragment()).addToBackStack("").commit();
                    }else if (drawerItem.getIdentifier() == 16) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new Barier2Fragment()).addToBackStack("").commit();
                    }else if (drawerItem.getIdentifier() == 17) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new Barier4Fragment()).addToBackStack("").commit();
                    }else if (drawerItem.getIdentifier() == 18) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new ForvardFragment()).addToBackStack("").commit();
                    }else if (drawerItem.getIdentifier() == 19) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new KamsanFragment()).addToBackStack("").commit();
                    }else if (drawerItem.getIdentifier() == 20) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new StroyMasterFragment()).addToBackStack("").commit();
                    }else if (drawerItem.getIdentifier() == 21) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new LaskomexFragment()).addToBackStack("").commit();
                    }else if (drawerItem.getIdentifier() == 22) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new TehkomFragment()).addToBackStack("").commit();
                    }else if (drawerItem.getIdentifier() == 23) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new MarshalFragment()).addToBackStack("").commit();
                    }else if (drawerItem.getIdentifier() == 24) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new PulseFragment()).addToBackStack("").commit();
                    }else if (drawerItem.getIdentifier() == 25) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new ProtmFragment()).addToBackStack("").commit();
                    }else if (drawerItem.getIdentifier() == 26) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new ArkadesFragment()).addToBackStack("").commit();
                    }else if (drawerItem.getIdentifier() == 27) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new PulsedsFragment()).addToBackStack("").commit();
                    }else if (drawerItem.getIdentifier() == 28) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new BerkutFragment()).addToBackStack("").commit();
                    }else if (drawerItem.getIdentifier() == 29) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new CorallFragment()).addToBackStack("").commit();
                    }else if (drawerItem.getIdentifier() == 30) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new CommaxFragment()).addToBackStack("").commit();
                    }else if (drawerItem.getIdentifier() == 31) {
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new KronFragment()).addToBackStack("").commit();
                    }else if (drawerItem.getIdentifier() == 32) {
                        // Identifier 32 is the highest brand entry. A new brand needs a new
                        // identifier here and a matching PrimaryDrawerItem in createCommonDrawer.
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new SafeFragment()).addToBackStack("").commit();
                    } else if (drawerItem.getIdentifier() == 0) {
                        // Identifier 0 is the home entry at the top of the drawer.
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new MainFragment()).addToBackStack("").commit();
                    } else if (drawerItem.getIdentifier() == 71) {
                        // Identifier 71 belongs to the secondary entry titled by
                        // R.string.about_drawer, yet it opens the same MainFragment as the home
                        // entry.
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new MainFragment()).addToBackStack("").commit();
                    } else if (drawerItem.getIdentifier() == 69) {
                        // Each external branch has its own try with an empty catch. If no
                        // installed app handles the URI, or starting the activity fails for any
                        // other reason, the current screen stays as it is and no message is shown.
                        try {
                            // A fixed store URI whose package id is written into the string.
                            // ACTION_VIEW lets whichever installed app handles that scheme show
                            // it.
                            Intent int_rate = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.example.opendomofonultimate"));
                            // The activity is started from the application context rather than
                            // from the activity itself, and Android requires
                            // FLAG_ACTIVITY_NEW_TASK for that. Without the flag startActivity
                            // throws, and the catch below would hide it.
                            int_rate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.getApplicationContext().startActivity(int_rate);
                        } catch (Exception e) {}
                    }else if (drawerItem.getIdentifier() == 70) {
                        try {
                            // Unlike item 69, the package id here comes from getPackageName at run
                            // time. The store page opened is therefore this installed app's own
                            // listing, whatever package id the build uses.
                            Intent int_rate = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + activity.getApplicationContext().getPackageName()));
                            int_rate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.getApplicationContext().startActivity(int_rate);
                        } catch (Exception e) {}
                    }else if (drawerItem.getIdentifier() == 73) {
                        try {
                            // Identifier 73 opens a fixed https page in whichever browser or app
                            // handles it, with the same flag and the same catch as above.
                            Intent int_rate = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://community.example/appgroup"));
                            int_rate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.getApplicationContext().startActivity(int_rate);
                        } catch (Exception e) {}
                    }else if (drawerItem.getIdentifier() == 74) {
                        try {
                            // Identifier 74 opens a second fixed https page the same way, through
                            // the application context with a new task.
                            Intent int_rate = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://community.example/appgroup/topic"));
                            int_rate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.getApplicationContext().startActivity(int_rate);
                        } catch (Exception e) {}
                    }else if (drawerItem.getIdentifier() == 72) {
                        try {
                            // Identifier 72, the entry titled by R.string.error_drawer, opens a
                            // third fixed page. It is checked after 73 and 74, but the order does
                            // not matter because each branch needs an exact identifier match.
                            Intent int_rate = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://community.example/appgroup/write"));
                            int_rate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.getApplicationContext().startActivity(int_rate);
                        } catch (Exception e) {}
                    }
                }
            }
         };
    }

    /**
     * Настройка верхнего меню аккаунтов
     * @param activity экземпляр ActionBar
     * @return обработанное меню
     */
    public static AccountHeader.Result getAccountHeader(final ActionBarActivity activity, Bundle savedInstanceState) {
        // The single profile carries literal name and subtitle strings rather than string
        // resources, so they stay the same in every locale.
        IProfile profile = new ProfileDrawerItem().withName("OpenDomofon PRO v.1.0").withEmail("Коды домофонов");

        // Profile images are hidden and not clickable. The header therefore shows the background
        // drawable and the profile text, and the exit setting is added alongside the profile with
        // ACCOUNTS_LOGOUT_ID. withSavedInstance restores the header state after the activity is
        // recreated, and build comes last so that every setting above is applied.
        AccountHeader.Result headerResult = new AccountHeader()
                .withActivity(activity)
                .withHeaderBackground(R.drawable.header)
                .withProfileImagesClickable(false)
                .withProfileImagesVisible(false)
                .addProfiles(
                        profile,
                        new ProfileSettingDrawerItem().withName("Выход").withIcon(new IconicsDrawable(activity, GoogleMaterial.Icon.gmd_exit_to_app).actionBarSize().paddingDp(5).colorRes(R.color.material_drawer_primary_text)).withIdentifier(ACCOUNTS_LOGOUT_ID)
                )
                .withOnAccountHeaderListener(new AccountHeader.OnAccountHeaderListener() {
                    // Called when a profile or setting entry in the header is chosen, including
                    // the exit entry.
                    @Override
                    public boolean onProfileChanged(View view, IProfile iProfile, boolean b) {
                        if (iProfile instanceof IDrawerItem && ((IDrawerItem) iProfile).getIdentifier() == ACCOUNTS_LOGOUT_ID) {
                        }
                        // Returns false for every selection, whatever profile was chosen.
                        return false;
                    }
                })
                .withSavedInstance(savedInstanceState)
                .build();

        // The caller must pass this result to createCommonDrawer, which attaches it through
        // withAccountHeader.
        return headerResult;
    }
     /**
     * Создаем дровер
     * @param activity экземпляр ActionBar
     */
     public static Drawer.Result createCommonDrawer(final ActionBarActivity activity, Toolbar toolbar, AccountHeader.Result result) {
        // Both the header layout R.layout.drawer_header and the account header result are
        // attached. withSelectedItem(-1) leaves no entry highlighted at start, and withToolbar
        // links the drawer to the given toolbar. The identifiers set on the items below are
        // exactly the keys handlerOnClick compares. The divider gets no identifier, so it has no
        // action.
        Drawer.Result drawerResult = new Drawer()
                .withActivity(activity)
                .withHeader(R.layout.drawer_header)
                .withAccountHeader(result)
                .withSelectedItem(-1)
                .withToolbar(toolbar)
                .addDrawerItems(
                        new PrimaryDrawerItem().withName(R.string.info_main).withIcon(GoogleMaterial.Icon.gmd_home).withIdentifier(0),
                        new PrimaryDrawerItem().withName(R.string.info_fr1).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(1),
                        new PrimaryDrawerItem().withName(R.string.info_fr2).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(2),
                        new PrimaryDrawerItem().withName(R.string.info_fr3).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(3),
                        new PrimaryDrawerItem().withName(R.string.info_fr4).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(4),
                        new PrimaryDrawerItem().withName(R.string.info_fr5).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(5),
                        new PrimaryDrawerItem().withName(R.string.info_fr6).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(6),
                        new PrimaryDrawerItem().withName(R.string.info_fr7).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(7),
                        new PrimaryDrawerItem().withName(R.string.info_fr8).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(8),
                        new PrimaryDrawerItem().withName(R.string.info_fr9).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(9),
                        new PrimaryDrawerItem().withName(R.string.info_fr10).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(10),
                        new PrimaryDrawerItem().withName(R.string.info_fr11).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(11),
                        new PrimaryDrawerItem().withName(R.string.info_fr12).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(12),
                        new PrimaryDrawerItem().withName(R.string.info_fr13).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(13),
                        new PrimaryDrawerItem().withName(R.string.info_fr14).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(14),
                        new PrimaryDrawerItem().withName(R.string.info_fr15).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(15),
                        new PrimaryDrawerItem().withName(R.string.info_fr16).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(16),
                        new PrimaryDrawerItem().withName(R.string.info_fr17).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(17),
                        new PrimaryDrawerItem().withName(R.string.info_fr18).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(18),
                        new PrimaryDrawerItem().withName(R.string.info_fr19).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(19),
                        new PrimaryDrawerItem().withName(R.string.info_fr20).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(20),
                        new PrimaryDrawerItem().withName(R.string.info_fr21).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(21),
                        new PrimaryDrawerItem().withName(R.string.info_fr22).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(22),
                        new PrimaryDrawerItem().withName(R.string.info_fr23).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(23),
                        new PrimaryDrawerItem().withName(R.string.info_fr24).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(24),
                        new PrimaryDrawerItem().withName(R.string.info_fr25).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(25),
                        new PrimaryDrawerItem().withName(R.string.info_fr26).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(26),
                        new PrimaryDrawerItem().withName(R.string.info_fr27).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(27),
                        new PrimaryDrawerItem().withName(R.string.info_fr28).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(28),
                        new PrimaryDrawerItem().withName(R.string.info_fr29).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(29),
                        new PrimaryDrawerItem().withName(R.string.info_fr30).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(30),
                        new PrimaryDrawerItem().withName(R.string.info_fr31).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(31),
                        new PrimaryDrawerItem().withName(R.string.info_fr32).withIcon(GoogleMaterial.Icon.gmd_lock_open).withIdentifier(32),
                        new DividerDrawerItem(),
                        new SecondaryDrawerItem().withName(R.string.drawer_item_odultimate).withIcon(GoogleMaterial.Icon.gmd_apps).withIdentifier(69),
                        new SecondaryDrawerItem().withName(R.string.drawer_item_rate).withIcon(GoogleMaterial.Icon.gmd_star_rate).withIdentifier(70),
                        new SecondaryDrawerItem().withName(R.string.about_drawer).withIcon(GoogleMaterial.Icon.gmd_info).withIdentifier(71),
                        new SecondaryDrawerItem().withName(R.string.error_drawer).withIcon(GoogleMaterial.Icon.gmd_error).withIdentifier(72),
                        new SecondaryDrawerItem().withName(R.string.vkgroup_drawer).withIcon(GoogleMaterial.Icon.gmd_share).withIdentifier(73),
                        new SecondaryDrawerItem().withName(R.string.drawer_item_predlog).withIcon(GoogleMaterial.Icon.gmd_chat).withIdentifier(74)
                )
                .withOnDrawerListener(new Drawer.OnDrawerListener() {
                    // Delegates to Object.equals, so listeners compare by identity as usual.
                    @Override
                    public boolean equals(Object o) {
                        return super.equals(o);
                    }

                    // Opening the drawer while a text field has focus would leave the keyboard
                    // over it, so the keyboard is hidden here. When nothing is focused,
                    // hideSoftKeyboard returns without effect.
                    @Override
                    public void onDrawerOpened(View drawerView) {
                        // Скрываем клавиатуру при открытии дровера
                        hideSoftKeyboard(activity);
                    }

                    // Closing the drawer does nothing, and the keyboard is not shown again.
                    @Override
                    public void onDrawerClosed(View drawerView) {
                    }

                    // Called repeatedly while the drawer is dragged, with slideOffset moving
                    // between 0 and 1. Nothing is done here.
                    @Override
                    public void onDrawerSlide(View drawerView, float slideOffset) {
                    }
                })
                .build();

        // The click listener is set only after build, because handlerOnClick receives the built
        // drawer result as its argument.
        drawerResult.setOnDrawerItemClickListener(handlerOnClick(drawerResult, activity));

        // The caller receives a drawer already wired to the tap handler and the keyboard-hiding
        // callback.
        return drawerResult;
    }
}
