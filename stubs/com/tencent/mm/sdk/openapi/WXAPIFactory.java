// Stand-in for the WeChat SDK (com.tencent.mm.sdk), not served by Maven Central: WeChat is absent, so no request is sent and nothing is paid.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {
	public static IWXAPI createWXAPI(Context context, String appId) {
		return new IWXAPI() {
			@Override
			public boolean sendReq(BaseReq req) {
				// Always false, whereas WeChat's SDK hands the request to the WeChat app.
				return false;
			}
		};
	}
}
