/*
 * Shows layout fragment_corall and puts string info_fr29 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class CorallFragment extends ModelFragment {

    public CorallFragment() {
        super(R.layout.fragment_corall, R.string.info_fr29);
    }
}
