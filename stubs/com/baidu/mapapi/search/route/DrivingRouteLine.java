// Stand-in for the Baidu Map SDK search module (com.baidu.mapapi.search), not served by Maven Central: results are built from the inputs.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.List;

public class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> {
	DrivingRouteLine(RouteNode starting, RouteNode terminal, int distance, int duration, List<DrivingStep> steps) {
		super(starting, terminal, distance, duration, steps);
	}

	public static class DrivingStep {
		private final String instructions;

		DrivingStep(String instructions) {
			this.instructions = instructions;
		}

		public String getInstructions() {
			return instructions;
		}
	}
}
