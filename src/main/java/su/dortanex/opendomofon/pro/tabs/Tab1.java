/*
 * Fills a tab with one intercom screen chosen by a stored setting. On first creation, onCreateView
 * reads the "theme4" string from the default shared preferences and tests it against a fixed chain
 * of labels. The first exact match builds the matching fragment, keeps it in that type's public
 * field and puts it into frame_container with a replace transaction. If no label matches, no
 * fragment is added and the tab shows only its inflated layout. When the view is rebuilt from
 * saved state the whole selection is skipped, so on that path every fragment field stays null.
 */
package su.dortanex.opendomofon.pro.tabs;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Tab host whose only work happens in onCreateView; it keeps no state between calls apart from the
 * public fragment references.
 */
public class Tab1 extends Fragment {

    private static final String TAG = "lch";
    private int SETTINGS_ACTION = 1;
    /**
     * At most one of these public fields is set by a call to onCreateView, the one whose branch
     * matched, and all the rest stay null. After a restore none of them is set, so any code
     * reading them must allow for null.
     */
    public MainFragment mainFragment;
    public MetakomFragment metakomFragment;
    public MetakomMK20Fragment metakomMK20Fragment;
    public VizitFragment vizitFragment;
    public CyfralCCD20Fragment cyfralCCD20Fragment;
    public CyfralCCD2094Fragment cyfralCCD2094Fragment;
    public CyfralCCD2094MFragment cyfralCCD2094MFragment;
    public CyfralINTELFragment cyfralINTELFragment;
    public EltisFragment eltisFragment;
    public FaktorialFragment faktorialFragment;
    public KeymanFragment keymanFragment;
    public PirrsFragment pirrsFragment;
    public RainMannFragment rainMannFragment;
    public DomoguardFragment domoguardFragment;
    public TguardFragment tguardFragment;
    public BlinkFragment blinkFragment;
    public Barier2Fragment barier2Fragment;
    public Barier4Fragment barier4Fragment;
    public ForvardFragment forvardFragment;
    public KamsanFragment kamsanFragment;
    public StroyMasterFragment stroyMasterFragment;
    public LaskomexFragment laskomexFragment;
    public TehkomFragment tehkomFragment;
    public MarshalFragment marshalFragment;
    public PulseFragment pulseFragment;
    public ProtmFragment protmFragment;
    public ArkadesFragment arkadesFragment;
    public PulsedsFragment pulsedsFragment;
    public BerkutFragment berkutFragment;
    public CorallFragment corallFragment;
    public CommaxFragment commaxFragment;
    public KronFragment kronFragment;
    public SafeFragment safeFragment;

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the caller attaches the returned view itself;
        // inflating with true would attach it twice.
        final View v = inflater.inflate(R.layout.tab_1, container, false);

        // A restored tab finds the shown fragment, and the back stack under it, already put back
        // in frame_container by the activity's manager, so no second one is added over them.
        if (savedInstanceState != null) {
            // This early return leaves every fragment field null.
            return v;
        }

        // The "theme4" preference selects which intercom fragment is shown in this tab
        String themeName4 = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("theme4", "Главная");

