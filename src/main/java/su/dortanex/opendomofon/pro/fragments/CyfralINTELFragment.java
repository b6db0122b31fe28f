/*
 * Shows layout fragment_cyfralintel and puts string info_fr7 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class CyfralINTELFragment extends ModelFragment {

    public CyfralINTELFragment() {
        super(R.layout.fragment_cyfralintel, R.string.info_fr7);
    }
}
