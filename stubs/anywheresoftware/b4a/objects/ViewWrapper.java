// Stands in for the B4A runtime, which no registry serves: only the members this app calls.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/** Wraps a view: its place in its parent panel, in pixels, and its events. */
@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> {
    /** The id given to the last view that a module created; each activity starts again from 0. */
    public static int lastId;
    private T object;

    public void setObject(T object) {
        this.object = object;
    }

    public T getObject() {
        return object;
    }

    /** Wraps a new view and sets its events on the subs named eventName_click (and so on). */
    protected void init(BA ba, T view, String eventName) {
        view.setId(++lastId);
        setObject(view);
        events(ba, eventName.toLowerCase(BA.cul));
    }

    /** A view gets a listener only for the events that the module has a sub for. */
    public void events(final BA ba, final String eventName) {
        if (ba.subExists(eventName + "_click"))
            object.setOnClickListener(v -> ba.raiseEvent(v, eventName + "_click"));
        if (object instanceof TextView && ba.subExists(eventName + "_enterpressed"))
            ((TextView) object).setOnEditorActionListener((v, actionId, event) -> {
                // the keyboard's action comes with no key event; the Enter key comes down and up
                if (event == null || event.getAction() == android.view.KeyEvent.ACTION_DOWN)
                    ba.raiseEvent(v, eventName + "_enterpressed");
                return true;
            });
    }

    private AbsoluteLayout.LayoutParams place() {
        return (AbsoluteLayout.LayoutParams) object.getLayoutParams();
    }

    private void relayout() {
        object.setLayoutParams(object.getLayoutParams());
    }

    public void setLeft(int left) {
        place().x = left;
        relayout();
    }

    public int getLeft() {
        return place().x;
    }

    public void setTop(int top) {
        place().y = top;
        relayout();
    }

    public int getTop() {
        return place().y;
    }

    public void setWidth(int width) {
        object.getLayoutParams().width = width;
        relayout();
    }

    public int getWidth() {
        return object.getLayoutParams().width;
    }

    public void setHeight(int height) {
        object.getLayoutParams().height = height;
        relayout();
    }

    public int getHeight() {
        return object.getLayoutParams().height;
    }

    /** Moves the view to its new place, sliding it there over duration milliseconds. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        // Only the position slides in this stub, and the new width and height are set at once.
        // B4A's SetLayoutAnimated changes the size over the duration as well.
        TranslateAnimation slide = new TranslateAnimation(getLeft() - left, 0, getTop() - top, 0);
        slide.setDuration(duration);
        object.setLayoutParams(new AbsoluteLayout.LayoutParams(width, height, left, top));
        object.startAnimation(slide);
    }

    public void setVisible(boolean visible) {
        object.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setColor(int color) {
        object.setBackgroundColor(color);
    }

    public void setTag(Object tag) {
        object.setTag(tag);
    }

    public Object getTag() {
        return object.getTag();
    }
}
