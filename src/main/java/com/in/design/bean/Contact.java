/*
 * A serializable holder for a list of ContactList entries. The setter stores the given list
 * without copying it.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

public class Contact implements Serializable {
	private List<ContactList> list;

	public List<ContactList> getList() {
		return list;
	}

	public void setList(List<ContactList> list) {
		this.list = list;
	}
}
