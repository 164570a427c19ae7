/*
 * Stand-in for android.databinding.DynamicUtil (data-binding runtime 3.x), missing from the served
 * 1.3.1 runtime. Only the overload the app's bindings call.
 */
package android.databinding;

public class DynamicUtil {

    /**
     * A null Boolean gives false.
     */
    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }
}
