/*
 * Fills the balance screen from the wallet reply. Both outcomes hide the loading view, and failure
 * shows a toast. Success shows the formatted total and the list of wallet entries when there are
 * any.
 */
package com.in.design.activity.me;

import android.view.View;

import com.in.design.R;
import com.in.design.adapter.BalanceAdapter;
import com.in.design.bean.Walle;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.text.DecimalFormat;

class BalanceCallBack extends RequestCallBack<String> {

	final BalanceActivity activity;

	BalanceCallBack(final BalanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(final HttpException e, final String msg) {
		activity.loadingView.setVisibility(View.GONE);
		activity.showShortToast(activity.getResources().getString(R.string.getdata_fail));
	}

	@Override
	public void onSuccess(final ResponseInfo<String> response) {
	    activity.loadingView.setVisibility(View.GONE);
		final Walle walle = ResponseParser.parseWalle(response.result);
		if (walle != null) {
			if (walle.getResult() == 0) {
				// The pattern always gives two decimals, so 5 shows as "5.00" and 0.5 as "0.50".
				final DecimalFormat df = new DecimalFormat("######0.00");
				activity.walletText.setText(df.format(walle.getAllWallet()) + "元");
			}

			// The list check runs whatever the result code is, and a null or empty list hides the
			// content layout.
			if (walle.getUserWalletList() != null) {
				if (walle.getUserWalletList().size() > 0) {
					activity.contentLayout.setVisibility(View.VISIBLE);
					activity.listView.setAdapter(new BalanceAdapter(walle.getUserWalletList()));
				} else {
					activity.contentLayout.setVisibility(View.GONE);
				}
			} else {
				activity.contentLayout.setVisibility(View.GONE);
			}
		}
	}
}
