// Stand-in for the welcome-screen library's WelcomeHelper (not served here): it starts the given
// activity on the first launch of the install, and not when the caller is only being recreated.
package com.stephentuso.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public class WelcomeHelper {

    private final Activity activity;
    private final Class<? extends Activity> welcomeActivity;

    public WelcomeHelper(Activity activity, Class<? extends Activity> welcomeActivity) {
        this.activity = activity;
        this.welcomeActivity = welcomeActivity;
    }

    public void show(Bundle savedInstanceState) {
        SharedPreferences prefs = activity.getSharedPreferences("welcome_screen", Context.MODE_PRIVATE);
        String key = welcomeActivity.getName();
        if (savedInstanceState == null && !prefs.getBoolean(key, false)) {
            prefs.edit().putBoolean(key, true).apply();
            activity.startActivity(new Intent(activity, welcomeActivity));
        }
    }
}
