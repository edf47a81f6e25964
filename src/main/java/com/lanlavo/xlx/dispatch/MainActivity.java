/*
 * Main screen: a ViewPager with a tab indicator holding two OrderFragment pages, built with
 * indexes 0 and 1 and titled from tabs. A scan action opens CaptureActivity. The back key must be
 * pressed twice within two seconds to close the screen.
 */
package com.lanlavo.xlx.dispatch;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.dorverix.xlx.dispatch.R;
import com.lanlavo.xlx.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面（包含订单列表）
 *
 */
public class MainActivity extends BaseActivity {

    /**
     * Titles are matched to fragments by position: index 0 is the page from getInstance(0), and
     * index 1 the page from getInstance(1).
     */
    public static final String[] tabs = new String[]{"我的接单", "全部订单"};
    @ViewInject(R.id.fragment_tacommon_indicator)
    Indicator indicator;
    @ViewInject(R.id.fragment_tabcommon_viewPager)
    ViewPager viewPager;
    private IndicatorViewPager indicatorViewPager;
    private long exitTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_tab);
        // The injected indicator and viewPager fields stay null until this runs, so it must come
        // before any use of them.
        ViewUtils.inject(this);
        //指示器滑块的设置
        indicator.setScrollBar(new ColorBar(this, Color.parseColor("#f28224"), 3));
        // There are only two pages, so a limit of 2 keeps both alive and switching tabs never
        // recreates a fragment.
        viewPager.setOffscreenPageLimit(2);//要预留几个缓存开始就预留几个缓存
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(OrderFragment.getInstance(0));
        fragments.add(OrderFragment.getInstance(1));
        // CommonAdapter gets the titles and fragments as parallel lists, so both must have the
        // same length and order.
        indicatorViewPager.setAdapter(new CommonAdapter(this, getSupportFragmentManager(), tabs, fragments));
    }

    /**
     * Its public void (View) signature is the form an android:onClick layout attribute requires.
     */
    public void actionScan(View view) {
        Intent intent = new Intent(this, CaptureActivity.class);
        this.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean consume = false;// 是否拦截这个事件

        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {// 点击了返回键


            // exitTime starts at 0, so the first press always shows the hint. For example, a press
            // at 10000 ms stores 10000. A press at 11500 ms (gap 1500) then closes the screen,
            // while one at 12500 ms (gap 2500) shows the hint again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this,
                        "再按一次退出", 3000)
                        .show();
                exitTime = System.currentTimeMillis();
            } else {
                this.finish();
            }

            // Returning true stops the default back handling, which would otherwise close the
            // activity on the first press.
            consume = true; // 拦截了这个事件
        } else {

            consume = super.onKeyDown(keyCode, event);// 事件由原来的方法处理
        }

        return consume;

    }

}
