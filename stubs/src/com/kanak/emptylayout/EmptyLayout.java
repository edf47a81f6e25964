/*
 * Stand-in for the EmptyLayout library, which no registry serves: a message view set as the
 * list's empty view, telling whether the list is loading, empty or failed to load.
 */
package com.kanak.emptylayout;

import android.content.Context;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

public class EmptyLayout {

    private final TextView message;

    public EmptyLayout(Context context, ListView listView) {
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        // The app's lists are pull-to-refresh lists, whose setEmptyView places the view beside the list.
        listView.setEmptyView(message);
    }

    public void showLoading() {
        message.setText("加载中…");
    }

    public void showEmpty() {
        message.setText("暂无数据");
    }

    public void showError() {
        message.setText("加载失败，请下拉重试");
    }
}
