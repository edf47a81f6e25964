/*
 * Feeds a tab indicator and its pager: each position gets a centred TextView showing the title at
 * that index, and the fragment at that index.
 */
package com.lanlavo.xlx.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

/**
 * 标签页适配器：每个标签一个标题和一个Fragment
 */
public class CommonAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
	private Context context;
	private String[] tabs;
	private List<Fragment> fragments;

	public CommonAdapter(Context context, FragmentManager fragmentManager,
			String[] tabs, List<Fragment> fragments) {
		super(fragmentManager);
		this.context = context;
		this.tabs = tabs;
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		// Only the titles set the count, so fragments needs at least tabs.length entries or
		// getFragmentForPage throws.
		return tabs.length;
	}

	@Override
	public View getViewForTab(int position, View convertView, ViewGroup container) {
		// A recycled view is assumed to be a TextView made here. Gravity and text are set on every
		// call because the view may still show another tab.
		if (convertView == null) {
			convertView = new TextView(context);
		}
		TextView tab = (TextView) convertView;
		tab.setGravity(Gravity.CENTER);
		tab.setText(tabs[position]);
		return tab;
	}

	@Override
	public Fragment getFragmentForPage(int position) {
		return fragments.get(position);
	}
}
