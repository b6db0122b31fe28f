/*
 * Shows layout fragment_domoguard and puts string info_fr13 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class DomoguardFragment extends ModelFragment {

    public DomoguardFragment() {
        super(R.layout.fragment_domoguard, R.string.info_fr13);
    }
}
