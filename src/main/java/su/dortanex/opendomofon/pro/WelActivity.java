package su.dortanex.opendomofon.pro;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Welcome screen, shown on the first launch: what the app does, and a button that closes it.
 */
public class WelActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wel);
    }

    public void close(View view) {
        finish();
    }
}
