// Stands in for the B4A runtime, which no registry serves: only the members this app calls.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

/** Holds a font. */
public class TypefaceWrapper {
    private Typeface typeface;

    public static Typeface LoadFromAssets(String fileName) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
    }

    public void setObject(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getObject() {
        return typeface;
    }
}
