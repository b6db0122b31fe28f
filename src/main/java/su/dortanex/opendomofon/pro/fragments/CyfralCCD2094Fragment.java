/*
 * Shows layout fragment_cyfralccd2094 and puts string info_fr5 in the action bar title.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class CyfralCCD2094Fragment extends ModelFragment {

    public CyfralCCD2094Fragment() {
        super(R.layout.fragment_cyfralccd2094, R.string.info_fr5);
    }
}
