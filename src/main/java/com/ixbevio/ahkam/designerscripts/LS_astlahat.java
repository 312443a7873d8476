/*
 * Lays out a header band, a search row and two scrolling areas, with nearly every vertical bound
 * taken as a percentage of the screen width rather than its height. scaleAll runs first, and the
 * setters that follow overwrite the bounds they touch. A key missing from the map makes get return
 * null, so the .vw access throws NullPointerException.
 */
package com.ixbevio.ahkam.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_astlahat{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Starting at 0% minus 2% puts label1 2% past the left and top edges; width 1000 gives a span of
// -20 to 1020 (1040 wide) and -20 to 170 tall.
views.get("label1").vw.setLeft((int)((0d / 100 * width) - (2d / 100 * width)));
views.get("label1").vw.setWidth((int)((102d / 100 * width) - ((0d / 100 * width) - (2d / 100 * width))));
views.get("label1").vw.setTop((int)((0d / 100 * width) - (2d / 100 * width)));
views.get("label1").vw.setHeight((int)((17d / 100 * width) - ((0d / 100 * width) - (2d / 100 * width))));
views.get("label2").vw.setLeft((int)((14d / 100 * width)));
views.get("label2").vw.setWidth((int)((94d / 100 * width) - ((14d / 100 * width))));
views.get("label2").vw.setTop((int)((2d / 100 * width)));
views.get("label2").vw.setHeight((int)((14d / 100 * width) - ((2d / 100 * width))));
views.get("scrollview1").vw.setTop((int)((17d / 100 * width)));
// The height is the full screen height minus the width-based top, so the bottom edge meets the
// screen bottom; width 1000 and height 2000 give top 170 and height 1830.
views.get("scrollview1").vw.setHeight((int)((100d / 100 * height) - ((17d / 100 * width))));
views.get("edittext1").vw.setLeft((int)((15d / 100 * width)));
views.get("edittext1").vw.setWidth((int)((93d / 100 * width) - ((15d / 100 * width))));
views.get("edittext1").vw.setTop((int)((3d / 100 * width)));
views.get("edittext1").vw.setHeight((int)((13d / 100 * width) - ((3d / 100 * width))));
views.get("imageview_serch").vw.setLeft((int)((3d / 100 * width)));
views.get("imageview_serch").vw.setWidth((int)((13d / 100 * width) - ((3d / 100 * width))));
views.get("imageview_serch").vw.setTop((int)((3d / 100 * width)));
views.get("imageview_serch").vw.setHeight((int)((13d / 100 * width) - ((3d / 100 * width))));
views.get("imageview1").vw.setTop((0));
views.get("imageview1").vw.setHeight((int)((26d / 100 * width) - ((0))));
views.get("imageview2").vw.setTop((0));
views.get("imageview2").vw.setHeight((int)((12d / 100 * width) - ((0))));
views.get("imageview2").vw.setLeft((0));
views.get("imageview2").vw.setWidth((int)((100d / 100 * width) - ((0))));
// A left of 100% of width puts panel2 one screen width to the right, and it is one screen width
// wide.
views.get("panel2").vw.setLeft((int)((100d / 100 * width)));
views.get("panel2").vw.setWidth((int)((200d / 100 * width) - ((100d / 100 * width))));
views.get("scrollview2").vw.setTop((int)((8d / 100 * width)));
views.get("scrollview2").vw.setHeight((int)((100d / 100 * height) - ((8d / 100 * width))));
views.get("scrollview2").vw.setLeft((0));
views.get("scrollview2").vw.setWidth((int)((100d / 100 * width) - ((0))));
}
}
