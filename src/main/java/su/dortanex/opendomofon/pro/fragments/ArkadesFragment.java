/*
 * Shows layout fragment_arkades and puts string info_fr26 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class ArkadesFragment extends ModelFragment {

    public ArkadesFragment() {
        super(R.layout.fragment_arkades, R.string.info_fr26);
    }
}
