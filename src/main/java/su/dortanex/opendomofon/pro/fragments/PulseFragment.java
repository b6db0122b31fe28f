/*
 * Shows layout fragment_pulse and puts string info_fr24 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class PulseFragment extends ModelFragment {

    public PulseFragment() {
        super(R.layout.fragment_pulse, R.string.info_fr24);
    }
}
