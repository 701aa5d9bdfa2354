/*
 * Subclass of ViewPager that adds nothing beyond the two-argument constructor, which layout
 * inflation needs to build this view from XML.
 */
package com.dordaria.healthtips.thirdpartyfiles;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the slide view. ViewPager leaves a horizontal drag to a child whose
 * canScrollHorizontally allows it, so a zoomed TouchImageView pans until its edge, and the page
 * turns after that.
 */
public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
