/*
 * Shows one fixed layout, loaded by name, and nothing else. On the first creation in a process,
 * onCreate builds a process-wide BA. Each time, it installs an empty BALayout and posts
 * WaitForLayout. WaitForLayout polls every 5 ms until the layout has a width, fixes that size and
 * calls afterFirstLayout. afterFirstLayout builds the per-activity BA, runs main's one-time
 * process globals and raises activity_create, which reaches _activity_create.
 */
package com.ixbevio.ahkam;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class about extends Activity implements B4AActivity{
	/**
	 * The newest instance. WaitForLayout and afterFirstLayout act only on it, so an older instance
	 * whose layout finishes late does nothing.
	 */
	public static about mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process is raised. It guards the one-time
	 * creation of processBA and is passed to the event as its first-time flag.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ixbevio.ahkam", "com.ixbevio.ahkam.about");
			processBA.loadHtSubs(this.getClass());
		}
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Dropped here and set again in afterFirstLayout once this instance's activity BA exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ixbevio.ahkam", "com.ixbevio.ahkam.about");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        BA.LogInfo("** Activity (about) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the event, so _activity_create sees true on the first creation and
		// false on every later one.
		isFirst = false;
    }
    public static Class<?> getObject() {
		return about.class;
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("about",mostCurrent.activityBA);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}

/**
 * Each instance posts one of these. The static afterFirstLayout flag makes any poll still pending
 * after success a no-op.
 */
private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A zero width means the window has not been laid out yet, so the poll tries again 5
			// ms later. The activity BA is built only from a measured layout.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
			}
			else {
				// Pins the measured size into the layout params, so later layout passes keep it.
				mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
				mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
				afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
			}
		}
	}
}
