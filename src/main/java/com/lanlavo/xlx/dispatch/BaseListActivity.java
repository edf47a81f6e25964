/*
 * Sets up a pull-to-refresh list screen for activities that extend this class. Each init method
 * puts the PullToRefreshListView into one pull mode and registers this activity as its refresh
 * listener. It then takes the inner ListView into lv, registers this activity as its item click
 * listener and wraps it in a new EmptyLayout. Subclasses supply the OnRefreshListener2 callbacks
 * and onItemClick, and call exactly one init method once the view has been found. A second init
 * call replaces lv and emptyLayout.
 */
package com.lanlavo.xlx.dispatch;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.kanak.emptylayout.EmptyLayout;
import com.dorverix.xlx.dispatch.R;

/**
 * 自定义类：带下拉刷新和上拉加载的界面
 * 
 * 
 */
public abstract class BaseListActivity extends BaseActivity implements
		OnRefreshListener2<ListView>, OnItemClickListener {
	public static final int LOAD = 3;
	public static final int LOAD_MORE = 4;
	public static final int REFERSH = 5;
	/**
	 * This is null until an init method runs, and each init call builds a fresh EmptyLayout over
	 * the current lv.
	 */
	public EmptyLayout emptyLayout;
	public ListView lv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	/**
	 * 下拉刷新,上拉加载都有
	 * 
	 * @param pv
	 */
	public void initPVBoth(PullToRefreshListView pv) {
		pv.setMode(Mode.BOTH);
		// This puts the view into its refreshing state straight away, before the user pulls.
		pv.setRefreshing(true);
		pv.setOnRefreshListener(this);
		// 设置标题
		initLoadingViewTittle(pv);
		// The click listener goes on the inner ListView, not the pull wrapper, so clicks reach
		// onItemClick with plain list positions.
		lv = pv.getRefreshableView();
		lv.setBackgroundColor(Color.WHITE);
		lv.setOnItemClickListener(this);
		emptyLayout = new EmptyLayout(this, lv);
	}

	/**
	 * This repeats the mode, refreshing and listener calls that initPVBoth has just made.
	 * getLoadingLayoutProxy(false, true) selects only the end (pull-up) layout, so the pull-down
	 * header keeps the library's default labels.
	 */
	private void initLoadingViewTittle(PullToRefreshListView pv_e) {
		pv_e.setMode(Mode.BOTH);
		pv_e.setRefreshing(true);
		pv_e.setOnRefreshListener(this);
		pv_e.getLoadingLayoutProxy(false, true).setPullLabel(
				getString(R.string.pull_up_to_loadmore));
		pv_e.getLoadingLayoutProxy(false, true).setRefreshingLabel(
				getString(R.string.loading));
		pv_e.getLoadingLayoutProxy(false, true).setReleaseLabel(
				getString(R.string.release_to_loadmore));
	}

	/**
	 * 只有下拉刷新
	 * 
	 * @param pv
	 */
	public void initPVOnlayRefresh(PullToRefreshListView pv) {
		// PULL_FROM_START allows only the pull-down gesture, so just the refresh callback can
		// fire.
		pv.setMode(Mode.PULL_FROM_START);
		pv.setOnRefreshListener(this);
		pv.setRefreshing(true);
		lv = pv.getRefreshableView();
		lv.setBackgroundColor(Color.WHITE);
		lv.setOnItemClickListener(this);
		emptyLayout = new EmptyLayout(this, lv);
	}


	/**
	 * 只有上拉加载
	 * 
	 * @param pv
	 */
	public void initPVOnlayMore(PullToRefreshListView pv) {
		pv.setMode(Mode.PULL_FROM_END);
		pv.setOnRefreshListener(this);
		pv.setRefreshing(true);
		// The wrapper is made focusable, also in touch mode. This is the only init method in this
		// class that does so.
		pv.setFocusable(true);
		pv.setFocusableInTouchMode(true);
		pv.getLoadingLayoutProxy(false, true).setPullLabel(
				getString(R.string.pull_up_to_loadmore));
		pv.getLoadingLayoutProxy(false, true).setRefreshingLabel(
				getString(R.string.loading));
		pv.getLoadingLayoutProxy(false, true).setReleaseLabel(
				getString(R.string.release_to_loadmore));

		lv = pv.getRefreshableView();
		lv.setBackgroundColor(Color.WHITE);
		lv.setOnItemClickListener(this);
		emptyLayout = new EmptyLayout(this, lv);
	}

	/**
	 * 没有刷新
	 * 
	 * @param pv
	 * 
	 */
	public void initPVNO(PullToRefreshListView pv) {
		// DISABLED turns off both pull gestures. The listener and refreshing state are still set,
		// and the list keeps its default background.
		pv.setMode(Mode.DISABLED);
		pv.setRefreshing(true);
		pv.setOnRefreshListener(this);
		lv = pv.getRefreshableView();
		lv.setOnItemClickListener(this);
		emptyLayout = new EmptyLayout(this, lv);
	}

	/**
	 * 上拉加载更多
	 * 
	 * @param pv
	 */
	public void initPVNoRefresh(PullToRefreshListView pv) {
		// Unlike initPVOnlayMore, this does not set the refreshing state or focus, so the subclass
		// must start the first load itself.
		pv.setMode(Mode.PULL_FROM_END);
		pv.setOnRefreshListener(this);
		pv.getLoadingLayoutProxy(false, true).setPullLabel(
				getString(R.string.pull_up_to_loadmore));
		pv.getLoadingLayoutProxy(false, true).setRefreshingLabel(
				getString(R.string.loading));
		pv.getLoadingLayoutProxy(false, true).setReleaseLabel(
				getString(R.string.release_to_loadmore));
		lv = pv.getRefreshableView();
		lv.setOnItemClickListener(this);
		emptyLayout = new EmptyLayout(this, lv);
	}

}
