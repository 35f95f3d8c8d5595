// Stand-in for the Baidu Map SDK search module (com.baidu.mapapi.search), not served by Maven Central: results are built from the inputs.
package com.baidu.mapapi.search.route;

public class TransitRoutePlanOption {
	PlanNode from, to;
	String city;

	public TransitRoutePlanOption from(PlanNode from) {
		this.from = from;
		return this;
	}

	public TransitRoutePlanOption to(PlanNode to) {
		this.to = to;
		return this;
	}

	/**
	 * Stored, but RoutePlanSearch never reads it.
	 */
	public TransitRoutePlanOption city(String city) {
		this.city = city;
		return this;
	}
}
