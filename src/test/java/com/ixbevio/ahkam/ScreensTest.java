/*
 * Tests the faherst index, the matalb article it opens and the about screen. It reuses
 * AstlahatTest's helpers to open a screen from main and to read the database. Positions are
 * checked against percentages of the layout's width or height.
 */
package com.ixbevio.ahkam;

import static com.ixbevio.ahkam.AstlahatTest.column;
import static com.ixbevio.ahkam.AstlahatTest.openFromMain;
import static com.ixbevio.ahkam.AstlahatTest.shown;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void theIndexOpensTheTappedArticle() throws Exception {
        Start app = openFromMain("label1");
        faherst index = (faherst) app.top();
        int width = index.layout.getWidth(), height = index.layout.getHeight();
        View list = app.find("scrollview1");
        // The list starts 14% of the width down and fills the rest of the height.
        assertEquals((int) (14d / 100 * width), list.getTop());
        assertEquals((int) (height - 14d / 100 * width), list.getHeight());
        List<String> titles = column("SELECT titr FROM matalb");
        // Titles appear in the query's row order, the order in which _listtitles adds them.
        assertEquals(titles, shown(app));

        // Tapping the third title must leave _pos at 2, its zero-based row index.
        app.step(titles.get(2));
        matalb article = (matalb) app.top();
        assertEquals(2, matalb._pos);
        // panel_back is twice the screen width and shifted one width left. scrollview2, at x =
        // width inside it, is therefore at screen x 0.
        assertEquals(-width, app.find("panel_back").getLeft());
        assertEquals(2 * width, app.find("panel_back").getWidth());
        assertEquals(width, app.find("scrollview2").getLeft());
        assertEquals((int) (57d / 100 * width), app.find("scrollview1").getTop());
        assertEquals(List.of(titles.get(2), column("SELECT matn FROM matalb").get(2)), shown(app));

        app.step("back");
        assertEquals(index, app.top());
    }

    @Test
    public void aboutShowsItsText() throws Exception {
        Start app = openFromMain("label5");
        about screen = (about) app.top();
        int width = screen.layout.getWidth(), height = screen.layout.getHeight();
        View text = app.find("scrollview1");
        assertEquals((int) (12d / 100 * width), text.getLeft());
        assertEquals((int) (88d / 100 * width - 12d / 100 * width), text.getWidth());
        assertEquals((int) (19d / 100 * height), text.getTop());
        assertEquals((int) (85d / 100 * height - 19d / 100 * height), text.getHeight());
        // The about layout shows exactly one visible text.
        assertEquals(1, shown(app).size());
    }
}
