// Stand-in for the Umeng update SDK (com.umeng.update), not served by Maven Central: there is never an update.
package com.umeng.update;

/** Update listener. */
public interface l {
	/** status 1: no update. */
	void a(int status);
}
