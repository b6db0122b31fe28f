// Stand-in for AppUpdater (not served here). The store listing it reads is stood in by the system
// property appupdater.latest, the latest version that the store reports: unset, there is none newer.
package com.github.javiersantos.appupdater;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.github.javiersantos.appupdater.enums.UpdateFrom;

public class AppUpdater {

    private static final String DO_NOT_SHOW = "do_not_show_again";

    private final Context context;
    private final SharedPreferences prefs;
    private String title, update, dismiss, doNotShow;

    public AppUpdater(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("AppUpdater", Context.MODE_PRIVATE);
    }

    public AppUpdater setUpdateFrom(UpdateFrom updateFrom) {
        // The source is ignored in this stub, unlike AppUpdater, which checks the store it names.
        return this;
    }

    public AppUpdater setTitleOnUpdateAvailable(String title) {
        this.title = title;
        return this;
    }

    public AppUpdater setButtonUpdate(String text) {
        this.update = text;
        return this;
    }

    public AppUpdater setButtonDismiss(String text) {
        this.dismiss = text;
        return this;
    }

    public AppUpdater setButtonDoNotShowAgain(String text) {
        this.doNotShow = text;
        return this;
    }

    public void start() {
        // The latest version comes only from this system property here; the real library asks the
        // store.
        String latest = System.getProperty("appupdater.latest");
        if (latest == null || prefs.getBoolean(DO_NOT_SHOW, false) || !isNewer(latest, installedVersion())) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(latest)
                .setPositiveButton(update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                    }
                })
                .setNegativeButton(dismiss, null)
                .setNeutralButton(doNotShow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(DO_NOT_SHOW, true).apply();
                    }
                })
                .show();
    }

    private String installedVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    /** Compares dotted versions part by part, as numbers. */
    private static boolean isNewer(String latest, String installed) {
        String[] a = latest.split("\\."), b = installed.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
