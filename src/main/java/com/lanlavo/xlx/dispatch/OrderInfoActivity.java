/*
 * Shows one order, named by the ORDER_NO intent extra: a non-selectable text header with the
 * order's fields, and its products below. load fetches the order by number and rebuilds both parts
 * on reply. Pull-down refresh calls load again.
 */
package com.lanlavo.xlx.dispatch;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dorverix.xlx.dispatch.R;
import com.lanlavo.xlx.adapter.ProductListAdapter;
import com.lanlavo.xlx.bean.BaseEntity;
import com.lanlavo.xlx.bean.OrderInfo;
import com.lanlavo.xlx.bean.OrderInfoResult;
import com.lanlavo.xlx.bean.Product;
import com.lanlavo.xlx.utils.MyConstans;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情：订单信息和产品列表
 */
public class OrderInfoActivity extends BaseListActivity {

	/**
	 * Used both as the intent extra key and as the query parameter name, so the server reads the
	 * number under the same name.
	 */
	public static final String ORDER_NO = "OrderNO";
	private String orderNO;
	private PullToRefreshListView pv;
	private TextView header;
	private List<Product> products = new ArrayList<>();
	private ProductListAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pull_list);
		orderNO = getIntent().getStringExtra(ORDER_NO);
		pv = findViewById(R.id.pv);
		initPVOnlayRefresh(pv);
		header = new TextView(this);
		header.setPadding(20, 20, 20, 20);
		// Added before setAdapter; with isSelectable false, the header is not selectable as a list
		// item.
		lv.addHeaderView(header, null, false);
		adapter = new ProductListAdapter(this, R.layout.item_product, products);
		lv.setAdapter(adapter);
		emptyLayout.showLoading();
		load();
	}

	private void load() {
		RequestParams rp = MyApplication.getDefaultRequestParams(HttpRequest.HttpMethod.GET);
		rp.addQueryStringParameter(ORDER_NO, orderNO);
		MyApplication.getHttpUtilsInstance().send(HttpRequest.HttpMethod.GET,
				MyConstans.SERVER + MyConstans.ORDER_INFO, rp, new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						pv.onRefreshComplete();
						OrderInfoResult result = BaseEntity.parseToT(responseInfo.result, OrderInfoResult.class);
						OrderInfo info = result == null ? null : result.getJsondata();
						// Cleared on every successful reply, so a refresh replaces the products
						// instead of adding to them.
						products.clear();
						// A null reply or null jsondata, as for an unknown number, leaves only the
						// number in the header and shows the empty state.
						if (info == null) {
							header.setText("订单号：" + orderNO);
							emptyLayout.showEmpty();
						} else {
							header.setText("订单号：" + orderNO
									+ "\n接收人：" + info.getRecvName()
									+ "\n电话：" + info.getRecvPhone()
									+ "\n地址：" + info.getRecvAddress()
									+ "\n总金额：￥" + info.getTotalPrice()
									+ "\n配送费：￥" + info.getPeiSongFei()
									+ "\n是否支付：" + info.getIsPayed()
									+ "\n配送者：" + info.getSendUserName()
									+ "\n配送者电话：" + info.getSendUserPhone());
							// A known order with a null product list still gets its full header,
							// but no rows.
							if (info.getAllProducts() != null) {
								products.addAll(info.getAllProducts());
							}
						}
						adapter.notifyDataSetChanged();
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// A failure leaves the header and products from any earlier load.
						pv.onRefreshComplete();
						emptyLayout.showError();
					}
				});
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		load();
	}

	/**
	 * Does nothing; this screen loads the whole order in one request.
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
