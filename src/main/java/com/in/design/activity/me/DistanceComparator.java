package com.in.design.activity.me;

import com.in.design.bean.AddressList;

import java.util.Comparator;

class DistanceComparator implements Comparator {

	final FujinfuwudianActivity activity;

	DistanceComparator(final FujinfuwudianActivity activity) {
		this.activity = activity;
	}

	/**
	 * Orders AddressList items nearest first by getDistance().
	 */
	@Override
	public int compare(Object lhs, Object rhs) {
		AddressList user0 = (AddressList) lhs;
		AddressList user1 = (AddressList) rhs;
		// 按距离由近到远排序
		return (int) (user0.getDistance() - user1.getDistance());
	}
}
