/*
 * Shows layout fragment_metakom and puts string info_fr1 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class MetakomFragment extends ModelFragment {

    public MetakomFragment() {
        super(R.layout.fragment_metakom, R.string.info_fr1);
    }
}
