/*
 * An Android screen that shows one of three scrollable lists read from a local SQLite database,
 * with a search, share and browser action on the rows and a sliding detail view. onCreate installs
 * an empty layout and posts WaitForLayout, which polls until the layout has a width and then calls
 * afterFirstLayout; that builds the per-instance BA, runs the globals, and raises activity_create
 * and then activity_resume by name through processBA. _activity_create opens the database, picks a
 * query by main._listkind and calls one list builder, which adds one panel per cursor row to
 * scrollview1's inner panel. The click handlers read back what each builder stored in a panel's
 * tag. Static mostCurrent, _panelheight and the shared _cursor1 tie the event handlers together.
 */
package com.ixbevio.ahkam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The lowercase static methods prefixed with an underscore are entered either through
 * processBA.raiseEvent by event name or by direct calls from each other; they reach instance state
 * only through mostCurrent.
 */
public class astlahat extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every handler dereferences it, so
	 * handlers assume an instance is current while they run.
	 */
	public static astlahat mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero layout width and is reset in each onCreate,
	 * so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes; it decides whether onCreate builds processBA
	 * and is passed to activity_create as the firsttime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once by the first onCreate and kept for later instances; it raises every event and
	 * answers subExists checks.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout runs, which onResume relies on to skip its posted resume on
	 * first creation.
	 */
	BA activityBA;
    /**
     * Also null until afterFirstLayout, so onPause returns early when the activity is paused
     * before its first layout.
     */
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu; while it is
     * null no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that was paused without finishing; the next onCreate finishes it so at
     * most one of these activities stays open.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches subExists for activity_keypress; null means not yet checked, so the lookup runs once
     * per instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * The same cache for activity_keyup.
     */
    private Boolean onKeyUpSubExist = null;
	/**
	 * Only the first instance creates processBA and sets the device scale; later ones finish an
	 * earlier paused instance instead. The rest of creation waits until the layout has a non-zero
	 * width.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ixbevio.ahkam", "com.ixbevio.ahkam.astlahat");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The same instance can be held in previousOne, so it is not finished itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (astlahat).");
				p.finish();
			}
		}
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Drops the link to the previous instance's BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Polls every 5 ms; WaitForLayout reposts itself until the width is known.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Runs once the layout is measured. It builds activityBA, runs process and activity globals,
	 * raises activity_create and then activity_resume, and asks for the options menu to be
	 * rebuilt.
	 */
	private void afterFirstLayout() {
        // A newer instance may have been created while this one waited for layout; only the
        // current one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ixbevio.ahkam", "com.ixbevio.ahkam.astlahat");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ixbevio.ahkam.astlahat", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Both globals steps must run before activity_create, because _activity_create uses the
        // wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (astlahat) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the activity was paused during activity_create, onPause has cleared mostCurrent, and
		// resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (astlahat) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called through reflection. It
        // makes onCreateOptionsMenu run again with any items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items keep call order, and a duplicate item is added twice.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when activity_actionbarhomeclick exists, then adds
	 * one entry per collected item. It returns false, showing no menu, when addMenuItem was never
	 * called.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // ActionBar is reached through reflection because it exists only from API 11; on
                // older devices the lookup throws and is only logged.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
            }
        catch (Exception e) {
            e.printStackTrace();
            }
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				// Through reflection for the same API 11 reason; asks for the item to appear in the
				// action bar.
				MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so an item whose event name is mnuOpen
			// raises mnuopen_click, in line with the lowercase names used in the other raiseEvent
			// calls.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home item is routed to activity_actionbarhomeclick and marked handled; every other
        // item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    /**
     * Focus changes are forwarded only when the sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Each entry gets its own listener holding its lowercased event name. A click raises that name
	 * plus _click with the item title as sender and always reports the click handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return astlahat.class;
	}
	/**
	 * Without an activity_keypress sub, every key goes straight to super. With one, Back on API 18
	 * and above is consumed at once and handled on a later handler pass; other keys are handled
	 * inline and fall through to super when the sub returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
        	if (keyCode == KeyEvent.KEYCODE_BACK &&
        			android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				// The sub's answer for Back is acted on later in HandleKeyDelayed.run, and
				// onKeyDown has already returned true.
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// For example, _activity_keypress returns false for a volume key, runDirectly
				// returns false, and the key reaches super.onKeyDown.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
        if (res)
           return true;
			}
    	}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and turns its answer into the key outcome. Null or true means
	 * consumed; false with Back finishes the activity; false with any other key returns false.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result is treated the same as true, so the key counts as consumed.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Uses the same cached-lookup pattern as onKeyDown; a null or true answer from activity_keyup
     * consumes the key.
     */
    @Override 
	 public boolean onKeyUp(int keyCode, KeyEvent event)  {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so later getIntent calls return it rather than the one that started
	 * the activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
	}
    /**
     * Dismisses any open message box, raises activity_pause with whether the activity is
     * finishing, and marks the process paused. A paused-but-not-finishing instance is kept in
     * previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (astlahat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent cleared, a queued ResumeMessage or WaitForLayout for this instance does
        // nothing until onResume sets it again.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whichever instance it pointed at.
		previousOne = null;
	}
    /**
     * Resume is posted rather than raised inline. On first creation afterFirstLayout raises resume
     * itself, which is why the post is skipped while activityBA is null.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on first activity create
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);        
        }
	}
    /**
     * Holds the activity weakly so a queued message does not keep a closed instance alive. run
     * does nothing if that instance was paused or replaced before the message ran.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity); 
        }
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (astlahat) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Every result is handed to processBA, and super is not called.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raising globals runs _globals, which gives mostCurrent a fresh set of empty wrappers for
	 * each new instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Loads the class named main in the app package by reflection and calls its static
	 * initializeProcessGlobals. Any failure, such as the class or method not being found, is
	 * rethrown and stops creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public Common __c = null;
/**
 * These instance fields stay null until _globals assigns new wrapper objects, which happens before
 * activity_create.
 */
