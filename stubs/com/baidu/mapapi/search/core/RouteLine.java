// Stand-in for the Baidu Map SDK search module (com.baidu.mapapi.search), not served by Maven Central: results are built from the inputs.
package com.baidu.mapapi.search.core;

import java.util.List;

public class RouteLine<T> {
	private final RouteNode starting, terminal;
	private final int distance, duration;
	private final List<T> steps;

	protected RouteLine(RouteNode starting, RouteNode terminal, int distance, int duration, List<T> steps) {
		this.starting = starting;
		this.terminal = terminal;
		this.distance = distance;
		this.duration = duration;
		this.steps = steps;
	}

	public RouteNode getStarting() {
		return starting;
	}

	public RouteNode getTerminal() {
		return terminal;
	}

	/** metres */
	public int getDistance() {
		return distance;
	}

	/** seconds */
	public int getDuration() {
		return duration;
	}

	public List<T> getAllStep() {
		return steps;
	}
}
