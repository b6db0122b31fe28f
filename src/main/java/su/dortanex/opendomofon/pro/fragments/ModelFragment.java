package su.dortanex.opendomofon.pro.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import su.dortanex.opendomofon.pro.MainActivity;

/**
 * A screen of MainActivity: it shows its own layout and puts its name in the action bar.
 */
public abstract class ModelFragment extends Fragment {

    private final int layout;
    private final int title;

    ModelFragment(int layout, int title) {
        this.layout = layout;
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setActionBarTitle(getString(title));
        return inflater.inflate(layout, container, false);
    }
}
