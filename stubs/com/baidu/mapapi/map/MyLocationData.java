// Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served by Maven Central: draws nothing.
package com.baidu.mapapi.map;

public class MyLocationData {
	MyLocationData() {
	}

	public static class Builder {
		/**
		 * Every value is dropped, and build() keeps none of them.
		 */
		public Builder latitude(double latitude) {
			return this;
		}

		public Builder longitude(double longitude) {
			return this;
		}

		public Builder accuracy(float accuracy) {
			return this;
		}

		public Builder direction(float direction) {
			return this;
		}

		public MyLocationData build() {
			return new MyLocationData();
		}
	}
}
