// Stand-in for PiracyChecker's InstallerID (the library is not served here): the store that must have installed the app.
package com.github.javiersantos.piracychecker.enums;

public enum InstallerID {
    GOOGLE_PLAY
}
