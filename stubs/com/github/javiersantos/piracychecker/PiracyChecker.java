// Stand-in for PiracyChecker (not served here). It stands for Google Play's licence server, which
// can't be reached, so every check fails: start() opens the blocking licence screen.
package com.github.javiersantos.piracychecker;

import android.content.Context;
import android.content.Intent;

import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;

public class PiracyChecker {

    private final Context context;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    public PiracyChecker display(Display display) {
        return this;
    }

    public PiracyChecker enableInstallerId(InstallerID installerID) {
        return this;
    }

    public PiracyChecker enableGooglePlayLicensing(String licenseKey) {
        return this;
    }

    public void start() {
        context.startActivity(new Intent(context, LicenseActivity.class));
    }
}
