/*
 * Gives fragments that extend this class the same pull-to-refresh list setup as the activity base.
 * Each method picks a pull mode and makes this fragment the refresh and item-click listener. It
 * then stores the inner ListView in lv and an EmptyLayout over it in emptyLayout. None of these
 * methods sets the refreshing state, so the subclass must start the first load itself. gv is not
 * touched by any of these methods.
 */
package com.lanlavo.xlx.dispatch;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.kanak.emptylayout.EmptyLayout;
import com.dorverix.xlx.dispatch.R;

/**
 * This suppresses lint's API-level warnings for the whole class.
 */
@SuppressLint("NewApi")
public abstract class BaseListviewFragement extends BaseFragment implements
		OnRefreshListener2<ListView>, OnItemClickListener {
	public EmptyLayout emptyLayout;
	public ListView lv;
	public GridView gv;

	/**
	 * 下拉刷新,上拉加载
	 * 
	 * @param pv
	 */
	public void initPVBoth(PullToRefreshListView pv) {
		pv.setMode(Mode.BOTH);
		pv.setOnRefreshListener(this);
		// These labels are literal strings, not string resources, and they apply only to the end
		// (pull-up) loading layout.
		pv.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");
		pv.getLoadingLayoutProxy(false, true).setRefreshingLabel("加载中……");
		pv.getLoadingLayoutProxy(false, true).setReleaseLabel("释放加载更多");
		lv = pv.getRefreshableView();
		lv.setBackgroundColor(Color.WHITE);
		lv.setOnItemClickListener(this);
		// getActivity() returns null before the fragment is attached, so call these methods once
		// it is attached, for example from onActivityCreated.
		emptyLayout = new EmptyLayout(getActivity(), lv);

	}

	/**
	 * 只有下拉刷新
	 * 
	 * @param pv
	 */
	public void initPVOnlyRefresh(PullToRefreshListView pv) {
		pv.setMode(Mode.PULL_FROM_START);
		pv.setOnRefreshListener(this);
		lv = pv.getRefreshableView();
		lv.setBackgroundColor(Color.WHITE);
		lv.setOnItemClickListener(this);
		emptyLayout = new EmptyLayout(getActivity(), lv);

	}

	/**
	 * 只有上拉加载
	 * 
	 * @param pv
	 */
	public void initPVOnlayMore(PullToRefreshListView pv) {
		pv.setMode(Mode.PULL_FROM_END);
		pv.setOnRefreshListener(this);
		// Fragment.getString throws if the fragment is not attached, which is one more reason to
		// call these methods only after attach.
		pv.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_up_to_loadmore));
		pv.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
		pv.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_loadmore));
		lv = pv.getRefreshableView();
		lv.setBackgroundColor(Color.WHITE);
		lv.setOnItemClickListener(this);
		emptyLayout = new EmptyLayout(getActivity(), lv);

	}

	/**
	 * 没有刷新
	 * 
	 * @param pv
	 * 
	 */
	public void initPVNO(PullToRefreshListView pv) {
		// With pulling disabled, the refresh listener stays registered but no gesture can trigger
		// it.
		pv.setMode(Mode.DISABLED);
		pv.setOnRefreshListener(this);
		lv = pv.getRefreshableView();
		lv.setOnItemClickListener(this);
		emptyLayout = new EmptyLayout(getActivity(), lv);
	}
	
	/**
	 * 上拉加载更多
	 * @param pv
	 */
	public void initPVNoRefresh(PullToRefreshListView pv){
		// This matches initPVOnlayMore except that the list background is not set to white.
		pv.setMode(Mode.PULL_FROM_END);
		pv.setOnRefreshListener(this);
		pv.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_up_to_loadmore));
		pv.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
		pv.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_loadmore));
		lv = pv.getRefreshableView();
		lv.setOnItemClickListener(this);
		emptyLayout = new EmptyLayout(getActivity(), lv);
	}



}
