// Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served by Maven Central: draws nothing.
package com.baidu.mapapi.map;

public class MapStatus {
	MapStatus() {
	}

	public static class Builder {
		/**
		 * The zoom is dropped, and build() keeps no state.
		 */
		public Builder zoom(float zoom) {
			return this;
		}

		public MapStatus build() {
			return new MapStatus();
		}
	}
}
