/*
 * Shows layout fragment_blink and puts string info_fr15 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class BlinkFragment extends ModelFragment {

    public BlinkFragment() {
        super(R.layout.fragment_blink, R.string.info_fr15);
    }
}
