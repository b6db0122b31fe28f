/*
 * Shared helpers for the Robolectric tests; JUnit's @RunWith is inherited, so every subclass runs
 * under Robolectric. Tests write settings into the app's default preferences before building an
 * activity. startMain builds MainActivity through setup and drains the main looper. started and
 * find then locate the activities it launched and the views it holds.
 */
package su.dortanex.opendomofon.pro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the app's settings, MainActivity as it starts, and views found by type. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static SharedPreferences settings() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * commit() writes synchronously, so the value is in place before the next activity reads it.
     */
    static void set(String key, String value) {
        settings().edit().putString(key, value).commit();
    }

    static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work that creation posted to the main looper, so the test sees the screen after
        // it settles.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The next activity started of the given class, passing over the others; null if none. */
    static Intent started(Class<? extends Activity> type) {
        Intent intent;
        // getNextStartedActivity consumes each intent it returns, so intents skipped here are gone
        // for later calls too.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    /**
     * Searches depth-first, children in index order, and the root itself counts. The first match
     * is returned.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, not its superclasses.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    static Camera camera(Activity activity) throws Exception {
        return (Camera) field(activity, "camera");
    }
}
