// Stand-in for the Baidu Map SDK search module (com.baidu.mapapi.search), not served by Maven Central: results are built from the inputs.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.VehicleInfo;

import java.util.List;

public class TransitRouteLine extends RouteLine<TransitRouteLine.TransitStep> {
	TransitRouteLine(RouteNode starting, RouteNode terminal, int distance, int duration, List<TransitStep> steps) {
		super(starting, terminal, distance, duration, steps);
	}

	public static class TransitStep {
		private final TransitRouteStepType stepType;
		private final int distance;
		private final VehicleInfo vehicleInfo;
		private final String instructions;

		TransitStep(TransitRouteStepType stepType, int distance, VehicleInfo vehicleInfo, String instructions) {
			this.stepType = stepType;
			this.distance = distance;
			this.vehicleInfo = vehicleInfo;
			this.instructions = instructions;
		}

		public TransitRouteStepType getStepType() {
			return stepType;
		}

		/** metres */
		public int getDistance() {
			return distance;
		}

		public VehicleInfo getVehicleInfo() {
			return vehicleInfo;
		}

		public String getInstructions() {
			return instructions;
		}

		public enum TransitRouteStepType {
			BUSLINE, SUBWAY, WAKLING
		}
	}
}
