// Stands in for the B4A runtime, which no registry serves: only the members this app calls.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

/** Builds an Intent. */
public class IntentWrapper {
    private Intent intent;

    public void Initialize(String action, String uri) {
        intent = new Intent(action, uri.length() == 0 ? null : Uri.parse(uri));
    }

    public void SetType(String type) {
        intent.setType(type);
    }

    public void PutExtra(String name, Object value) {
        intent.putExtra(name, (java.io.Serializable) value);
    }

    /** Lets the user choose the app that takes the intent. */
    public void WrapAsIntentChooser(String title) {
        intent = Intent.createChooser(intent, title);
    }

    public Intent getObject() {
        return intent;
    }
}
