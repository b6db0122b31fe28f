// Stand-in for PiracyChecker's blocking screen (the library is not served here): it says that the
// licence could not be confirmed, and leaving it closes the app.
package com.github.javiersantos.piracychecker;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class LicenseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setPadding(48, 48, 48, 48);
        message.setText("Не удалось подтвердить лицензию приложения.");
        setContentView(message);
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
