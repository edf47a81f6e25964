/*
 * Scans a QR code in the live camera preview and opens the order it names. onResume opens the
 * camera and asks for every preview frame. startPreview begins drawing once the surface also
 * exists. Each frame is decoded by zxing until one yields text, which becomes the order number.
 */
package com.lanlavo.xlx.dispatch;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dorverix.xlx.dispatch.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

/**
 * 扫描订单的二维码，打开订单详情
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

	/**
	 * Package-private, and null between onPause and the next onResume.
	 */
	Camera camera;
	/**
	 * Read once per resume; onPreviewFrame treats each frame as exactly this width and height.
	 */
	private Camera.Size previewSize;
	private SurfaceHolder surfaceHolder;
	private final MultiFormatReader reader = new MultiFormatReader();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		((SurfaceView) findViewById(R.id.preview_view)).getHolder().addCallback(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		camera = Camera.open();
		previewSize = camera.getParameters().getPreviewSize();
		camera.setPreviewCallback(this);
		// Either onResume or surfaceCreated may come last, so both call startPreview, and it
		// starts only when the camera and the surface are both present.
		startPreview();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The callback is cleared before release so no frame is delivered for a released camera.
		camera.setPreviewCallback(null);
		camera.release();
		camera = null;
	}

	private void startPreview() {
		if (camera != null && surfaceHolder != null) {
			try {
				camera.setPreviewDisplay(surfaceHolder);
				camera.startPreview();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceHolder = holder;
		startPreview();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		surfaceHolder = null;
	}

	/**
	 * 每一帧预览（NV21）都交给zxing解码，解出的文字就是订单号
	 */
	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, previewSize.width, previewSize.height,
				0, 0, previewSize.width, previewSize.height, false);
		try {
			Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
			// Unregistering first keeps a later frame from decoding again and opening a second
			// details screen.
			camera.setPreviewCallback(null);
			Intent intent = new Intent(this, OrderInfoActivity.class);
			intent.putExtra(OrderInfoActivity.ORDER_NO, result.getText());
			startActivity(intent);
			finish();
		} catch (NotFoundException e) {
			// 这一帧没有二维码，等下一帧
		}
	}
}
