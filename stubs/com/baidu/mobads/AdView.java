// Stand-in for the Baidu ad SDK's banner (an ad service, not rebuilt here): a plain solid bar of
// a fixed height that reports ready and shown once attached to a window, and a click when tapped.
package com.baidu.mobads;

import android.content.Context;
import android.view.View;

import org.json.JSONObject;

public class AdView extends View {
	private static final int HEIGHT_DP = 50;
	private AdViewListener listener;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(0xFF3366CC);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onAdClick(new JSONObject());
				}
			}
		});
	}

	public void setListener(AdViewListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Reported once the first layout is done, as a real ad arrives after the page is laid out.
		post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdReady(AdView.this);
					listener.onAdShow(new JSONObject());
				}
			}
		});
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = (int) (HEIGHT_DP * getResources().getDisplayMetrics().density);
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
	}
}
