/*
 * Sets the vertical bounds of "imageview1" and "scrollview1" from the screen width after scaling
 * all views; scrollview1 starts at 14% of width, inside imageview1's 0–26% band, and runs to the
 * screen bottom.
 */
package com.ixbevio.ahkam.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_faherst{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setTop((0));
views.get("imageview1").vw.setHeight((int)((26d / 100 * width) - ((0))));
views.get("scrollview1").vw.setTop((int)((14d / 100 * width)));
views.get("scrollview1").vw.setHeight((int)((100d / 100 * height) - ((14d / 100 * width))));
}
}
