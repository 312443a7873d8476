/*
 * Sizes the view keyed "scrollview1" from percentages of the screen width and height, after the
 * library's scaling pass over all views.
 */
package com.ixbevio.ahkam.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_about{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("scrollview1").vw.setLeft((int)((12d / 100 * width)));
// The right edge at 88% minus the left edge at 12% gives the width; a screen width of 1000 gives
// 760.
views.get("scrollview1").vw.setWidth((int)((88d / 100 * width) - ((12d / 100 * width))));
views.get("scrollview1").vw.setTop((int)((19d / 100 * height)));
views.get("scrollview1").vw.setHeight((int)((85d / 100 * height) - ((19d / 100 * height))));
}
}
