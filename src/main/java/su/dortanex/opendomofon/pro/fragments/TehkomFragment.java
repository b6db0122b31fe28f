/*
 * Shows layout fragment_tehkom and puts string info_fr22 in the action bar.
 */
package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

public class TehkomFragment extends ModelFragment {

    public TehkomFragment() {
        super(R.layout.fragment_tehkom, R.string.info_fr22);
    }
}
