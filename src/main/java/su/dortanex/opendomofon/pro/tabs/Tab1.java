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
 * Tab that shows one intercom fragment, chosen from the "theme4" preference each time its view is
 * created. The tab's own layout only supplies the frame the chosen fragment is placed into.
 */
public class Tab1 extends Fragment {

    private static final String TAG = "lch";
    private int SETTINGS_ACTION = 1;
    /**
     * Each field holds the fragment most recently created by its branch below. A call assigns only
     * the field of the matching branch; the others stay null or keep an instance from an earlier
     * call, which may no longer be in the container.
     */
    public MainFragment myProjectListFragment;
    public MetakomFragment myProjectListFragment2;
    public MetakomMK20Fragment myProjectListFragment3;
    public VizitFragment myProjectListFragment4;
    public CyfralCCD20Fragment myProjectListFragment5;
    public CyfralCCD2094Fragment myProjectListFragment6;
    public CyfralCCD2094MFragment myProjectListFragment7;
    public CyfralINTELFragment myProjectListFragment8;
    public EltisFragment myProjectListFragment9;
    public FaktorialFragment myProjectListFragment10;
    public KeymanFragment myProjectListFragment11;
    public PirrsFragment myProjectListFragment12;
    public RainMannFragment myProjectListFragment13;
    public DomoguardFragment myProjectListFragment14;
    public TguardFragment myProjectListFragment15;
    public BlinkFragment myProjectListFragment16;
    public Barier2Fragment myProjectListFragment17;
    public Barier4Fragment myProjectListFragment18;
    public ForvardFragment myProjectListFragment19;
    public KamsanFragment myProjectListFragment20;
    public StroyMasterFragment myProjectListFragment21;
    public LaskomexFragment myProjectListFragment22;
    public TehkomFragment myProjectListFragment23;
    public MarshalFragment myProjectListFragment24;
    public PulseFragment myProjectListFragment25;
    public ProtmFragment myProjectListFragment26;
    public ArkadesFragment myProjectListFragment27;
    public PulsedsFragment myProjectListFragment28;
    public BerkutFragment myProjectListFragment29;
    public CorallFragment myProjectListFragment30;
    public CommaxFragment myProjectListFragment31;
    public KronFragment myProjectListFragment32;
    public SafeFragment myProjectListFragment33;

    /**
     * Runs every time this tab's view is created, so each run builds a new fragment and swaps out
     * whatever the container held before.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself;
        // attaching it here as well would fail.
        final View v = inflater.inflate(R.layout.tab_1, container, false);

        // A restored tab finds the shown fragment, and the back stack under it, already put back
        // in frame_container by the activity's manager, so no second one is added over them.
        if (savedInstanceState != null) {
            return v;
        }

        // The "theme4" preference selects which intercom fragment is shown in this tab
        String themeName4 = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("theme4", "Главная");

        // Matching is exact and case-sensitive, so the stored value must equal a label character
        // for character, including spaces, hyphens and brackets. A missing key falls back to
        // "Главная" and shows MainFragment. Any other unmatched value adds no fragment, so the
        // container keeps only what the layout inflated.
        if (themeName4.equals("Главная")) {
            // getFragmentManager() returns the manager this tab is attached to, not its child
            // manager, so the new fragment is registered beside the tab rather than nested in it.
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment = new MainFragment();
            // replace removes every fragment currently in frame_container before adding the new
            // one, so repeated calls never stack fragments. commit() is asynchronous: the swap
            // runs later on the main thread, after this method has returned.
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment, "MainFragment")
                    .commit();
        } else if (themeName4.equals("Метаком")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment2 = new MetakomFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment2, "MetakomFragment")
                    .commit();
        } else if (themeName4.equals("Метаком МК-20 М/Т")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment3 = new MetakomMK20Fragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment3, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Vizit")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment4 = new VizitFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment4, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Cyfral CCD-20")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment5 = new CyfralCCD20Fragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment5, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Cyfral CCD-2094")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment6 = new CyfralCCD2094Fragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment6, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Cyfral CCD-2094M")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment7 = new CyfralCCD2094MFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment7, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Cyfral INTEL")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment8 = new CyfralINTELFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment8, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Eltis")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment9 = new EltisFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment9, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Факториал")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment10 = new FaktorialFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment10, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Keyman")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment11 = new KeymanFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment11, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Пиррс")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment12 = new PirrsFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment12, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("RainMann")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment13 = new RainMannFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment13, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("DomoGuard")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment14 = new DomoguardFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment14, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("T-Guard")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment15 = new TguardFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment15, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Blink")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment16 = new BlinkFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment16, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Барьер 2 и 2М")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment17 = new Barier2Fragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment17, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Барьер 4")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment18 = new Barier4Fragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment18, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Форвард")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment19 = new ForvardFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment19, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Камсан (КС)")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment20 = new KamsanFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment20, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Строймастер (СМД)")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment21 = new StroyMasterFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment21, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Laskomex")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment22 = new LaskomexFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment22, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Техком")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment23 = new TehkomFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment23, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Marshal")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment24 = new MarshalFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment24, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Импульс-40Д1")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment25 = new PulseFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment25, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Pro-TM")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment26 = new ProtmFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment26, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Аркадес")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment27 = new ArkadesFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment27, "MetakomMK20Fragment")
                    .commit();
        } else if (themeName4.equals("Импульс-ДС")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment28 = new PulsedsFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment28, "PulsedsFragment")
                    .commit();
        } else if (themeName4.equals("Беркут")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment29 = new BerkutFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment29, "BerkutFragment")
                    .commit();
        } else if (themeName4.equals("Коралл Домофон Сервис")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment30 = new CorallFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment30, "CorallFragment")
                    .commit();
        } else if (themeName4.equals("Commax")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment31 = new CommaxFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment31, "CommaxFragment")
                    .commit();
        } else if (themeName4.equals("Крон")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment32 = new KronFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment32, "KronFragment")
                    .commit();
        } else if (themeName4.equals("Сейф Сервис")) {
            FragmentManager mFragmentManager = getFragmentManager();
            myProjectListFragment33 = new SafeFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, myProjectListFragment33, "SafeFragment")
                    .commit();
        }

        // The chosen fragment's content is not in this view yet; it appears once the pending
        // transaction executes.
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
