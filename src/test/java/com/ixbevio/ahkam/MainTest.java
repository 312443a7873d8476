/*
 * Checks main's layout and navigation under Robolectric. Each of the five labels must span 15% to
 * 85% of the width, with its top and bottom at set percentages of the height. ah.db must exist in
 * the external files folder after launch. Each label must open its activity with the expected
 * _listkind, and back must return to the same main instance.
 */
package com.ixbevio.ahkam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void mainLaysOutItsLabelsCopiesTheDatabaseAndOpensEachScreen() throws Exception {
        Start app = new Start();
        app.launch();
        main screen = (main) app.top();
        int width = screen.layout.getWidth(), height = screen.layout.getHeight();
        // Percentages of the layout height. Label i+1 uses tops[i] and bottoms[i].
        int[] tops = {36, 44, 51, 58, 65}, bottoms = {42, 49, 56, 63, 70};
        for (int i = 0; i < 5; i++) {
            View label = app.find("label" + (i + 1));
            assertEquals((int) (15d / 100 * width), label.getLeft());
            // The width is the difference of the two truncated edges. At 480 px that is 408 - 72 =
            // 336.
            assertEquals((int) (85d / 100 * width) - (int) (15d / 100 * width), label.getWidth());
            assertEquals((int) (tops[i] / 100d * height), label.getTop());
            assertEquals((int) (bottoms[i] / 100d * height - tops[i] / 100d * height), label.getHeight());
        }
        assertTrue(new File(screen.getExternalFilesDir(null), "ah.db").isFile());

        Class<?>[] opens = {faherst.class, astlahat.class, astlahat.class, astlahat.class, about.class};
        int[] listkinds = {0, 2, 3, 1, 0};
        for (int i = 0; i < 5; i++) {
            // Reset before every tap, so labels that do not set _listkind are seen to leave it at
            // 0.
            main._listkind = 0;
            app.step("label" + (i + 1));
            Activity opened = app.top();
            assertEquals(opens[i], opened.getClass());
            assertEquals(listkinds[i], main._listkind);
            app.step("back");
            assertTrue(opened.isFinishing());
            assertEquals(screen, app.top());
        }
    }
}
