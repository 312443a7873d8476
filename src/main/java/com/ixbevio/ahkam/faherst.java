/*
 * Lists every row of the matalb table as a tappable row in a scroll view, and opens the matalb
 * activity at the tapped row. Start-up polls for layout like the other modules, but raises a
 * globals event before activity_create, so _globals gives each new instance fresh wrappers.
 * _activity_create loads the layout, the font and ah.db, runs the query and calls _listtitles.
 * _listtitles builds one panel per cursor row and tags it with its index, and _pnltest_click hands
 * that tag to matalb._pos before starting matalb.
 */
package com.ixbevio.ahkam;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.sql.SQL;

public class faherst extends Activity implements B4AActivity{
	public static faherst mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ixbevio.ahkam", "com.ixbevio.ahkam.faherst");
			processBA.loadHtSubs(this.getClass());
			// The display density is handed to BALayout once per process, on the first creation
			// only.
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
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
		activityBA = new BA(this, layout, processBA, "com.ixbevio.ahkam", "com.ixbevio.ahkam.faherst");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        // Must run before activity_create, because _activity_create dereferences the wrappers that
        // _globals creates. On a new instance those fields are still null.
        initializeGlobals();
        BA.LogInfo("** Activity (faherst) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If a newer instance of this activity replaced mostCurrent during the event, this one
		// stops here and does not mark the process as unpaused.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
    }
    public static Class<?> getObject() {
		return faherst.class;
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public ScrollViewWrapper _scrollview1 = null;
public SQL _sql1 = null;
public SQL.CursorWrapper _cursor1 = null;
/**
 * Running top of the next row in the scroll view's inner panel. After _listtitles it is that
 * panel's total height.
 */
public static int _panelheight = 0;
public TypefaceWrapper _myfont = null;
/**
 * Device layout scale. A width-relative size divided by it gives the text size.
 */
public static float _scale = 0f;
/**
 * Never assigned. _pnltest_click calls the static getObject through it, which Java resolves by the
 * declared type, so the null value is not dereferenced.
 */
public matalb _matalb = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("faherst",mostCurrent.activityBA);
mostCurrent._myfont.setObject((android.graphics.Typeface)(Common.Typeface.LoadFromAssets("byekan.ttf")));
// Opened once per instance and never created here. main must already have copied ah.db to the
// default external folder.
if (Common.Not(mostCurrent._sql1.IsInitialized())) { 
mostCurrent._sql1.Initialize(Common.File.getDirDefaultExternal(),"ah.db",Common.False);
 };
_scale = Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale;
// The whole table goes into one cursor. Its row order is what the tags in _listtitles and
// matalb._pos refer to.
mostCurrent._cursor1.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT * FROM matalb ")));
_listtitles();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_panelheight = 0;
mostCurrent._myfont = new TypefaceWrapper();
_scale = 0f;
return "";
}
public static String  _pnltest_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the row panel that was tapped. Every row panel uses the pnlTest event prefix.
_pnl.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
// The tag holds the row index set in _listtitles; matalb opens the same query at that row.
matalb._pos = (int) (BA.ObjectToNumber(_pnl.getTag()));
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._matalb.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _listtitles() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _labeltest = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _i = 0;
// Rows start 11% of the screen width down. On a 1080 px wide screen the first row is at 118 px.
_panelheight = (int) (Common.PerXToCurrent(11,mostCurrent.activityBA));
{
final int step21 = 1;
// With an empty table the limit is -1, so the loop never runs and the inner panel stays 11%x high.
final int limit21 = (int) (mostCurrent._cursor1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit21 ;_i = _i + step21 ) {
mostCurrent._cursor1.setPosition(_i);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_labeltest = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_p.Initialize(mostCurrent.activityBA,"pnlTest");
// Each row spans the full width, is 80 dip high and sits at the running offset.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_panelheight,(int) (Common.PerXToCurrent(100,mostCurrent.activityBA)),Common.DipToCurrent((int) (80)));
// The row index becomes the tag that _pnltest_click turns into matalb's cursor position.
_p.setTag((Object)(_i));
_labeltest.Initialize(mostCurrent.activityBA,"lblTest");
_p.AddView((android.view.View)(_labeltest.getObject()),(int) (0),Common.DipToCurrent((int) (28)),(int) (Common.PerXToCurrent(99,mostCurrent.activityBA)),Common.DipToCurrent((int) (50)));
// Text size is 5% of the width divided by the scale. At 1080 px and scale 3 that is 54 / 3 = 18.
_labeltest.setTextSize((float) (Common.PerXToCurrent(5,mostCurrent.activityBA)/(double)_scale));
_labeltest.setTextColor(Common.Colors.White);
_labeltest.setText((Object)(mostCurrent._cursor1.GetString("titr")));
_labeltest.setGravity(Common.Gravity.RIGHT);
_labeltest.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
_lbl.Initialize(mostCurrent.activityBA,"lblTest2");
// A 1 dip line, white at alpha 100 of 255, at the bottom of the 80 dip row separates rows.
_p.AddView((android.view.View)(_lbl.getObject()),(int) (0),Common.DipToCurrent((int) (79)),(int) (Common.PerXToCurrent(100,mostCurrent.activityBA)),Common.DipToCurrent((int) (1)));
_lbl.setColor(Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255)));
_panelheight = (int) (_panelheight+Common.DipToCurrent((int) (80)));
 }
};
// Sets how far the list can scroll. For 3 rows on a 1080 px screen at scale 3 it is 118 + 3 × 240
// = 838 px.
mostCurrent._scrollview1.getPanel().setHeight(_panelheight);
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
