/*
 * Drives ChatActivity the way a user reaches it: through MainActivity's menu, using the intent
 * that menu started. It then types into the text field and taps the first Button in the window.
 */
package su.dortanex.opendomofon.pro;

import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ChatActivityTest extends AppTest {

    /** The chat as MainActivity's menu opens it. */
    private static ChatActivity openChat() {
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.chat);
        return Robolectric.buildActivity(ChatActivity.class, started(ChatActivity.class)).setup().get();
    }

    private static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.etMessage)).setText(text);
        // The first Button found in the view tree is taken as the send button.
        find(chat.getWindow().getDecorView(), android.widget.Button.class).performClick();
    }

    @Test
    public void sentMessagesStayInOrderAndEmptyOnesAreNotSent() {
        ChatActivity chat = openChat();
        send(chat, "Код от Метакома?");
        send(chat, "");
        send(chat, "Спасибо");
        assertEquals("", ((EditText) chat.findViewById(R.id.etMessage)).getText().toString());

        // A second, freshly built chat must read the two messages back from storage. This shows
        // they were saved and the empty one was skipped.
        ListAdapter messages = ((ListView) openChat().findViewById(R.id.messages)).getAdapter();
        assertEquals(2, messages.getCount());
        assertEquals("Код от Метакома?", messages.getItem(0));
        assertEquals("Спасибо", messages.getItem(1));
    }
}
