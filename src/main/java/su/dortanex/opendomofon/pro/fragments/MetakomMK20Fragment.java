/*
 * Shows layout fragment_metakommk20 and puts string info_fr2 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class MetakomMK20Fragment extends ModelFragment {

    public MetakomMK20Fragment() {
        super(R.layout.fragment_metakommk20, R.string.info_fr2);
    }
}
