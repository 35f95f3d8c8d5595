/*
 * Wraps a list of sort strings; the getter returns the same list object the setter stored, not a
 * copy.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

public class SortBean implements Serializable {
	private List<String> sorts;

	public List<String> getSorts() {
		return sorts;
	}

	public void setSorts(List<String> sorts) {
		this.sorts = sorts;
	}
}
