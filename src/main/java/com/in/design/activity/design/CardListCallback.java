/*
 * Handles the reply to PrintingListActivity's card-list request. Both outcomes hide the loading
 * view first. A failure shows the fetch-failed toast. A success parses the body and sets a new
 * CardAdapter on the list, but only when the parsed Card is non-null, its result is 0 and its card
 * list is non-null.
 */
package com.in.design.activity.design;

import android.view.View;

import com.in.design.R;
import com.in.design.adapter.CardAdapter;
import com.in.design.bean.Card;
import com.in.design.bean.CardList;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

class CardListCallback extends RequestCallBack<String> {
    final PrintingListActivity activity;

    CardListCallback(PrintingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        this.activity.loadingView.setVisibility(View.GONE);
        this.activity.showShortToast(this.activity.getResources().getString(R.string.getdata_fail));
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        this.activity.loadingView.setVisibility(View.GONE);
        Card card = ResponseParser.parseCard(responseInfo.result);
        // A null parse result or a non-zero result code leaves the list as it was and shows no
        // toast.
        if (card != null && card.getResult() == 0) {
            List<CardList> cardList = card.getData().getCardList();
            if (cardList != null) {
                this.activity.listView.setAdapter(new CardAdapter(cardList));
            }
        }
    }
}
