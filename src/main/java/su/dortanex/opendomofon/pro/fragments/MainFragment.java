package su.dortanex.opendomofon.pro.fragments;

import su.dortanex.opendomofon.pro.R;

/**
 * Home and about screen: the app's name and what it is for.
 */
public class MainFragment extends ModelFragment {

    public MainFragment() {
        super(R.layout.fragment_main, R.string.app_name);
    }
}
