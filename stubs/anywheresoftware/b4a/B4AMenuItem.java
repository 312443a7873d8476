// Stands in for the B4A runtime, which no registry serves: only the members this app calls.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** A menu item that an activity adds: its title, icon, place in the action bar and event name. */
public class B4AMenuItem {
    public String title;
    public Drawable drawable;
    public boolean addToBar;
    public String eventName;
}
