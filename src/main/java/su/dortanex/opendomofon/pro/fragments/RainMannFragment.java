/*
 * Shows layout fragment_rainmann and puts string info_fr12 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class RainMannFragment extends ModelFragment {

    public RainMannFragment() {
        super(R.layout.fragment_rainmann, R.string.info_fr12);
    }
}
