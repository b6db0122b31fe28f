/*
 * Supplies MainActivity's pager with a new Tab1 or Tab2 fragment whenever
 * FragmentStatePagerAdapter asks for a page. Titles and the page count are taken as given from the
 * constructor.
 */
package su.dortanex.opendomofon.pro.tabs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Pages of MainActivity: Tab1 (the intercom screens) first, then Tab2 (the notepad).
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    CharSequence Titles[];
    int NumbOfTabs;

    public ViewPagerAdapter(FragmentManager fm, CharSequence mTitles[], int mNumbOfTabs) {
        super(fm);
        this.Titles = mTitles;
        this.NumbOfTabs = mNumbOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields a Tab2, so a count above two builds another Tab2 for
        // each extra page.
        if (position == 0) {
            return new Tab1();
        } else {
            return new Tab2();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must hold at least getCount() entries, or this throws
        // ArrayIndexOutOfBoundsException.
        return Titles[position];
    }

    @Override
    public int getCount() {
        return NumbOfTabs;
    }
}
