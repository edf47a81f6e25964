/*
 * Shows one paged list of dispatch orders, chosen by the type argument that getInstance stores.
 * load asks the server for a page using the member's default parameters. On reply it either
 * replaces the shared list (page 1) or appends to it, then notifies the adapter that renders that
 * same list. Pull-down reloads page 1, pull-up asks for the page after the last one loaded, and a
 * row tap opens that order's details.
 */
package com.lanlavo.xlx.dispatch;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dorverix.xlx.dispatch.R;
import com.lanlavo.xlx.adapter.DispatchListAdapter;
import com.lanlavo.xlx.bean.BaseEntity;
import com.lanlavo.xlx.bean.DispatchInfo;
import com.lanlavo.xlx.bean.DispatchInfoResult;
import com.lanlavo.xlx.utils.MyConstans;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送订单列表（0：我的接单，1：全部订单）
 */
public class OrderFragment extends BaseListviewFragement {

	private int type;
	/**
	 * Number of the last page stored in list; it starts at 1 because onCreateView loads page 1.
	 */
	private int page = 1;
	private PullToRefreshListView pv;
	/**
	 * The adapter holds this same list, so the list is changed in place and never reassigned.
	 */
	private List<DispatchInfo> list = new ArrayList<>();
	private DispatchListAdapter adapter;

	public static OrderFragment getInstance(int type) {
		OrderFragment fragment = new OrderFragment();
		Bundle args = new Bundle();
		args.putInt("type", type);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Set only through getInstance; a fragment made without arguments fails here.
		type = getArguments().getInt("type");
		View view = inflater.inflate(R.layout.pull_list, container, false);
		pv = view.findViewById(R.id.pv);
		initPVBoth(pv);
		adapter = new DispatchListAdapter(getActivity(), R.layout.item_dispatch, list);
		lv.setAdapter(adapter);
		emptyLayout.showLoading();
		load(1);
		return view;
	}

	/**
	 * 加载第pageIndex页，第1页替换列表，其他页追加
	 */
	private void load(final int pageIndex) {
		RequestParams rp = MyApplication.getDefaultRequestParams(HttpRequest.HttpMethod.GET);
		rp.addQueryStringParameter("type", String.valueOf(type));
		rp.addQueryStringParameter("page", String.valueOf(pageIndex));
		MyApplication.getHttpUtilsInstance().send(HttpRequest.HttpMethod.GET,
				MyConstans.SERVER + MyConstans.DISPATCH_LIST, rp, new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						// Runs before the reply is checked, so the pull indicator stops on every
						// outcome.
						pv.onRefreshComplete();
						DispatchInfoResult result = BaseEntity.parseToT(responseInfo.result, DispatchInfoResult.class);
						// An unparsable reply, or one without jsondata, shows the error state and
						// leaves the list as it was.
						if (result == null || result.getJsondata() == null) {
							emptyLayout.showError();
							return;
						}
						if (pageIndex == 1) {
							list.clear();
						}
						list.addAll(result.getJsondata());
						// Example: with two pages loaded, a pull-down clears the list, keeps only
						// page 1's rows and sets page back to 1.
						page = pageIndex;
						adapter.notifyDataSetChanged();
						if (list.isEmpty()) {
							emptyLayout.showEmpty();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						pv.onRefreshComplete();
						emptyLayout.showError();
					}
				});
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		load(1);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		load(page + 1);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position counts the list's header views; getItemAtPosition maps it past them
		DispatchInfo dispatchInfo = (DispatchInfo) parent.getItemAtPosition(position);
		if (dispatchInfo != null) {
			Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
			intent.putExtra(OrderInfoActivity.ORDER_NO, dispatchInfo.getOrderNO());
			startActivity(intent);
		}
	}
}
