/*
 * Shows layout fragment_kamsan and puts string info_fr19 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class KamsanFragment extends ModelFragment {

    public KamsanFragment() {
        super(R.layout.fragment_kamsan, R.string.info_fr19);
    }
}
