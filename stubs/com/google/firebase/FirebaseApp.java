// Stand-in for Firebase's app holder (Google's servers can't be reached here): it keeps the
// application context in which the other Firebase stand-ins keep their state.
package com.google.firebase;

import android.content.Context;
import android.content.SharedPreferences;

public class FirebaseApp {

    private static Context context;

    public static void initializeApp(Context context) {
        FirebaseApp.context = context.getApplicationContext();
    }

    public static SharedPreferences preferences() {
        return context.getSharedPreferences("firebase", Context.MODE_PRIVATE);
    }
}
