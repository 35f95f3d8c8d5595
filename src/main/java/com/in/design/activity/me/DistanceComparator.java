/*
 * Orders addresses nearest first by their stored distance.
 */
package com.in.design.activity.me;

import com.in.design.bean.AddressList;

import java.util.Comparator;

class DistanceComparator implements Comparator<AddressList> {

	final FujinfuwudianActivity activity;

	DistanceComparator(final FujinfuwudianActivity activity) {
		this.activity = activity;
	}

	/**
	 * The difference is cut to an int, so distances of 3.7 and 3.2 compare as equal.
	 */
	@Override
	public int compare(AddressList lhs, AddressList rhs) {
		// 按距离由近到远排序
		return (int) (lhs.getDistance() - rhs.getDistance());
	}
}
