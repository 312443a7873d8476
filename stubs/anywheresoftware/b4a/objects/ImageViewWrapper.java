// Stands in for the B4A runtime, which no registry serves: only the members this app calls.
package anywheresoftware.b4a.objects;

import android.widget.ImageView;

/** A view that shows a picture. */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
}
