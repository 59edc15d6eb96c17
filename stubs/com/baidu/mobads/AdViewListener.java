// Stand-in for the Baidu ad SDK's banner listener (an ad service, not rebuilt here): just the
// callbacks MainActivity implements.
package com.baidu.mobads;

import org.json.JSONObject;

public interface AdViewListener {
	void onAdReady(AdView adView);

	void onAdShow(JSONObject info);

	void onAdSwitch();

	void onAdClick(JSONObject info);

	void onAdFailed(String reason);

	void onVideoClickAd();

	void onVideoClickClose();

	void onVideoClickReplay();

	void onVideoError();

	void onVideoFinish();

	void onVideoStart();
}
