/*
 * Shows layout fragment_safe and puts string info_fr32 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class SafeFragment extends ModelFragment {

    public SafeFragment() {
        super(R.layout.fragment_safe, R.string.info_fr32);
    }
}
