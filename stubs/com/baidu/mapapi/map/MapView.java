// Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served by Maven Central: draws nothing.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ZoomControls;

/**
 * A plain FrameLayout whose children stand where the map SDK puts them: 0 the map surface, 1 the
 * logo, 2 the zoom controls, 3 the scale bar.
 */
public class MapView extends FrameLayout {
	private final BaiduMap map = new BaiduMap();

	public MapView(Context context) {
		this(context, null);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The children are blank views and nothing is rendered, while the SDK draws the map; the
		// lifecycle calls below do nothing.
		addView(new View(context));
		addView(new ImageView(context));
		addView(new ZoomControls(context));
		addView(new View(context));
	}

	public BaiduMap getMap() {
		return map;
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
	}
}
