/*
 * Shows layout fragment_protm and puts string info_fr25 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class ProtmFragment extends ModelFragment {

    public ProtmFragment() {
        super(R.layout.fragment_protm, R.string.info_fr25);
    }
}
