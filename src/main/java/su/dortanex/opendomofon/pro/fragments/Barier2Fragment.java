/*
 * Shows layout fragment_barier2 and puts string info_fr16 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class Barier2Fragment extends ModelFragment {

    public Barier2Fragment() {
        super(R.layout.fragment_barier2, R.string.info_fr16);
    }
}
