/*
 * Shows layout fragment_vizit and puts string info_fr3 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class VizitFragment extends ModelFragment {

    public VizitFragment() {
        super(R.layout.fragment_vizit, R.string.info_fr3);
    }
}
