// Stands in for the B4A runtime, which no registry serves: only the members this app calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

/** The soft keyboard. */
public class IME {
    /** The keyboard's events (its height changing) have no sub in this app. */
    public void Initialize(String eventName) {
    }

    public void HideKeyboard(BA ba) {
        ((InputMethodManager) ba.context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(ba.vg.getWindowToken(), 0);
    }
}
