/*
 * Shows layout fragment_faktorial and puts string info_fr9 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class FaktorialFragment extends ModelFragment {

    public FaktorialFragment() {
        super(R.layout.fragment_faktorial, R.string.info_fr9);
    }
}
