// Stand-in for the Baidu Location SDK (com.baidu.location), not served by Maven Central: reports a position from system properties.
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);
}
