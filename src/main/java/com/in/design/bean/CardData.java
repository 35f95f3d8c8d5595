/*
 * A serializable wrapper exposing one list of CardList items read-only.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

public class CardData implements Serializable {
	private List<CardList> cardList;

	public List<CardList> getCardList() {
		return cardList;
	}
}
