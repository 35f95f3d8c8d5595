/*
 * Holds one keyword from a serialized result and exposes it through a getter only.
 */
package com.in.design.bean;

import java.io.Serializable;

public class HotKeyResult implements Serializable {
	private String keyword;

	public String getKeyword() {
		return keyword;
	}
}
