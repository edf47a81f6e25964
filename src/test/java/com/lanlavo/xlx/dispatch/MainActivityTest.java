/*
 * Drives the main screen against the local dispatch server: the two order tabs, their paging, the
 * empty and error states, opening an order from a row, and leaving with the back key. Each test
 * builds MainActivity, then polls with waitFor until the asynchronous HTTP replies have reached
 * the lists.
 */
package com.lanlavo.xlx.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorverix.xlx.dispatch.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends ServerTest {

    private static OrderFragment fragment(MainActivity activity, int tab) {
        // FragmentPagerAdapter tags each page fragment as android:switcher:<pager id>:<position>,
        // so this finds a tab's fragment by its index.
        return (OrderFragment) activity.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.fragment_tabcommon_viewPager + ":" + tab);
    }

    private static ListView list(MainActivity activity, int tab) {
        return fragment(activity, tab).lv;
    }

    private static String rowText(ListAdapter rows, int position) {
        // Inflates a fresh row and joins the text of its direct children with spaces; every child
        // is expected to be a TextView.
        ViewGroup row = (ViewGroup) rows.getView(position, null, null);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            text.append(i == 0 ? "" : " ").append(((TextView) row.getChildAt(i)).getText());
        }
        return text.toString();
    }

    /** The start (README): both tabs with their rows, printed. */
    @Test
    public void start() throws Exception {
        // Saved before the activity starts, so the first requests already carry this member.
        saveUser("M001", "p001");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup tabs = activity.findViewById(R.id.fragment_tacommon_indicator);
        for (int tab = 0; tab < 2; tab++) {
            ListAdapter rows = rows(list(activity, tab));
            waitFor(() -> !rows.isEmpty());
            System.out.println(((TextView) tabs.getChildAt(tab)).getText());
            for (int i = 0; i < rows.getCount(); i++) {
                System.out.println("  " + rowText(rows, i));
            }
        }
        assertEquals("我的接单", ((TextView) tabs.getChildAt(0)).getText());
        assertEquals("全部订单", ((TextView) tabs.getChildAt(1)).getText());
        // With that member saved, the server returns four orders taken by them for tab 0.
        assertEquals(4, rows(list(activity, 0)).getCount());
        String newest = rowText(rows(list(activity, 1)), 0);
        assertTrue(newest, newest.startsWith("订单号：DD202612012 ￥73.0 "));
        assertTrue(newest, newest.endsWith(" 接收人：孙丽 tell:13800000012 学府路12号楼318"));
    }

    @Test
    public void allOrdersLoadMoreAndRefresh() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        OrderFragment fragment = fragment(activity, 1);
        ListAdapter rows = rows(fragment.lv);
        // Ten is one full page; the pull-up then adds the remaining two orders, and row 11, the
        // last, is the oldest.
        waitFor(() -> rows.getCount() == 10);
        // The handlers ignore their view argument, so null is enough.
        fragment.onPullUpToRefresh(null);
        waitFor(() -> rows.getCount() == 12);
        assertEquals("订单号：DD202612001", ((TextView) rows.getView(11, null, null)
                .findViewById(R.id.tv_dispatch_no)).getText());
        // Pull-down reloads page 1, which clears the list back to ten rows.
        fragment.onPullDownToRefresh(null);
        waitFor(() -> rows.getCount() == 10);
    }

    @Test
    public void myOrdersWithoutUserAreEmpty_noServerIsAnError() throws Exception {
        ListView mine = list(Robolectric.setupActivity(MainActivity.class), 0);
        // No user is saved here, so no member matches and tab 0 shows the empty text.
        waitFor(() -> emptyText(mine).equals("暂无数据"));
        // With the server gone, the request fails and onFailure shows the error state.
        server.stop();
        ListView all = list(Robolectric.setupActivity(MainActivity.class), 1);
        waitFor(() -> emptyText(all).startsWith("加载失败"));
    }

    @Test
    public void rowClickOpensItsOrder() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView lv = list(activity, 1);
        waitFor(() -> !rows(lv).isEmpty());
        // The position passed counts header views, so this is the first order row, the newest.
        lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DD202612012", next.getStringExtra(OrderInfoActivity.ORDER_NO));
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed and only warns; the second, right after, finishes the
        // activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