        // Each test uses String.equals, so a match must be exact, including case, spaces and
        // punctuation. The labels are all distinct, so at most one branch runs. For example, when
        // "theme4" has never been saved, getString returns the default value and this first branch
        // installs MainFragment.
        if (themeName4.equals("Главная")) {
            // The manager comes from the fragment's current host, and the transaction is built
            // against frame_container in that host.
            FragmentManager mFragmentManager = getFragmentManager();
            // The field is set before the transaction runs, so it refers to the new fragment while
            // that fragment is not yet attached.
            mainFragment = new MainFragment();
            // replace removes whatever fragment frame_container currently holds and adds this one.
            // commit only schedules the transaction, so the swap happens after this method
            // returns. No back-stack entry is added, so Back does not bring the previous fragment
            // back.
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, mainFragment, "MainFragment")
                    .commit();
        } else if (themeName4.equals("Метаком")) {
            FragmentManager mFragmentManager = getFragmentManager();
            metakomFragment = new MetakomFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, metakomFragment, "MetakomFragment")
                    .commit();
        } else if (themeName4.equals("Метаком МК-20 М/Т")) {
            // This label contains spaces and a slash, and the stored value must repeat them
            // exactly for this branch to be chosen.
            FragmentManager mFragmentManager = getFragmentManager();
            metakomMK20Fragment = new MetakomMK20Fragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, metakomMK20Fragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Vizit")) {
            FragmentManager mFragmentManager = getFragmentManager();
            vizitFragment = new VizitFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, vizitFragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Cyfral CCD-20")) {
            FragmentManager mFragmentManager = getFragmentManager();
            cyfralCCD20Fragment = new CyfralCCD20Fragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, cyfralCCD20Fragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Cyfral CCD-2094")) {
            FragmentManager mFragmentManager = getFragmentManager();
            cyfralCCD2094Fragment = new CyfralCCD2094Fragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, cyfralCCD2094Fragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Cyfral CCD-2094M")) {
            FragmentManager mFragmentManager = getFragmentManager();
            cyfralCCD2094MFragment = new CyfralCCD2094MFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, cyfralCCD2094MFragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Cyfral INTEL")) {
            FragmentManager mFragmentManager = getFragmentManager();
            cyfralINTELFragment = new CyfralINTELFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, cyfralINTELFragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Eltis")) {
            FragmentManager mFragmentManager = getFragmentManager();
            eltisFragment = new EltisFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, eltisFragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Факториал")) {
            FragmentManager mFragmentManager = getFragmentManager();
            faktorialFragment = new FaktorialFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, faktorialFragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Keyman")) {
            FragmentManager mFragmentManager = getFragmentManager();
            keymanFragment = new KeymanFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, keymanFragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Пиррс")) {
            FragmentManager mFragmentManager = getFragmentManager();
            pirrsFragment = new PirrsFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, pirrsFragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("RainMann")) {
            FragmentManager mFragmentManager = getFragmentManager();
            rainMannFragment = new RainMannFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, rainMannFragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("DomoGuard")) {
            FragmentManager mFragmentManager = getFragmentManager();
            domoguardFragment = new DomoguardFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, domoguardFragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("T-Guard")) {
            FragmentManager mFragmentManager = getFragmentManager();
            tguardFragment = new TguardFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, tguardFragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Blink")) {
            FragmentManager mFragmentManager = getFragmentManager();
            blinkFragment = new BlinkFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, blinkFragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Барьер 2 и 2М")) {
            FragmentManager mFragmentManager = getFragmentManager();
            barier2Fragment = new Barier2Fragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, barier2Fragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Барьер 4")) {
            FragmentManager mFragmentManager = getFragmentManager();
            barier4Fragment = new Barier4Fragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, barier4Fragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Форвард")) {
            FragmentManager mFragmentManager = getFragmentManager();
            forvardFragment = new ForvardFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, forvardFragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Камсан (КС)")) {
            // Labels with parentheses, like this one, also match only when the stored text has the
            // same brackets and spacing.
            FragmentManager mFragmentManager = getFragmentManager();
            kamsanFragment = new KamsanFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, kamsanFragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Строймастер (СМД)")) {
            FragmentManager mFragmentManager = getFragmentManager();
            stroyMasterFragment = new StroyMasterFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, stroyMasterFragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Laskomex")) {
            FragmentManager mFragmentManager = getFragmentManager();
            laskomexFragment = new LaskomexFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, laskomexFragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Техком")) {
            FragmentManager mFragmentManager = getFragmentManager();
            tehkomFragment = new TehkomFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, tehkomFragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Marshal")) {
            FragmentManager mFragmentManager = getFragmentManager();
            marshalFragment = new MarshalFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, marshalFragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Импульс-40Д1")) {
            FragmentManager mFragmentManager = getFragmentManager();
            pulseFragment = new PulseFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, pulseFragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Pro-TM")) {
            FragmentManager mFragmentManager = getFragmentManager();
            protmFragment = new ProtmFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, protmFragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Аркадес")) {
            FragmentManager mFragmentManager = getFragmentManager();
            arkadesFragment = new ArkadesFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, arkadesFragment, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Импульс-ДС")) {
            // From here on, each branch follows the same pattern of a new instance, a stored
            // reference and a replace commit. Adding a new screen means adding another branch with
            // its own label, field and fragment class.
            FragmentManager mFragmentManager = getFragmentManager();
            pulsedsFragment = new PulsedsFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, pulsedsFragment, "PulsedsFragment")
                    .commit();
        } else if (themeName4.equals("Беркут")) {
            FragmentManager mFragmentManager = getFragmentManager();
            berkutFragment = new BerkutFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, berkutFragment, "BerkutFragment")
                    .commit();
        } else if (themeName4.equals("Коралл Домофон Сервис")) {
            FragmentManager mFragmentManager = getFragmentManager();
            corallFragment = new CorallFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, corallFragment, "CorallFragment")
                    .commit();
        } else if (themeName4.equals("Commax")) {
            FragmentManager mFragmentManager = getFragmentManager();
            commaxFragment = new CommaxFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, commaxFragment, "CommaxFragment")
                    .commit();
        } else if (themeName4.equals("Крон")) {
            FragmentManager mFragmentManager = getFragmentManager();
            kronFragment = new KronFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, kronFragment, "KronFragment")
                    .commit();
        } else if (themeName4.equals("Сейф Сервис")) {
            FragmentManager mFragmentManager = getFragmentManager();
            safeFragment = new SafeFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, safeFragment, "SafeFragment")
                    .commit();
        }

        // Returned whether or not a branch matched. With an unknown preference value the tab is
        // just the empty tab_1 layout.
        return v;
    }

    /**
     * Only defers to the base class and adds no behavior of its own.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
