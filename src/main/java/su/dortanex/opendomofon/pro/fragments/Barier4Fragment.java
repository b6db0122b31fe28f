/*
 * Shows layout fragment_barier4 and puts string info_fr17 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class Barier4Fragment extends ModelFragment {

    public Barier4Fragment() {
        super(R.layout.fragment_barier4, R.string.info_fr17);
    }
}
