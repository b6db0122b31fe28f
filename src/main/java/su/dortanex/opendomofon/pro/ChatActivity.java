/*
 * Keeps a chat log on the device. onCreate reads a stored JSON array of strings from this
 * activity's own preferences and copies each entry into the list adapter. sendMessage appends
 * every non-empty text to both the array and the adapter, then rewrites the whole array, so the
 * list and storage keep the same order.
 */
package su.dortanex.opendomofon.pro;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Chat screen: the messages sent so far, kept on the device, a text field and a send button.
 */
public class ChatActivity extends AppCompatActivity {

    final String MESSAGES = "messages";

    SharedPreferences sPref;
    JSONArray messages;
    ArrayAdapter<String> adapter;
    EditText etMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        etMessage = (EditText) findViewById(R.id.etMessage);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.messages)).setAdapter(adapter);

        sPref = getPreferences(MODE_PRIVATE);
        try {
            // A missing key reads as "[]", so the first launch shows an empty list.
            messages = new JSONArray(sPref.getString(MESSAGES, "[]"));
            for (int i = 0; i < messages.length(); i++) {
                adapter.add(messages.getString(i));
            }
        } catch (JSONException e) {
            // Stored text that does not parse is replaced by an empty array, and the next send
            // writes over it.
            messages = new JSONArray();
        }
    }

    public void sendMessage(View view) {
        String text = etMessage.getText().toString();
        if (text.isEmpty()) {
            return;
        }
        messages.put(text);
        sPref.edit().putString(MESSAGES, messages.toString()).commit();
        adapter.add(text);
        etMessage.setText("");
    }
}
