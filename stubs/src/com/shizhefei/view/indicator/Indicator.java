/*
 * Stand-in for the tab indicator library's Indicator, which no registry serves: the calls that
 * MainActivity and IndicatorViewPager make.
 */
package com.shizhefei.view.indicator;

import com.shizhefei.view.indicator.slidebar.ColorBar;

public interface Indicator {

    void setScrollBar(ColorBar scrollBar);

    void setCurrentItem(int item);
}
