/*
 * Shows layout fragment_cyfralccd20 and puts string info_fr4 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class CyfralCCD20Fragment extends ModelFragment {

    public CyfralCCD20Fragment() {
        super(R.layout.fragment_cyfralccd20, R.string.info_fr4);
    }
}
