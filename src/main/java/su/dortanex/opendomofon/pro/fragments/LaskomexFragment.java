/*
 * Shows layout fragment_laskomex and puts string info_fr21 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class LaskomexFragment extends ModelFragment {

    public LaskomexFragment() {
        super(R.layout.fragment_laskomex, R.string.info_fr21);
    }
}
