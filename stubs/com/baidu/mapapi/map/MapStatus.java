// Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served by Maven Central: keeps what it is given, draws nothing.
package com.baidu.mapapi.map;

public class MapStatus {
	public final float zoom;

	MapStatus(float zoom) {
		this.zoom = zoom;
	}

	public static class Builder {
		private float zoom = 12f;

		public Builder zoom(float zoom) {
			this.zoom = zoom;
			return this;
		}

		public MapStatus build() {
			return new MapStatus(zoom);
		}
	}
}
