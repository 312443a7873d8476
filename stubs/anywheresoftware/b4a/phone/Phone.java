// Stands in for the B4A runtime, which no registry serves: only the members this app calls.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;

/** The phone's services. */
public class Phone {
    /** Intents that other apps of the phone take. */
    public static class PhoneIntents {
        public Intent OpenBrowser(String uri) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
    }
}
