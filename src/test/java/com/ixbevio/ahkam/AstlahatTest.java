/*
 * Robolectric tests that drive astlahat through the Start helper. Each opens the screen from main
 * by tapping a label, then compares what is shown with queries run straight on the database that
 * main copied. label4 lists the mo table and a tap sends a browser intent. label2 lists ast terms
 * that are shared as text and can be narrowed by a search field. label3 lists manabe sources whose
 * detail slides in over the list. The static helpers are reused by ScreensTest.
 */
package com.ixbevio.ahkam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AstlahatTest {
    /**
     * Launches main as the launcher and taps the named label, so the returned Start has the opened
     * screen on top.
     */
    static Start openFromMain(String label) throws Exception {
        Start app = new Start();
        app.launch();
        app.step(label);
        return app;
    }

    /** The values of the first column of a query on the database that main copied. */
    static List<String> column(String query) {
        // getExternalFilesDir(null) is where main's copy of ah.db is found, as MainTest asserts.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "ah.db");
        List<String> values = new ArrayList<>();
        // Opened read-only and closed with its cursor by the try block, so the app's own
        // connection is left as it is.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor rows = db.rawQuery(query, null)) {
            while (rows.moveToNext())
                values.add(rows.getString(0));
        }
        return values;
    }

    /**
     * Texts of the visible labels and fields in drawing order, for comparing with query results.
     */
    static List<String> shown(Start app) {
        List<String> texts = new ArrayList<>();
        for (TextView text : Start.texts(app.top().getWindow().getDecorView()))
            texts.add(text.getText().toString());
        return texts;
    }

    @Test
    public void aWebsiteRowOpensTheBrowserOnItsHost() throws Exception {
        Start app = openFromMain("label4");
        List<String> webs = column("SELECT web FROM mo");
        assertTrue(shown(app).containsAll(column("SELECT name FROM mo")));
        app.step(webs.get(1));
        Intent browser = app.outside.get(0);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://" + webs.get(1), browser.getDataString());
    }

    @Test
    public void aTermRowIsSharedAsTitleAndText() throws Exception {
        Start app = openFromMain("label2");
        // Titles are listed with a trailing colon, so the expected texts are built with SQL
        // concatenation.
        List<String> titles = column("SELECT titr || ':' FROM ast");
        assertTrue(shown(app).containsAll(titles));
        app.step(titles.get(2));
        Intent chooser = app.outside.get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("text/plain", share.getType());
        // The shared text is the title, a newline (char 10), then the body.
        assertEquals(column("SELECT titr || char(10) || matn FROM ast").get(2), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theSearchKeepsTheMatchingTermsOrTellsWhyNot() throws Exception {
        Start app = openFromMain("label2");
        List<String> titles = column("SELECT titr FROM ast");
        // Typing a title and pressing Enter keeps only the matching row shown and empties the
        // field.
        app.step("edittext1=" + titles.get(1));
        List<String> found = shown(app);
        assertTrue(found.contains(titles.get(1) + ":"));
        assertFalse(found.contains(titles.get(0) + ":"));
        assertEquals("", ((TextView) app.find("edittext1")).getText().toString());

        // A term that matches nothing shows a toast and leaves the previous list in place.
        app.step("edittext1=zzz");
        assertEquals("\u0645\u0648\u0631\u062f\u06cc \u0628\u0631\u06cc \u062c\u0648\u0633\u062a\u062c\u0648 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f",
                ShadowToast.getTextOfLatestToast());
        assertEquals(found, shown(app));

        int toasts = ShadowToast.shownToastCount();
        // Tapping the search icon with the field empty shows another toast and changes nothing.
        app.step("imageview_serch");
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("\u0648\u0627\u0698\u0647 \u0627\u06cc \u0628\u0631\u0627\u06cc \u062c\u0633\u062a\u062c\u0648 \u0648\u0627\u0631\u062f \u062a\u06a9\u0631\u062f\u06cc\u062f",
                ShadowToast.getTextOfLatestToast());
        assertEquals(found, shown(app));
    }

    @Test
    public void aSourceSlidesInItsDetailAndBackSlidesItOutThenCloses() throws Exception {
        Start app = openFromMain("label3");
        astlahat screen = (astlahat) app.top();
        int width = screen.layout.getWidth();
        List<String> titles = column("SELECT titr FROM manabe");
        assertTrue(shown(app).containsAll(titles));
        // A search with no match must leave the source list shown, or the tap below would find no
        // title.
        app.step("edittext1=zzz");
        app.step(titles.get(1));
        // panel1 moves one width left and panel2 takes its place, showing only the tapped source's
        // title and body.
        assertEquals(-width, app.find("panel1").getLeft());
        assertEquals(0, app.find("panel2").getLeft());
        assertEquals(List.of(titles.get(1), column("SELECT matn FROM manabe").get(1)), shown(app));

        // The first back only slides the panels back. The second finishes the activity and main is
        // on top again.
        app.step("back");
        assertEquals(0, app.find("panel1").getLeft());
        assertEquals(width, app.find("panel2").getLeft());
        assertFalse(screen.isFinishing());

        app.step("back");
        assertTrue(screen.isFinishing());
        assertEquals(main.class, app.top().getClass());
    }
}