public ScrollViewWrapper _scrollview1 = null;
public SQL _sql1 = null;
public SQL.CursorWrapper _cursor1 = null;
/**
 * A running y offset in pixels shared by the three list builders and _showdetail; each resets it
 * on entry, so only the most recent caller's value means anything.
 */
public static int _panelheight = 0;
public TypefaceWrapper _myfont = null;
/**
 * Set in _activity_create and used as a divisor in every text size. For example, 5%x on a 1080 px
 * wide screen is 54 px, and with a scale of 3 that gives a text size of 18.
 */
public static float _scale = 0f;
/**
 * Holds the last height computed by _fittext.
 */
public static float _textheight = 0f;
public EditTextWrapper _edittext1 = null;
public IME _im = null;
public ImageViewWrapper _imageview1 = null;
public LabelWrapper _label1 = null;
public PanelWrapper _panel2 = null;
public ScrollViewWrapper _scrollview2 = null;
public PanelWrapper _panel1 = null;
public main _main = null;
public faherst _faherst = null;
public matalb _matalb = null;
public about _about = null;
/**
 * Loads the layout, colours the search box, prepares the IME for hiding the keyboard, loads the
 * list font and opens ah.db. It then fills scrollview1 with the list chosen by main._listkind.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The view wrappers used below are bound to their views by this LoadLayout call, so it must come
// first.
mostCurrent._activity.LoadLayout("astlahat",mostCurrent.activityBA);
mostCurrent._edittext1.setColor(Common.Colors.RGB((int) (102),(int) (51),(int) (29)));
mostCurrent._im.Initialize("im");
// activity_create runs before activity_resume, so this is where the font used by every list label
// is loaded; _fittext and the list builders read _myfont without checking it.
mostCurrent._myfont.setObject((android.graphics.Typeface)(Common.Typeface.LoadFromAssets("byekan.ttf")));
if (Common.Not(mostCurrent._sql1.IsInitialized())) { 
// The third argument is False, so the database file in the default external folder is opened but
// not created; it must already exist there.
mostCurrent._sql1.Initialize(Common.File.getDirDefaultExternal(),"ah.db",Common.False);
 };
// Read here because every list builder divides its text sizes by _scale.
_scale = Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale;
// Values 1, 2 and 3 of main._listkind select cases 0, 1 and 2 in that order; any other value builds
// no list and leaves the cursor unset.
switch (BA.switchObjectToInt(main._listkind,1,2,3)) {
// Table mo, shown by _listsites, which reads the name, web and phon columns.
case 0: {
mostCurrent._label1.setVisible(Common.False);
mostCurrent._imageview1.setVisible(Common.True);
mostCurrent._cursor1.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT * FROM mo ")));
_listsites();
 break;}
// Table ast, shown by _listterms; this is the only case that shows label1 and hides imageview1.
case 1: {
mostCurrent._label1.setVisible(Common.True);
mostCurrent._imageview1.setVisible(Common.False);
mostCurrent._cursor1.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT * FROM ast ")));
_listterms();
 break;}
// Table manabe, shown by _listtitles, whose rows open the detail view.
case 2: {
mostCurrent._label1.setVisible(Common.False);
mostCurrent._imageview1.setVisible(Common.True);
mostCurrent._cursor1.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT * FROM manabe ")));
_listtitles();
 break; }
}
;
return "";
}
/**
 * Back while the detail view is showing slides both panels back over 400 ms and keeps the activity
 * open; Back on the list finishes it. Returning true for Back stops HandleKeyDelayed from
 * finishing again, and false lets other keys take their default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
// _pnltest_click moves panel1 to exactly minus 100%x. On a 1080 px wide screen this test is
// panel1.left == -1080, meaning the detail view is in front.
if (mostCurrent._panel1.getLeft()==-Common.PerXToCurrent(100,mostCurrent.activityBA)) { 
mostCurrent._panel1.SetLayoutAnimated((int) (400),(int) (0),(int) (0),Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._panel2.SetLayoutAnimated((int) (400),Common.PerXToCurrent(100,mostCurrent.activityBA),(int) (0),Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA));
 }else {
mostCurrent._activity.Finish();
 };
return true;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Styles the label, measures the wrapped text height, sets the line spacing, scales the height by
 * the line-height ratio, and sets and returns the label height.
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
// Measured after the typeface and size are set above, so the height reflects the font actually
// drawn.
_textheight = (float) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),_text));
_rf.Target = (Object)(_label.getObject());
float _orig = (float) (BA.ObjectToNumber(_rf.RunMethod("getLineHeight")));
_rf.Target = (Object)(_label.getObject());
_rf.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_rf.Target = (Object)(_label.getObject());
// scale the measured height by how much the line height grew with the new spacing
_textheight = (float) ((double) ((float) BA.ObjectToNumber(_rf.RunMethod("getLineHeight"))*_textheight)/_orig);
// For a 100 px measured height with the line height going from 40 to 60, _textheight becomes 150,
// and the label gets 5 dip more than that.
_label.setHeight((int) (_textheight+Common.DipToCurrent(5)));
return _textheight;
}

public static String  _edittext1_enterpressed() throws Exception{
// The Enter key searches without the empty-text check that _imageview_serch_click makes.
_serch();
return "";
}
/**
 * Runs for each new instance and replaces every instance wrapper with a new, unbound one.
 */
