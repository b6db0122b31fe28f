/*
 * Shows layout fragment_forvard and puts string info_fr18 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class ForvardFragment extends ModelFragment {

    public ForvardFragment() {
        super(R.layout.fragment_forvard, R.string.info_fr18);
    }
}
