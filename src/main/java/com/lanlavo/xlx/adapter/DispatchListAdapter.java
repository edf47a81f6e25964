/*
 * Renders each DispatchInfo in a list as one row. getView inflates the row layout given at
 * construction when no recycled view is offered, then fills six text views from the entry at that
 * position. The order number, total and recipient fields get fixed prefixes, and the pickup time
 * goes through StringUtils.friendly_time before it is shown.
 */
package com.lanlavo.xlx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorverix.xlx.dispatch.R;
import com.lanlavo.xlx.bean.DispatchInfo;
import com.lanlavo.xlx.bean.ViewHolder;
import com.lanlavo.xlx.utils.ArrayAdapterCompat;
import com.lanlavo.xlx.utils.StringUtils;

import java.util.List;

public class DispatchListAdapter extends ArrayAdapterCompat<DispatchInfo> {
	private Context context;
	private List<DispatchInfo> list;
    private int resource;

	public DispatchListAdapter(Context context, int resource,
	 List<DispatchInfo> objects) {
		super(context, resource, objects);
		this.context=context;//上下文
		this.list=objects;//集合
		this.resource=resource;//布局文件
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A null convertView means no row is free to reuse; inflating with attachToRoot false lets
		// the parent supply layout params while leaving attachment to the list.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(resource,
					parent, false);
		}
		// Every text view below is set on every call, since a recycled row still shows the
		// previous entry's values until overwritten.
		DispatchInfo dif=list.get(position);
		TextView no=ViewHolder.get(convertView, R.id.tv_dispatch_no);
		TextView price=ViewHolder.get(convertView, R.id.tv_total_price);
		TextView time=ViewHolder.get(convertView, R.id.tv_dispatch_time);
		TextView reciveName=ViewHolder.get(convertView, R.id.tv_receive_name);
		TextView phone=ViewHolder.get(convertView, R.id.tv_receive_phone);
		TextView dispatchAddress=ViewHolder.get(convertView, R.id.tv_dispatch_address);
		no.setText("订单号："+dif.getOrderNO());
		price.setText("￥"+dif.getTotalPrice());
		time.setText(StringUtils.friendly_time(dif.getGetProductTime()));
        reciveName.setText("接收人："+dif.getRecvName());
        phone.setText("tell:"+dif.getRecvPhone());
        dispatchAddress.setText(dif.getRecvAddress());
		
		return convertView;
	}

}
