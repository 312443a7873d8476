/*
 * Shows one article: the row at _pos of the same query faherst lists. Its titr field becomes a
 * centred heading in RGB 226,183,35, with its matn field as white body text below. Start-up
 * follows the other modules, with a globals event before activity_create to create fresh wrappers.
 * _activity_create opens ah.db, positions the cursor and calls _showdetail. _showdetail stacks
 * both labels in a panel inside scrollview2, sizing each with _fittext and keeping a running
 * height in _panelheight.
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
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.sql.SQL;

public class matalb extends Activity implements B4AActivity{
	public static matalb mostCurrent;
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
			processBA = new BA(this.getApplicationContext(), null, null, "com.ixbevio.ahkam", "com.ixbevio.ahkam.matalb");
			processBA.loadHtSubs(this.getClass());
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
		activityBA = new BA(this, layout, processBA, "com.ixbevio.ahkam", "com.ixbevio.ahkam.matalb");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (matalb) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
    }
    public static Class<?> getObject() {
		return matalb.class;
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
/**
 * Cursor row to show, set by faherst before it starts this activity. As a process global it is
 * reset to 0 only once per process.
 */
public static int _pos = 0;
public ScrollViewWrapper _scrollview2 = null;
public PanelWrapper _panel_back = null;
public SQL _sql1 = null;
public SQL.CursorWrapper _cursor1 = null;
/**
 * Running top of the next label inside the article panel, and finally that panel's height.
 */
public static int _panelheight = 0;
public TypefaceWrapper _myfont = null;
public static float _scale = 0f;
/**
 * Height of the last text measured by _fittext, in pixels.
 */
public static float _textheight = 0f;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("mataleb",mostCurrent.activityBA);
// panel_back is two screens wide; the article is on its second half.
mostCurrent._panel_back.setLeft((int) (-Common.PerXToCurrent(100,mostCurrent.activityBA)));
mostCurrent._myfont.setObject((android.graphics.Typeface)(Common.Typeface.LoadFromAssets("byekan.ttf")));
if (Common.Not(mostCurrent._sql1.IsInitialized())) { 
mostCurrent._sql1.Initialize(Common.File.getDirDefaultExternal(),"ah.db",Common.False);
 };
_scale = Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale;
// faherst lists the same query, so _pos is the row that was tapped there.
mostCurrent._cursor1.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT * FROM matalb ")));
// Must come after ExecQuery and before _showdetail, which reads the current row.
mostCurrent._cursor1.setPosition(_pos);
_showdetail();
return "";
}
/**
 * Styles the label, then measures the wrapped height of the text at the current line height. It
 * then widens the line spacing and scales the measured height by the ratio of the new line height
 * to the old. The label is set to that height plus 5 dip.
 */
public static float  _fittext(String _text,anywheresoftware.b4a.objects.LabelWrapper _label) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _rf = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
_rf = new anywheresoftware.b4a.agraham.reflection.Reflection();
_su = new anywheresoftware.b4a.objects.StringUtils();
_label.setText((Object)(_text));
_label.setTextSize((float) (Common.PerXToCurrent(5,mostCurrent.activityBA)/(double)_scale));
_label.setGravity(Common.Gravity.RIGHT);
_label.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
_label.setTextColor(Common.Colors.White);
// Measured before the spacing changes, so this height is in units of the original line height.
_textheight = (float) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),_text));
_rf.Target = (Object)(_label.getObject());
float _orig = (float) (BA.ObjectToNumber(_rf.RunMethod("getLineHeight")));
_rf.Target = (Object)(_label.getObject());
// Calls TextView.setLineSpacing by reflection with 0.1 px extra and a 1.5 multiplier.
_rf.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_rf.Target = (Object)(_label.getObject());
// Example: 300 px measured at a line height of 40, which becomes 60 after the change, gives 60 ×
// 300 / 40 = 450 px.
_textheight = (float) ((double) ((float) BA.ObjectToNumber(_rf.RunMethod("getLineHeight"))*_textheight)/_orig);
_label.setHeight((int) (_textheight+Common.DipToCurrent(5)));
// Both calls in _showdetail ignore this value. The second reads the label's height instead.
return _textheight;
}
public static String  _globals() throws Exception{
mostCurrent._scrollview2 = new ScrollViewWrapper();
mostCurrent._panel_back = new PanelWrapper();
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_panelheight = 0;
mostCurrent._myfont = new TypefaceWrapper();
_scale = 0f;
_textheight = 0f;
return "";
}
public static String  _process_globals() throws Exception{
_pos = 0;
return "";
}
public static String  _showdetail() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
// The article panel starts 3% of the width below the top of the scroll view's inner panel.
_panelheight = (int) (Common.PerXToCurrent(3,mostCurrent.activityBA));
_panl = new anywheresoftware.b4a.objects.PanelWrapper();
_panl.Initialize(mostCurrent.activityBA,"panl");
// The panel starts 50 dip high and gets its real height once both labels are placed.
mostCurrent._scrollview2.getPanel().AddView((android.view.View)(_panl.getObject()),Common.PerXToCurrent(1,mostCurrent.activityBA),_panelheight,Common.PerXToCurrent(98,mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"leb1");
// The heading starts 4%x down inside the panel. _fittext then replaces the 8%x height with the
// measured one.
_panl.AddView((android.view.View)(_lbl.getObject()),(int) (0),Common.PerXToCurrent(4,mostCurrent.activityBA),Common.PerXToCurrent(98,mostCurrent.activityBA),Common.PerXToCurrent(8,mostCurrent.activityBA));
_fittext(mostCurrent._cursor1.GetString("titr"),_lbl);
// The body is placed 10%x further down. On a 1080 px screen that is 32 + 108 = 140 px.
_panelheight = (int) (_panelheight+Common.PerXToCurrent(10,mostCurrent.activityBA));
_lbl.setTextColor(Common.Colors.RGB((int) (226),(int) (183),(int) (35)));
_lbl.setGravity(Common.Gravity.CENTER);
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(mostCurrent.activityBA,"leb1");
_panl.AddView((android.view.View)(_label.getObject()),(int) (0),_panelheight,Common.PerXToCurrent(98,mostCurrent.activityBA),Common.PerXToCurrent(8,mostCurrent.activityBA));
_fittext(mostCurrent._cursor1.GetString("matn"),_label);
// The panel ends 3%x below the body, using the height that _fittext gave the body label.
_panelheight = (int) (_panelheight+_label.getHeight()+Common.PerXToCurrent(3,mostCurrent.activityBA));
_label.setTextColor(Common.Colors.White);
_panl.setHeight(_panelheight);
// The inner panel is 13%x + 16%x taller than the article panel. This is what lets the scroll view
// reach past the article's end.
mostCurrent._scrollview2.getPanel().setHeight((int) (_panelheight+Common.PerXToCurrent(13,mostCurrent.activityBA)+Common.PerXToCurrent(16,mostCurrent.activityBA)));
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
