// Stand-in for the WeChat SDK (com.tencent.mm.sdk), not served by Maven Central: WeChat is absent, so no request is sent and nothing is paid.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
