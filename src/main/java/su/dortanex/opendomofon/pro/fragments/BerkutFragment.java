/*
 * Shows layout fragment_berkut and puts string info_fr28 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class BerkutFragment extends ModelFragment {

    public BerkutFragment() {
        super(R.layout.fragment_berkut, R.string.info_fr28);
    }
}
