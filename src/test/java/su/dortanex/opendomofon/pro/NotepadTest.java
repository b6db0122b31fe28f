/*
 * Checks that text saved in MainActivity's notes tab comes back after the activity is recreated or
 * started again, and that a later save replaces it. Each helper works on the activity passed in:
 * notepad() opens the tab, save() types a note and expects the «Сохранено» toast, and note() reads
 * the field back.
 */
package su.dortanex.opendomofon.pro;

import android.support.v4.view.ViewPager;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class NotepadTest extends AppTest {

    /** MainActivity's second tab, as a tap on «Заметки» shows it. */
    private static MainActivity notepad() {
        MainActivity activity = startMain();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        // Idling the main looper lets the pager build the second page, so etText and btnSave can
        // be found before notepad() returns.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void save(MainActivity activity, String note) {
        ((EditText) activity.findViewById(R.id.etText)).setText(note);
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals("Сохранено", ShadowToast.getTextOfLatestToast());
    }

    private static String note(MainActivity activity) {
        return ((EditText) activity.findViewById(R.id.etText)).getText().toString();
    }

    @Test
    public void savedNoteComesBackAndASecondSaveReplacesIt() {
        MainActivity activity = notepad();
        assertEquals("", note(activity));
        save(activity, "Подъезд 2: 1234");
        activity.recreate();
        assertEquals("Подъезд 2: 1234", note(activity));

        // A second start through notepad() still shows the note, so the saved text is not tied to
        // one activity instance.
        activity = notepad();
        assertEquals("Подъезд 2: 1234", note(activity));
        save(activity, "Подъезд 3: 5678");
        // Reading from a fresh start checks that the second save replaced the first note, giving
        // exactly the new text.
        assertEquals("Подъезд 3: 5678", note(notepad()));
    }
}
