// Stand-in for AppUpdater's UpdateFrom (the library is not served here): the store to ask.
package com.github.javiersantos.appupdater.enums;

public enum UpdateFrom {
    GOOGLE_PLAY
}
