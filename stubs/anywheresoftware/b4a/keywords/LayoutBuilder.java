// Stands in for the B4A runtime, which no registry serves: only the members this app calls.
package anywheresoftware.b4a.keywords;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

/** Loads a layout file into an activity and runs its designer script. */
@SuppressWarnings({"deprecation", "unchecked", "rawtypes"})
public class LayoutBuilder {
    private static double scaleRate;
    private static int width, height;
    private static float scale;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper vw;

        ViewWrapperAndAnchor(ViewWrapper vw) {
            this.vw = vw;
        }
    }

    /**
     * Inflates res/layout/name.xml into ba's panel, sets each view with an id on the activity's field
     * _id (when it has one) and its events on the subs named id_event, then runs LS_name.
     */
    public static void loadLayout(String name, BA ba) throws Exception {
        // B4A's own LayoutBuilder reads the layout from a .bal file in the assets. This stub
        // instead inflates an Android XML layout of the same name, looked up with getIdentifier,
        // so each layout must exist under res/layout.
        ViewGroup parent = ba.vg;
        int before = parent.getChildCount();
        android.content.res.Resources res = ba.context.getResources();
        android.view.LayoutInflater.from(ba.context).inflate(
                res.getIdentifier(name, "layout", ba.packageName), parent, true);
        width = parent.getWidth();
        height = parent.getHeight();
        scale = res.getDisplayMetrics().density;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (int i = before; i < parent.getChildCount(); i++)
            bind(parent.getChildAt(i), width, height, ba, views);
        Class.forName(ba.packageName + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, scale);
    }

    /** Resolves a whole-width or whole-height size to the parent's, then binds the view and its children. */
    private static void bind(View view, int parentWidth, int parentHeight, BA ba,
            LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT)
            lp.width = parentWidth;
        if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT)
            lp.height = parentHeight;
        if (view.getId() != View.NO_ID) {
            String name = ba.context.getResources().getResourceEntryName(view.getId());
            ViewWrapper vw = null;
            try {
                Field field = ba.activity.getClass().getField("_" + name);
                vw = (ViewWrapper) field.get(ba.activity);
            } catch (NoSuchFieldException e) {
                // the module has no variable for this view: only the script and its events use it
            }
            if (vw == null)
                vw = new ViewWrapper();
            vw.setObject(view);
            vw.events(ba, name);
            views.put(name, new ViewWrapperAndAnchor(vw));
        }
        if (view instanceof AbsoluteLayout)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                bind(((ViewGroup) view).getChildAt(i), lp.width, lp.height, ba, views);
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Grows or shrinks each view, and a label's text, with the screen, as far as the scale rate says. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double factor = 1 + scaleRate * ((width + height) / ((320 + 430) * scale) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            View view = (View) v.vw.getObject();
            v.vw.setLeft((int) (v.vw.getLeft() * factor));
            v.vw.setTop((int) (v.vw.getTop() * factor));
            v.vw.setWidth((int) (v.vw.getWidth() * factor));
            v.vw.setHeight((int) (v.vw.getHeight() * factor));
            if (view instanceof TextView)
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        (float) (((TextView) view).getTextSize() * factor));
        }
    }
}
