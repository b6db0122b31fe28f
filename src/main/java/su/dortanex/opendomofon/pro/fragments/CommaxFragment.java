/*
 * Shows layout fragment_commax and puts string info_fr30 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class CommaxFragment extends ModelFragment {

    public CommaxFragment() {
        super(R.layout.fragment_commax, R.string.info_fr30);
    }
}