public static String  _globals() throws Exception{
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_panelheight = 0;
mostCurrent._myfont = new TypefaceWrapper();
_scale = 0f;
_textheight = 0f;
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._im = new IME();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._scrollview2 = new ScrollViewWrapper();
mostCurrent._panel1 = new PanelWrapper();
return "";
}
public static String  _imageview_serch_click() throws Exception{
// An empty box shows a toast instead of searching.
if ((mostCurrent._edittext1.getText()).equals("") == false) { 
_serch();
 }else {
Common.ToastMessageShow("\u0648\u0627\u0698\u0647 \u0627\u06cc \u0628\u0631\u0627\u06cc \u062c\u0633\u062a\u062c\u0648 \u0648\u0627\u0631\u062f \u062a\u06a9\u0631\u062f\u06cc\u062f",Common.False);
 };
return "";
}
/**
 * Moves the cursor to the tapped row, clears the old detail views, and slides the list out to the
 * left and the detail panel in over 400 ms. It then builds the detail for that row.
 */
public static String  _pnltest_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
// The tag holds the row index set in _listtitles, so the cursor is moved to that row before
// _showdetail reads titr and matn; it only points at the right row while the cursor still holds
// the same query.
mostCurrent._cursor1.setPosition((int) (BA.ObjectToNumber(_pnl.getTag())));
// Earlier detail views are removed so _showdetail starts from an empty panel.
mostCurrent._scrollview2.getPanel().RemoveAllViews();
mostCurrent._panel1.SetLayoutAnimated((int) (400),(int) (-Common.PerXToCurrent(100,mostCurrent.activityBA)),(int) (0),Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._panel2.SetLayoutAnimated((int) (400),(int) (0),(int) (0),Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA));
_showdetail();
return "";
}
/**
 * Shares the tapped row's text through the standard SEND intent as plain text.
 */
