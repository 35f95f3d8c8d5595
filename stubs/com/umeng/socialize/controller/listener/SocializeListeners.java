// Stand-in for the Umeng social SDK (com.umeng.socialize, obfuscated names as the app uses them), not served by Maven Central: sign-in reports cancel unless a test set an identity.
package com.umeng.socialize.controller.listener;

import android.os.Bundle;

import com.umeng.socialize.a.a_2;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class SocializeListeners {
	public interface UMAuthListener {
		/** complete */
		void a(Bundle value, SHARE_MEDIA platform);

		/** error */
		void a(a_2 error, SHARE_MEDIA platform);

		/** start */
		void a(SHARE_MEDIA platform);

		/** cancel */
		void b(SHARE_MEDIA platform);
	}

	public interface UMDataListener {
		/** start */
		void a();

		/** complete; status 200 is success */
		void a(int status, Map<String, Object> info);
	}
}
