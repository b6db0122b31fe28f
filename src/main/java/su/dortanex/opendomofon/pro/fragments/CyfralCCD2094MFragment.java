/*
 * Shows layout fragment_cyfralccd2094m and puts string info_fr6 in the action bar title.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class CyfralCCD2094MFragment extends ModelFragment {

    public CyfralCCD2094MFragment() {
        super(R.layout.fragment_cyfralccd2094m, R.string.info_fr6);
    }
}
