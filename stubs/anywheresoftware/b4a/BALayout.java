// Stands in for the B4A runtime, which no registry serves: only the members this app calls.
package anywheresoftware.b4a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.keywords.Common;

/** The panel of every activity and of every Panel: its children stand at pixel positions. */
@SuppressWarnings("deprecation")
public class BALayout extends AbsoluteLayout {
    public BALayout(Context context) {
        super(context);
    }

    public BALayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The screen's density, from which dip sizes are turned into pixels. */
    public static void setDeviceScale(float scale) {
        Common.Density = scale;
    }
}
