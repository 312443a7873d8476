/*
 * The launcher screen. It copies ah.db from the assets to the default external folder if it is not
 * there yet, and starts one of four activities from its five labels. Labels 2, 3 and 4 all open
 * astlahat and differ only in the _listkind value (2, 3 or 1) they leave in this class's static
 * field first. It also owns initializeProcessGlobals, which every module's afterFirstLayout calls.
 * That resets the process globals of all modules exactly once per process, whichever activity is
 * created first.
 */
package com.ixbevio.ahkam;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Static, so it lasts for the life of the process and survives every activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ixbevio.ahkam", "com.ixbevio.ahkam.main");
			processBA.loadHtSubs(this.getClass());
		}
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ixbevio.ahkam", "com.ixbevio.ahkam.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        initializeProcessGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
    }
    public static Class<?> getObject() {
		return main.class;
	}
	public static void initializeProcessGlobals() {
		// Each module's process globals are set once per process, before the first activity_create.
		if (main.processGlobalsRun == false) {
			// Set before the calls, so a module that reaches this method again during them does
			// not run the block a second time.
			main.processGlobalsRun = true;
			try {
				main._process_globals();
				astlahat._process_globals();
				faherst._process_globals();
				matalb._process_globals();
				about._process_globals();
			} catch (Exception e) {
				// The checked exception is rethrown unchecked. processGlobalsRun stays true, so
				// the block is not attempted again.
				throw new RuntimeException(e);
			}
		}
	}
/**
 * Set before astlahat is started. Labels 1 and 5 leave it unchanged, and it goes back to 0 only in
 * _process_globals.
 */
public static int _listkind = 0;
/**
 * Never assigned, like the three fields below. They are used only to call each activity's static
 * getObject, which Java resolves by the declared type.
 */
public astlahat _astlahat = null;
public faherst _faherst = null;
public matalb _matalb = null;
public about _about = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// astlahat opens the database in the default external folder without creating it, so the copy
// packed in the assets is put there first.
if (Common.Not(Common.File.Exists(Common.File.getDirDefaultExternal(),"ah.db"))) { 
// The copy runs only when the file is missing, so a database already in the folder is never
// replaced by the packed one.
Common.File.Copy(Common.File.getDirAssets(),"ah.db",Common.File.getDirDefaultExternal(),"ah.db");
 };
return "";
}
public static String  _label1_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._faherst.getObject()));
return "";
}
public static String  _label2_click() throws Exception{
_listkind = (int) (2);
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._astlahat.getObject()));
return "";
}
public static String  _label3_click() throws Exception{
_listkind = (int) (3);
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._astlahat.getObject()));
return "";
}
public static String  _label4_click() throws Exception{
_listkind = (int) (1);
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._astlahat.getObject()));
return "";
}
public static String  _label5_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._about.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
_listkind = 0;
return "";
}

private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
			}
			else {
				mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
				mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
				afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
			}
		}
	}
}
