/*
 * Lays out two regions side by side, one screen width each: views at 0–100% of width form the
 * first, and views at 100–200% form the second. The first stacks a header image, a row of three
 * labels over an image, a search row and a scroll view, all sized from the width. The second holds
 * a full-height scroll view, a header strip and a bottom bar of icons anchored to the screen
 * bottom. The scaling pass runs first, and the setters below overwrite the bounds they set.
 */
package com.ixbevio.ahkam.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mataleb{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel_back").vw.setLeft((0));
views.get("panel_back").vw.setWidth((int)((200d / 100 * width) - ((0))));
views.get("imageview_back").vw.setLeft((0));
views.get("imageview_back").vw.setWidth((int)((100d / 100 * width) - ((0))));
views.get("imageview_haed").vw.setLeft((int)((1d / 100 * width)));
views.get("imageview_haed").vw.setWidth((int)((99d / 100 * width) - ((1d / 100 * width))));
views.get("imageview_haed").vw.setTop((int)((1d / 100 * width)));
views.get("imageview_haed").vw.setHeight((int)((27d / 100 * width) - ((1d / 100 * width))));
views.get("scrollview1").vw.setLeft((0));
views.get("scrollview1").vw.setWidth((int)((100d / 100 * width) - ((0))));
// Everything above this scroll view is stacked at width-based offsets up to 57% of width, so the
// scroll view starts below the search row and fills the rest of the height. Its height is positive
// only while the screen height exceeds 57% of its width.
views.get("scrollview1").vw.setTop((int)((57d / 100 * width)));
views.get("scrollview1").vw.setHeight((int)((100d / 100 * height) - ((57d / 100 * width))));
views.get("imageview_model").vw.setLeft((int)((5d / 100 * width)));
views.get("imageview_model").vw.setWidth((int)((95d / 100 * width) - ((5d / 100 * width))));
views.get("imageview_model").vw.setTop((int)((27d / 100 * width)));
views.get("imageview_model").vw.setHeight((int)((42d / 100 * width) - ((27d / 100 * width))));
// label_notick, label_tick and label_kol share the band at 28–43% of width and split 5–95%
// horizontally at 33% and 66%; width 1000 gives widths 280, 330 and 290.
views.get("label_notick").vw.setLeft((int)((5d / 100 * width)));
views.get("label_notick").vw.setWidth((int)((33d / 100 * width) - ((5d / 100 * width))));
views.get("label_notick").vw.setTop((int)((28d / 100 * width)));
views.get("label_notick").vw.setHeight((int)((43d / 100 * width) - ((28d / 100 * width))));
views.get("label_tick").vw.setLeft((int)((33d / 100 * width)));
views.get("label_tick").vw.setWidth((int)((66d / 100 * width) - ((33d / 100 * width))));
views.get("label_tick").vw.setTop((int)((28d / 100 * width)));
views.get("label_tick").vw.setHeight((int)((43d / 100 * width) - ((28d / 100 * width))));
views.get("label_kol").vw.setLeft((int)((66d / 100 * width)));
views.get("label_kol").vw.setWidth((int)((95d / 100 * width) - ((66d / 100 * width))));
views.get("label_kol").vw.setTop((int)((28d / 100 * width)));
views.get("label_kol").vw.setHeight((int)((43d / 100 * width) - ((28d / 100 * width))));
views.get("label_serch").vw.setLeft((0));
views.get("label_serch").vw.setWidth((int)((100d / 100 * width) - ((0))));
views.get("label_serch").vw.setTop((int)((43d / 100 * width)));
views.get("label_serch").vw.setHeight((int)((57d / 100 * width) - ((43d / 100 * width))));
// The search text box at 15–93% by 45–55% sits inside label_backserch at 14–94% by 44–56%, which
// leaves a 1% margin on each side. The search icon takes 2–12% to its left.
views.get("edittext1").vw.setLeft((int)((15d / 100 * width)));
views.get("edittext1").vw.setWidth((int)((93d / 100 * width) - ((15d / 100 * width))));
views.get("edittext1").vw.setTop((int)((45d / 100 * width)));
views.get("edittext1").vw.setHeight((int)((55d / 100 * width) - ((45d / 100 * width))));
views.get("label_backserch").vw.setLeft((int)((14d / 100 * width)));
views.get("label_backserch").vw.setWidth((int)((94d / 100 * width) - ((14d / 100 * width))));
views.get("label_backserch").vw.setTop((int)((44d / 100 * width)));
views.get("label_backserch").vw.setHeight((int)((56d / 100 * width) - ((44d / 100 * width))));
views.get("imageview_serch").vw.setLeft((int)((2d / 100 * width)));
views.get("imageview_serch").vw.setWidth((int)((12d / 100 * width) - ((2d / 100 * width))));
views.get("imageview_serch").vw.setTop((int)((45d / 100 * width)));
views.get("imageview_serch").vw.setHeight((int)((55d / 100 * width) - ((45d / 100 * width))));
views.get("imageview_backmatlab").vw.setLeft((int)((100d / 100 * width)));
views.get("imageview_backmatlab").vw.setWidth((int)((200d / 100 * width) - ((100d / 100 * width))));
views.get("scrollview2").vw.setLeft((int)((100d / 100 * width)));
views.get("scrollview2").vw.setWidth((int)((200d / 100 * width) - ((100d / 100 * width))));
views.get("scrollview2").vw.setTop((0));
views.get("scrollview2").vw.setHeight((int)((100d / 100 * height) - ((0))));
views.get("label1").vw.setLeft((int)((99d / 100 * width)));
views.get("label1").vw.setWidth((int)((201d / 100 * width) - ((99d / 100 * width))));
// The top is the screen height minus 17% of width, and the bottom reaches 101% of height, so
// label1 overhangs the screen bottom by 1% of height. It also overhangs the second region by 1% of
// width on each side. Width 1000 and height 2000 give top 1830 and height 190.
views.get("label1").vw.setTop((int)((100d / 100 * height) - (17d / 100 * width)));
views.get("label1").vw.setHeight((int)((101d / 100 * height) - ((100d / 100 * height) - (17d / 100 * width))));
// The five bottom icons are placed symmetrically about 150% of width. imageview_shaier takes the
// middle at 143–157, imageview_prve at 130–140 mirrors imageview_next at 160–170, and
// imageview_manfi at 117–127 mirrors imageview_mosbat at 173–183.
views.get("imageview_shaier").vw.setLeft((int)((143d / 100 * width)));
views.get("imageview_shaier").vw.setWidth((int)((157d / 100 * width) - ((143d / 100 * width))));
views.get("imageview_shaier").vw.setTop((int)((100d / 100 * height) - (15d / 100 * width)));
// A top at height minus 15% of width and a bottom at height minus 1% make a square 14% of width on
// each side; width 1000 and height 2000 give top 1850 and height 140.
views.get("imageview_shaier").vw.setHeight((int)((100d / 100 * height) - (1d / 100 * width) - ((100d / 100 * height) - (15d / 100 * width))));
views.get("imageview_prve").vw.setLeft((int)((130d / 100 * width)));
views.get("imageview_prve").vw.setWidth((int)((140d / 100 * width) - ((130d / 100 * width))));
views.get("imageview_prve").vw.setTop((int)((100d / 100 * height) - (12d / 100 * width)));
// The four smaller icons each run from height minus 12% of width to height minus 2% of width. That
// makes a square 10% of width on each side, with its bottom 2% of width above the screen bottom;
// width 1000 and height 2000 give top 1880 and height 100.
views.get("imageview_prve").vw.setHeight((int)((100d / 100 * height) - (2d / 100 * width) - ((100d / 100 * height) - (12d / 100 * width))));
views.get("imageview_next").vw.setLeft((int)((160d / 100 * width)));
views.get("imageview_next").vw.setWidth((int)((170d / 100 * width) - ((160d / 100 * width))));
views.get("imageview_next").vw.setTop((int)((100d / 100 * height) - (12d / 100 * width)));
views.get("imageview_next").vw.setHeight((int)((100d / 100 * height) - (2d / 100 * width) - ((100d / 100 * height) - (12d / 100 * width))));
views.get("imageview_manfi").vw.setLeft((int)((117d / 100 * width)));
views.get("imageview_manfi").vw.setWidth((int)((127d / 100 * width) - ((117d / 100 * width))));
views.get("imageview_manfi").vw.setTop((int)((100d / 100 * height) - (12d / 100 * width)));
views.get("imageview_manfi").vw.setHeight((int)((100d / 100 * height) - (2d / 100 * width) - ((100d / 100 * height) - (12d / 100 * width))));
views.get("imageview_mosbat").vw.setLeft((int)((173d / 100 * width)));
views.get("imageview_mosbat").vw.setWidth((int)((183d / 100 * width) - ((173d / 100 * width))));
views.get("imageview_mosbat").vw.setTop((int)((100d / 100 * height) - (12d / 100 * width)));
views.get("imageview_mosbat").vw.setHeight((int)((100d / 100 * height) - (2d / 100 * width) - ((100d / 100 * height) - (12d / 100 * width))));
views.get("imageview_haed2").vw.setLeft((int)((100d / 100 * width)));
views.get("imageview_haed2").vw.setWidth((int)((200d / 100 * width) - ((100d / 100 * width))));
views.get("imageview_haed2").vw.setTop((0));
views.get("imageview_haed2").vw.setHeight((int)((12d / 100 * width) - ((0))));
}
}
