/*
 * Renders each Product as one row showing the name, the quantity as "x" plus the count, and the
 * unit price with a currency sign. The color and size block is shown only when both values are
 * present and the size is not "无"; otherwise it is hidden. Rows are recycled, so getView inflates
 * the layout only when no convertView is given.
 */
package com.lanlavo.xlx.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorverix.xlx.dispatch.R;
import com.lanlavo.xlx.bean.Product;
import com.lanlavo.xlx.bean.ViewHolder;
import com.lanlavo.xlx.utils.ArrayAdapterCompat;

import java.util.List;

public class ProductListAdapter extends ArrayAdapterCompat<Product> {
	private Context context;
	private List<Product> list;
    private int resource;

	public ProductListAdapter(Context context, int resource,
			List<Product> objects) {
		super(context, resource, objects);
		this.context = context;// 上下文
		this.list = objects;// 集合
		this.resource = resource;// 布局文件
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(resource,
					parent, false);
		}
		Product pd = list.get(position);
		TextView pdName = ViewHolder.get(convertView, R.id.tv_pd_name);
		TextView pdCount = ViewHolder.get(convertView, R.id.tv_pd_count);
		TextView pdPrice = ViewHolder.get(convertView, R.id.tv_pd_price);
		TextView pdColor=ViewHolder.get(convertView, R.id.tv_color);
		TextView pdSize=ViewHolder.get(convertView, R.id.tv_size);
		RelativeLayout layoutColorSize=ViewHolder.get(convertView, R.id.layout_color_size);
		pdName.setText(pd.getProductName());
		pdCount.setText("x" + pd.getProductCount());
		pdPrice.setText("￥" + pd.getDanJia());
		// Both branches set visibility because a recycled row may carry the other state. The
		// equals check runs only after isEmpty has passed a non-empty size, so it cannot throw on
		// null. Example: color 红 with size 无 hides the block; color 红 with size L shows 颜色:红 and
		// 尺寸：L.
		if(TextUtils.isEmpty(pd.getColor())||TextUtils.isEmpty(pd.getSize())||pd.getSize().equals("无")){
			layoutColorSize.setVisibility(View.GONE);
		}else{
			layoutColorSize.setVisibility(View.VISIBLE);
			pdColor.setText("颜色:"+pd.getColor());
			pdSize.setText("尺寸："+pd.getSize());
		}
		return convertView;
	}
}
