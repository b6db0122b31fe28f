/*
 * Shows layout fragment_kron and puts string info_fr31 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class KronFragment extends ModelFragment {

    public KronFragment() {
        super(R.layout.fragment_kron, R.string.info_fr31);
    }
}