public static String  _pnltest1_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("text/plain");
// The tag holds the title and text joined by CRLF, set in _listterms, and is shared as plain text
// through a chooser.
_i.PutExtra("android.intent.extra.TEXT",_pnl.getTag());
_i.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u06af\u0630\u0627\u0631\u064a\u062f");
Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
return "";
}
public static String  _pnltest2_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _i = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_i = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// The tag holds the web column value set in _listsites.
Common.StartActivity(mostCurrent.activityBA,_i.OpenBrowser("http://"+BA.ObjectToString(_pnl.getTag())));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Adds one panel per ast row, each with its title, its fitted body text and a 1 px separator below
 * the body. _panelheight starts at 5%x and grows by each body height plus 6%x.
 */
public static String  _listterms() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _labeltest = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _i = 0;
_panelheight = (int) (Common.PerXToCurrent(5,mostCurrent.activityBA));
{
final int step21 = 1;
// With zero rows the limit is -1, so the loop body never runs and the scroll panel height becomes
// 5%x plus 16%x.
final int limit21 = (int) (mostCurrent._cursor1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit21 ;_i = _i + step21 ) {
// Rows are read in order from 0, and the row index is also the panel's position in the list.
mostCurrent._cursor1.setPosition(_i);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_labeltest = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_p.Initialize(mostCurrent.activityBA,"pnlTest1");
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_panelheight,(int) (Common.PerXToCurrent(100,mostCurrent.activityBA)),Common.DipToCurrent((int) (80)));
// This tag is what _pnltest1_click shares.
_p.setTag(BA.ObjectToString((mostCurrent._cursor1.GetString("titr")+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._cursor1.GetString("matn"))));
_labeltest.Initialize(mostCurrent.activityBA,"lblTest");
_p.AddView((android.view.View)(_labeltest.getObject()),Common.PerXToCurrent(1,mostCurrent.activityBA),Common.PerXToCurrent(1,mostCurrent.activityBA),Common.PerXToCurrent(98,mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
_labeltest.setTextSize((float) (Common.PerXToCurrent(5,mostCurrent.activityBA)/(double)_scale));
_labeltest.setTextColor(Common.Colors.Yellow);
_labeltest.setText((Object)(mostCurrent._cursor1.GetString("titr")+":"));
_labeltest.setGravity(Common.Gravity.RIGHT);
_labeltest.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
_lbl.Initialize(mostCurrent.activityBA,"lblTest");
_p.AddView((android.view.View)(_lbl.getObject()),Common.PerXToCurrent(1,mostCurrent.activityBA),Common.DipToCurrent((int) (34)),Common.PerXToCurrent(98,mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
_lbl.setTextSize((float) (Common.PerXToCurrent(5,mostCurrent.activityBA)/(double)_scale));
_lbl.setTextColor(Common.Colors.White);
_lbl.setText((Object)(mostCurrent._cursor1.GetString("matn")));
// _fittext resizes _lbl, so getHeight on the next line reads the fitted height. For a 1000 px wide
// screen with 5%x at 50 and a body of 120 px, the next row starts at 50 + 120 + 60 = 230.
_fittext(mostCurrent._cursor1.GetString("matn"),_lbl);
_panelheight = (int) (_panelheight+_lbl.getHeight()+Common.PerXToCurrent(6,mostCurrent.activityBA));
// Initializing the wrapper again makes a new label for the separator; the title label added
// earlier stays in the panel.
_labeltest.Initialize(mostCurrent.activityBA,"lblTest2");
_p.AddView((android.view.View)(_labeltest.getObject()),(int) (0),(int) (_lbl.getHeight()+Common.PerXToCurrent(6,mostCurrent.activityBA)),Common.PerXToCurrent(100,mostCurrent.activityBA),Common.DipToCurrent((int) (1)));
_labeltest.setColor(Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255)));
_p.setHeight(_panelheight);
 }
};
// Leaves 16%x of extra space below the last row.
mostCurrent._scrollview1.getPanel().setHeight((int) (_panelheight+Common.PerXToCurrent(16,mostCurrent.activityBA)));
return "";
}
/**
 * Fixed 80 dip rows starting at 11%x, each showing the name, the web column on the left, the phon
 * column on the right and a separator at 79 dip. For 3 rows with 11%x at 110 px and 80 dip at 240
 * px, the rows start at 110, 350 and 590, and the panel height becomes 830.
 */
