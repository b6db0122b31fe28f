/*
 * Shows layout fragment_tguard and puts string info_fr14 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class TguardFragment extends ModelFragment {

    public TguardFragment() {
        super(R.layout.fragment_tguard, R.string.info_fr14);
    }
}
