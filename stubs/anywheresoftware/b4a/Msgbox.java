// Stands in for the B4A runtime, which no registry serves: only the members this app calls.
package anywheresoftware.b4a;

/** Modal message boxes; this app opens none, so there is never one to dismiss. */
public class Msgbox {
    public static boolean isDismissing;

    /**
     * Empty in this stub; B4A's closes open dialogs.
     */
    public static void dismiss(boolean onlyDialogs) {
    }
}
