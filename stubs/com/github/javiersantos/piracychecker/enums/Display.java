// Stand-in for PiracyChecker's Display (the library is not served here): where a failed check shows.
package com.github.javiersantos.piracychecker.enums;

public enum Display {
    ACTIVITY
}
