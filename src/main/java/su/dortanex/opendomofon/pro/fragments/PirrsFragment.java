/*
 * Shows layout fragment_pirrs and puts string info_fr11 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class PirrsFragment extends ModelFragment {

    public PirrsFragment() {
        super(R.layout.fragment_pirrs, R.string.info_fr11);
    }
}
