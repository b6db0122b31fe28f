/*
 * Shows layout fragment_eltis and puts string info_fr8 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class EltisFragment extends ModelFragment {

    public EltisFragment() {
        super(R.layout.fragment_eltis, R.string.info_fr8);
    }
}
