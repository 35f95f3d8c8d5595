/*
 * Shows the wallet total from the wallet reply in MyCenterView's wallet label; a failed request or
 * nonzero result leaves it unchanged.
 */
package com.in.design.activity.view;

import com.in.design.bean.Walle;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.text.DecimalFormat;

class WalletCallBack extends RequestCallBack<String> {
		
		final MyCenterView owner;

		WalletCallBack(MyCenterView owner) {
			super();
			this.owner = owner;
		}

		@Override
		public void onFailure(HttpException error, String msg) {
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			Walle walle = ResponseParser.parseWalle(responseInfo.result);
			if(walle!=null && walle.getResult()==0){
					// The pattern always gives two decimals and at least one integer digit, e.g.
					// 3.5 becomes 3.50 and 0.126 becomes 0.13, then a fixed suffix follows.
					DecimalFormat df   = new DecimalFormat("######0.00");   
						owner.tvWallet.setText(df.format(walle.getAllWallet()) + "\u5143");
			}
		}
}
