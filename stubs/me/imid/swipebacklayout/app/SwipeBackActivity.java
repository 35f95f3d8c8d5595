// Stand-in for SwipeBackLayout (me.imid.swipebacklayout), not served by Maven Central: only used as an Activity base class.
package me.imid.swipebacklayout.app;

import android.app.Activity;

public class SwipeBackActivity extends Activity {
}
