/*
 * Handles the hot keyword reply for SearchSortView: the loading view is hidden on either outcome,
 * a failure toast follows an error, and on success up to twelve keywords become tags in the hot
 * flow layout.
 */
package com.in.design.activity.view;

import android.view.View;

import com.google.gson.Gson;
import com.in.design.R;
import com.in.design.bean.HotKey;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class HotKeyCallBack extends RequestCallBack<String> {
		
		final SearchSortView owner;

		HotKeyCallBack(SearchSortView owner) {
			super();
			this.owner = owner;
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			owner.loadingView.setVisibility(View.GONE);
			owner.showShortToast(owner.activity.getResources().getString(R.string.getdata_fail));
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			owner.loadingView.setVisibility(View.GONE);
			try {
				// The body is first reduced by ResponseParser.extractData and then decoded by
				// Gson; any exception in parsing or in the loop is printed, and tags added before
				// it stay.
				HotKey hotKey = new Gson().fromJson(ResponseParser.extractData(responseInfo.result), HotKey.class);
				if(hotKey!=null && hotKey.getResult()==0){
					// Only indices 0 to 11 become tags, so 20 keywords show the first 12, each
					// inserted at its own index.
					for (int i = 0; i < hotKey.getData().size(); i++) {
						if (i < 12) {
							owner.addTagView(hotKey.getData().get(i).getKeyword(), i, owner.hotFlowLayout);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
}
