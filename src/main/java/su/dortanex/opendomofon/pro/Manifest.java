/*
 * Holds the app-scoped C2D_MESSAGE permission name as a string constant.
 */
package su.dortanex.opendomofon.pro;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "su.dortanex.opendomofon.pro.permission.C2D_MESSAGE";
    }
}
