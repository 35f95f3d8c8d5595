// Stand-in for the WeChat SDK (com.tencent.mm.sdk), not served by Maven Central: WeChat is absent, so no request is sent and nothing is paid.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
	/** false: the request did not reach WeChat. */
	boolean sendReq(BaseReq req);
}
