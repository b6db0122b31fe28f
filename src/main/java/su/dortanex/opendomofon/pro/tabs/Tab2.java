/*
 * Simple notepad tab. When its view is created, it fills the text field with the string stored
 * under "saved_text" in the hosting activity's private preferences. The save button writes the
 * field's current text back under that key and shows a short toast. Both paths get the preferences
 * anew through getActivity(), so the text outlives the tab's view.
 */
package su.dortanex.opendomofon.pro.tabs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.melnykov.fab.FloatingActionButton;

import su.dortanex.opendomofon.pro.R;

public class Tab2 extends Fragment implements View.OnClickListener {

    private static final String FILENAME = "sample.txt";

    FloatingActionButton btnSave;

    EditText etText;

    SharedPreferences sPref;

    /**
     * Key shared by saveText and loadText; renaming it would leave earlier saved text unread.
     */
    final String SAVED_TEXT = "saved_text";


    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.activity_notepad, container, false);

        etText = (EditText) v.findViewById(R.id.etText);
        btnSave = (FloatingActionButton) v.findViewById(R.id.btnSave);
        btnSave.setOnClickListener(this);

        // Runs only after etText is bound, because it writes straight into that field.
        loadText();

        return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                saveText();
                break;
        }
    }

    public void saveText() {
        sPref = getActivity().getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT, etText.getText().toString());
        // commit writes to storage synchronously and finishes before the toast appears.
        ed.commit();
        Toast.makeText(getActivity(), "Сохранено", Toast.LENGTH_SHORT).show();
    }

    private void loadText() {
        sPref = getActivity().getPreferences(Context.MODE_PRIVATE);
        // With nothing saved yet, the default empty string leaves the field blank.
        String savedText = sPref.getString(SAVED_TEXT, "");
        etText.setText(savedText);
    }
}
