/*
 * Shows layout fragment_marshal and puts string info_fr23 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class MarshalFragment extends ModelFragment {

    public MarshalFragment() {
        super(R.layout.fragment_marshal, R.string.info_fr23);
    }
}
