/*
 * Shows layout fragment_stroymaster and puts string info_fr20 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class StroyMasterFragment extends ModelFragment {

    public StroyMasterFragment() {
        super(R.layout.fragment_stroymaster, R.string.info_fr20);
    }
}