public static String  _listsites() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _labeltest = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _i = 0;
_panelheight = (int) (Common.PerXToCurrent(11,mostCurrent.activityBA));
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._cursor1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
mostCurrent._cursor1.setPosition(_i);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_labeltest = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_p.Initialize(mostCurrent.activityBA,"pnlTest2");
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_panelheight,(int) (Common.PerXToCurrent(100,mostCurrent.activityBA)),Common.DipToCurrent((int) (80)));
// This tag is what _pnltest2_click opens in the browser.
_p.setTag(BA.ObjectToString(mostCurrent._cursor1.GetString("web")));
_labeltest.Initialize(mostCurrent.activityBA,"lblTest");
_p.AddView((android.view.View)(_labeltest.getObject()),(int) (0),Common.DipToCurrent((int) (8)),(int) (Common.PerXToCurrent(99,mostCurrent.activityBA)),Common.DipToCurrent((int) (50)));
_labeltest.setTextSize((float) (Common.PerXToCurrent(5,mostCurrent.activityBA)/(double)_scale));
_labeltest.setTextColor(Common.Colors.White);
_labeltest.setText((Object)(mostCurrent._cursor1.GetString("name")));
_labeltest.setGravity(Common.Gravity.RIGHT);
_labeltest.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
_lbl.Initialize(mostCurrent.activityBA,"lblTest");
_p.AddView((android.view.View)(_lbl.getObject()),Common.PerXToCurrent(1,mostCurrent.activityBA),Common.DipToCurrent((int) (54)),(int) (Common.PerXToCurrent(99,mostCurrent.activityBA)),Common.DipToCurrent((int) (50)));
_lbl.setTextSize((float) (Common.PerXToCurrent(3.5f,mostCurrent.activityBA)/(double)_scale));
_lbl.setTextColor(Common.Colors.Yellow);
_lbl.setText((Object)(mostCurrent._cursor1.GetString("web")));
_lbl.setGravity(Common.Gravity.LEFT);
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
// The same wrapper is reinitialized to add another label. The web and phon values share the line
// at 54 dip, one aligned left and the other right.
_lbl.Initialize(mostCurrent.activityBA,"lblTest");
_p.AddView((android.view.View)(_lbl.getObject()),(int) (0),Common.DipToCurrent((int) (54)),(int) (Common.PerXToCurrent(99,mostCurrent.activityBA)),Common.DipToCurrent((int) (50)));
_lbl.setTextSize((float) (Common.PerXToCurrent(3.5f,mostCurrent.activityBA)/(double)_scale));
_lbl.setTextColor(Common.Colors.RGB((int) (250),(int) (209),(int) (161)));
_lbl.setText((Object)(mostCurrent._cursor1.GetString("phon")));
_lbl.setGravity(Common.Gravity.RIGHT);
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
_lbl.Initialize(mostCurrent.activityBA,"lblTest2");
_p.AddView((android.view.View)(_lbl.getObject()),(int) (0),Common.DipToCurrent((int) (79)),(int) (Common.PerXToCurrent(100,mostCurrent.activityBA)),Common.DipToCurrent((int) (1)));
_lbl.setColor(Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255)));
_panelheight = (int) (_panelheight+Common.DipToCurrent((int) (80)));
 }
};
mostCurrent._scrollview1.getPanel().setHeight(_panelheight);
return "";
}
/**
 * Fixed 80 dip rows starting at 11%x, each with its title and a separator. A tap on a row runs
 * _pnltest_click.
 */
public static String  _listtitles() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _labeltest = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _i = 0;
_panelheight = (int) (Common.PerXToCurrent(11,mostCurrent.activityBA));
{
final int step21 = 1;
final int limit21 = (int) (mostCurrent._cursor1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit21 ;_i = _i + step21 ) {
mostCurrent._cursor1.setPosition(_i);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_labeltest = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_p.Initialize(mostCurrent.activityBA,"pnlTest");
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_panelheight,(int) (Common.PerXToCurrent(100,mostCurrent.activityBA)),Common.DipToCurrent((int) (80)));
// The tag is the loop index, which equals the cursor row because rows are visited from 0 in order.
_p.setTag((Object)(_i));
_labeltest.Initialize(mostCurrent.activityBA,"lblTest");
_p.AddView((android.view.View)(_labeltest.getObject()),(int) (0),Common.DipToCurrent((int) (28)),(int) (Common.PerXToCurrent(99,mostCurrent.activityBA)),Common.DipToCurrent((int) (50)));
_labeltest.setTextSize((float) (Common.PerXToCurrent(5,mostCurrent.activityBA)/(double)_scale));
_labeltest.setTextColor(Common.Colors.White);
_labeltest.setText((Object)(mostCurrent._cursor1.GetString("titr")));
_labeltest.setGravity(Common.Gravity.RIGHT);
_labeltest.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
_lbl.Initialize(mostCurrent.activityBA,"lblTest2");
_p.AddView((android.view.View)(_lbl.getObject()),(int) (0),Common.DipToCurrent((int) (79)),(int) (Common.PerXToCurrent(100,mostCurrent.activityBA)),Common.DipToCurrent((int) (1)));
_lbl.setColor(Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255)));
_panelheight = (int) (_panelheight+Common.DipToCurrent((int) (80)));
 }
};
mostCurrent._scrollview1.getPanel().setHeight(_panelheight);
return "";
}
/**
 * Builds the detail for the row the cursor currently points at: a centred title and the fitted
 * body text, inside one panel on scrollview2.
 */
