/*
 * Checks which fragment MainActivity shows in its frame container. Cases covered: the screen
 * picked by the theme4 setting at start, each drawer item by identifier, the back stack after
 * drawer clicks and after recreation, the link items' view intents, and the next button that steps
 * through the models. MODELS maps identifier n to index n-1. shown drains the main looper first,
 * so pending fragment transactions have been applied.
 */
package su.dortanex.opendomofon.pro;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import su.dortanex.opendomofon.pro.fragments.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

public class ScreensTest extends AppTest {

    /** The models in the drawer's order, by identifier 1 to 32. */
    private static final Class<?>[] MODELS = {MetakomFragment.class, MetakomMK20Fragment.class,
            VizitFragment.class, CyfralCCD20Fragment.class, CyfralCCD2094Fragment.class,
            CyfralCCD2094MFragment.class, CyfralINTELFragment.class, EltisFragment.class,
            FaktorialFragment.class, KeymanFragment.class, PirrsFragment.class, RainMannFragment.class,
            DomoguardFragment.class, TguardFragment.class, BlinkFragment.class, Barier2Fragment.class,
            Barier4Fragment.class, ForvardFragment.class, KamsanFragment.class, StroyMasterFragment.class,
            LaskomexFragment.class, TehkomFragment.class, MarshalFragment.class, PulseFragment.class,
            ProtmFragment.class, ArkadesFragment.class, PulsedsFragment.class, BerkutFragment.class,
            CorallFragment.class, CommaxFragment.class, KronFragment.class, SafeFragment.class};

    private static Fragment shown(MainActivity activity) {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private static void clickDrawerItem(MainActivity activity, int identifier) {
        ListView list = find(activity.getWindow().getDecorView(), ListView.class);
        ListAdapter adapter = list.getAdapter();
        for (int position = 0; position < adapter.getCount(); position++) {
            Object item = adapter.getItem(position);
            // Matches by the drawer item's identifier, not by list position, so rows before it do
            // not shift the numbering.
            if (item instanceof IDrawerItem && ((IDrawerItem) item).getIdentifier() == identifier) {
                // The view argument is null; the click is dispatched by position, and the position
                // is also passed as the id.
                list.performItemClick(null, position, position);
                return;
            }
        }
        throw new AssertionError("no drawer item " + identifier);
    }

    @Test
    public void domofonTabShowsTheChosenScreen() {
        assertEquals(MainFragment.class, shown(startMain()).getClass());

        String[] labels = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.theme4);
        // Index 0 is skipped. Label i must show MODELS[i - 1], and the label itself must become
        // the action bar title.
        for (int i = 1; i < labels.length; i++) {
            set("theme4", labels[i]);
            MainActivity activity = startMain();
            assertEquals(labels[i], MODELS[i - 1], shown(activity).getClass());
            assertEquals(labels[i], activity.getSupportActionBar().getTitle().toString());
        }
    }

    @Test
    public void drawerItemsOpenTheirScreensOnTheBackStack() {
        MainActivity activity = startMain();
        // Identifiers 1 to 32 each open their own model; identifiers 0 and 71 are both expected to
        // show MainFragment.
        for (int identifier = 1; identifier <= 32; identifier++) {
            clickDrawerItem(activity, identifier);
            assertEquals(MODELS[identifier - 1], shown(activity).getClass());
        }
        clickDrawerItem(activity, 0);
        assertEquals(MainFragment.class, shown(activity).getClass());
        clickDrawerItem(activity, 71);
        assertEquals(MainFragment.class, shown(activity).getClass());

        // Two backs undo the two MainFragment screens and leave the last model, Safe. One more
        // back gives Kron, so each drawer click was pushed onto the back stack.
        activity.onBackPressed();
        activity.onBackPressed();
        assertEquals(SafeFragment.class, shown(activity).getClass());
        activity.onBackPressed();
        assertEquals(KronFragment.class, shown(activity).getClass());
    }

    @Test
    public void recreatedScreenKeepsTheShownModelAndItsBackStack() {
        set("theme4", "Метаком");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Kron is opened over the Metakom start screen, so one back-stack entry exists before
        // recreation.
        clickDrawerItem(controller.get(), 31);
        controller.recreate();
        assertEquals(KronFragment.class, shown(controller.get()).getClass());

        controller.get().onBackPressed();
        assertEquals(MetakomFragment.class, shown(controller.get()).getClass());
        // Exactly one view in the container, so recreation did not stack a second fragment view.
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.frame_container)).getChildCount());
    }

    @Test
    public void drawerLinksSendTheirIntents() {
        MainActivity activity = startMain();
        String[] links = {"market://details?id=com.example.opendomofonultimate",
                "market://details?id=su.dortanex.opendomofon.pro",
                "https://community.example/appgroup/write", "https://community.example/appgroup",
                "https://community.example/appgroup/topic"};
        // Identifiers and expected links are parallel arrays. The started-activity queue is
        // cleared each time, so the next intent read is the one this click started.
        int[] identifiers = {69, 70, 72, 73, 74};
        for (int i = 0; i < links.length; i++) {
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            clickDrawerItem(activity, identifiers[i]);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(links[i], intent.getDataString());
        }
    }

    @Test
    public void nextButtonsWalkThroughEveryModelAndBackToTheFirst() {
        set("theme4", "Метаком");
        MainActivity activity = startMain();
        // 32 clicks starting from Metakom. Click i must show MODELS[i % 32], so the last click
        // wraps back to the first model.
        for (int i = 1; i <= 32; i++) {
            Fragment model = shown(activity);
            // Takes the first Button in the model's layout as its next button.
            find(model.getView(), Button.class).performClick();
            assertSame(MODELS[i % 32], shown(activity).getClass());
        }
    }
}
