/*
 * Wraps a list of DemandList records with an int result code, which the field comment gives as 1
 * for success and 0 for failure. The list is null until set.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

public class Demand implements Serializable{

	private List<DemandList> demandList;
	
	/**
	 * 1为成功，0为失败
	 */
	private int result;

	public List<DemandList> getDemandList() {
		return demandList;
	}

	public int getResult() {
		return result;
	}

	public void setDemandList(List<DemandList> demandList) {
		this.demandList = demandList;
	}

	public void setResult(int result) {
		this.result = result;
	}
	
	
}