public static String  _showdetail() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
_panelheight = (int) (Common.PerXToCurrent(3,mostCurrent.activityBA));
_panl = new anywheresoftware.b4a.objects.PanelWrapper();
_panl.Initialize(mostCurrent.activityBA,"panl");
mostCurrent._scrollview2.getPanel().AddView((android.view.View)(_panl.getObject()),Common.PerXToCurrent(1,mostCurrent.activityBA),_panelheight,Common.PerXToCurrent(98,mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"leb1");
_panl.AddView((android.view.View)(_lbl.getObject()),(int) (0),Common.PerXToCurrent(4,mostCurrent.activityBA),Common.PerXToCurrent(98,mostCurrent.activityBA),Common.PerXToCurrent(8,mostCurrent.activityBA));
// The colour and gravity set after this call replace the white colour and right gravity that
// _fittext applies.
_fittext(mostCurrent._cursor1.GetString("titr"),_lbl);
// The title always takes a fixed 10%x, whatever height _fittext gave it.
_panelheight = (int) (_panelheight+Common.PerXToCurrent(10,mostCurrent.activityBA));
_lbl.setTextColor(Common.Colors.RGB((int) (226),(int) (183),(int) (35)));
_lbl.setGravity(Common.Gravity.CENTER);
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(mostCurrent.activityBA,"leb1");
_panl.AddView((android.view.View)(_label.getObject()),(int) (0),_panelheight,Common.PerXToCurrent(98,mostCurrent.activityBA),Common.PerXToCurrent(8,mostCurrent.activityBA));
_fittext(mostCurrent._cursor1.GetString("matn"),_label);
// The panel grows by the fitted body height plus 3%x.
_panelheight = (int) (_panelheight+_label.getHeight()+Common.PerXToCurrent(3,mostCurrent.activityBA));
_label.setTextColor(Common.Colors.White);
_panl.setHeight(_panelheight);
// The scroll panel gets 13%x plus 16%x of space beyond the content panel.
mostCurrent._scrollview2.getPanel().setHeight((int) (_panelheight+Common.PerXToCurrent(13,mostCurrent.activityBA)+Common.PerXToCurrent(16,mostCurrent.activityBA)));
return "";
}
/**
 * Searches ast for the box text in titr or matn. The pattern is bound through the ? placeholders,
 * and any % or _ typed by the user still acts as a wildcard. Empty text gives the pattern %%,
 * which matches every row whose titr or matn is not null.
 */
public static String  _serch() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _found = null;
String _pattern = "%"+mostCurrent._edittext1.getText()+"%";
_found = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_found.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery2("SELECT * FROM ast WHERE titr LIKE ? OR matn LIKE ?",new String[]{_pattern,_pattern})));
// The list and the cursor its rows read are replaced only when rows were found; otherwise both stay
// and a toast is shown.
if (_found.getRowCount()!=0) { 
// The old cursor is closed before being replaced. A match is always shown with _listterms,
// whichever list was on screen.
mostCurrent._cursor1.Close();
mostCurrent._cursor1 = _found;
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_listterms();
 }else {
_found.Close();
Common.ToastMessageShow("\u0645\u0648\u0631\u062f\u06cc \u0628\u0631\u06cc \u062c\u0648\u0633\u062a\u062c\u0648 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f",Common.False);
 };
// The box is cleared and the keyboard hidden whether or not anything was found.
mostCurrent._edittext1.setText((Object)(""));
mostCurrent._im.HideKeyboard(mostCurrent.activityBA);
return "";
}

/**
 * Repeats every 5 ms until the current instance's layout has a width. It then stores the measured
 * size in the layout params and runs afterFirstLayout once; it stops early if that has already
 * happened or no instance is current.
 */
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
				// The measured height and width are written into the layout params, fixing the
				// layout at that size.
				mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
				mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
				afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
			}
		}
	}
}
