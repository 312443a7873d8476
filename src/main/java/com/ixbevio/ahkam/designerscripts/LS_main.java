/*
 * Stacks five labels, "label1" to "label5", in one column after the scaling pass. Every horizontal
 * bound is a percentage of the screen width, and every vertical bound is a percentage of the
 * screen height.
 */
package com.ixbevio.ahkam.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("label1").vw.setLeft((int)((15d / 100 * width)));
// The width is 85% minus 15%, or 70% of the screen, and it is the same for all five labels; width
// 1000 gives left 150 and width 700.
views.get("label1").vw.setWidth((int)((85d / 100 * width) - ((15d / 100 * width))));
// label1 spans 36–42% of height, so it is 6% tall. Each later label is 5% tall with a 2% gap above
// it. Height 2000 gives label1 top 720 and height 120, then label2 top 880 and height 100.
views.get("label1").vw.setTop((int)((36d / 100 * height)));
views.get("label1").vw.setHeight((int)((42d / 100 * height) - ((36d / 100 * height))));
views.get("label2").vw.setLeft((int)((15d / 100 * width)));
views.get("label2").vw.setWidth((int)((85d / 100 * width) - ((15d / 100 * width))));
views.get("label2").vw.setTop((int)((44d / 100 * height)));
views.get("label2").vw.setHeight((int)((49d / 100 * height) - ((44d / 100 * height))));
views.get("label3").vw.setLeft((int)((15d / 100 * width)));
views.get("label3").vw.setWidth((int)((85d / 100 * width) - ((15d / 100 * width))));
views.get("label3").vw.setTop((int)((51d / 100 * height)));
views.get("label3").vw.setHeight((int)((56d / 100 * height) - ((51d / 100 * height))));
views.get("label4").vw.setLeft((int)((15d / 100 * width)));
views.get("label4").vw.setWidth((int)((85d / 100 * width) - ((15d / 100 * width))));
views.get("label4").vw.setTop((int)((58d / 100 * height)));
views.get("label4").vw.setHeight((int)((63d / 100 * height) - ((58d / 100 * height))));
views.get("label5").vw.setLeft((int)((15d / 100 * width)));
views.get("label5").vw.setWidth((int)((85d / 100 * width) - ((15d / 100 * width))));
views.get("label5").vw.setTop((int)((65d / 100 * height)));
views.get("label5").vw.setHeight((int)((70d / 100 * height) - ((65d / 100 * height))));
}
}
