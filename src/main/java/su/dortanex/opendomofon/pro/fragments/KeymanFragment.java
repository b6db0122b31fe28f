/*
 * Shows layout fragment_keyman and puts string info_fr10 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class KeymanFragment extends ModelFragment {

    public KeymanFragment() {
        super(R.layout.fragment_keyman, R.string.info_fr10);
    }
}
