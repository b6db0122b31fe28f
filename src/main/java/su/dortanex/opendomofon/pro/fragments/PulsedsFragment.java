/*
 * Shows layout fragment_pulseds and puts string info_fr27 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class PulsedsFragment extends ModelFragment {

    public PulsedsFragment() {
        super(R.layout.fragment_pulseds, R.string.info_fr27);
    }
}
