/*
 * Checks the scanner by feeding synthetic frames to the camera preview callback, and checks the
 * order details screen against the local dispatch server.
 */
package com.lanlavo.xlx.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorverix.xlx.dispatch.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCamera;

import java.util.Arrays;

public class ScanAndDetailsTest extends ServerTest {

    /**
     * Must equal the preview size CaptureActivity reads from the camera parameters, since it
     * builds the luminance source from that size.
     */
    private static final int WIDTH = 640, HEIGHT = 480;

    /** An NV21 preview frame: a QR code of the text, dark on white. */
    private static byte[] frame(String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        // NV21 is a full-size Y (luminance) plane followed by half as many bytes of interleaved
        // colour, hence 3/2. Only the Y plane is drawn, because the luminance source reads only
        // that plane.
        byte[] frame = new byte[WIDTH * HEIGHT * 3 / 2];
        Arrays.fill(frame, 0, WIDTH * HEIGHT, (byte) 255);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                if (code.get(x, y)) {
                    // The 400-pixel code is centred: (640 - 400) / 2 = 120 across and (480 - 400)
                    // / 2 = 40 down.
                    frame[(y + 40) * WIDTH + x + 120] = 0;
                }
            }
        }
        return frame;
    }

    @Test
    public void scannedCodeOpensItsOrder() throws Exception {
        CaptureActivity activity = Robolectric.setupActivity(CaptureActivity.class);
        ShadowCamera camera = shadowOf(activity.camera);
        // An all-black frame holds no code, so nothing is started and scanning continues.
        camera.invokePreviewCallback(new byte[WIDTH * HEIGHT * 3 / 2]);
        assertNull(shadowOf(activity).getNextStartedActivity());
        camera.invokePreviewCallback(frame("DD202612003"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DD202612003", next.getStringExtra(OrderInfoActivity.ORDER_NO));
        // The scanner closes itself after handing the number on.
        assertTrue(activity.isFinishing());
    }

    private static ListView details(String orderNO) {
        // setup() runs create, start and resume, and create is where load sends the request.
        return Robolectric.buildActivity(OrderInfoActivity.class,
                new Intent().putExtra(OrderInfoActivity.ORDER_NO, orderNO)).setup().get().lv;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsShowOrderAndProducts() throws Exception {
        ListView lv = details("DD202612002");
        ListAdapter rows = rows(lv);
        waitFor(() -> rows.getCount() == 2);
        // The wrapping adapter lists header views first; the details header is the last of them.
        String header = ((TextView) lv.getAdapter().getView(lv.getHeaderViewsCount() - 1, null, lv)).getText().toString();
        assertTrue(header, header.contains("接收人：王芳\n电话：13800000002\n地址：学府路2号楼203\n总金额：￥73.0\n配送费：￥3"));
        View shirt = rows.getView(0, null, lv);
        assertEquals("x1 ￥59.0 颜色:白色 尺寸：L", text(shirt, R.id.tv_pd_count) + " " + text(shirt, R.id.tv_pd_price)
                + " " + text(shirt, R.id.tv_color) + " " + text(shirt, R.id.tv_size));
        View bread = rows.getView(1, null, lv);
        assertEquals("x2", text(bread, R.id.tv_pd_count));
        // The second product has no colour or size, and its row hides that block.
        assertEquals(View.GONE, bread.findViewById(R.id.layout_color_size).getVisibility());
    }

    @Test
    public void unknownOrderIsEmpty() throws Exception {
        ListView lv = details("DD000");
        // The server answers an unknown number with null jsondata, which shows the empty state.
        waitFor(() -> emptyText(lv).equals("暂无数据"));
    }
}
