/*
 * Fills DraftDuigaoActivity from the draft reply. It hides the loading view and sets the title
 * from the activity's product name. On result 0 it stores the template versions on the activity
 * and shows the one at versionIndex, with status, times, change request, order code and relation.
 * Both a failed request and a parse error show the get-data-fail toast.
 */
package com.in.design.activity.design;

import android.view.View;

import com.in.design.R;
import com.in.design.bean.DesignDraft;
import com.in.design.bean.TemplateVersionList;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 加载草稿对稿的回调函数
 */
class DraftLoadCallback extends RequestCallBack<String>{

	final DraftDuigaoActivity activity;

	DraftLoadCallback(DraftDuigaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException e, String msg) {
		activity.loadingView.setVisibility(View.GONE);
		activity.showShortToast(activity.getResources().getString(R.string.getdata_fail));
	}

	@Override
	public void onSuccess(ResponseInfo<String> result) {
		activity.loadingView.setVisibility(View.GONE);
		// Concatenating with "" turns a null product name into the text null.
		activity.titleView.setText("" + activity.productName);
		try {
			DesignDraft info = ResponseParser.parseDesignDraft(result.result);// 解析草稿请求返回的数据
			if (info != null && info.getResult() == 0) {
				activity.templateVersions = info.getTemplateVersionList();
				if (activity.templateVersions != null && activity.templateVersions.size() > 0) {
					// versionIndex must lie inside the list, or this get throws and the failure
					// toast shows.
					TemplateVersionList templateVersion = activity.templateVersions.get(activity.versionIndex);
					activity.statusView.setText("" + activity.statusStr);
					activity.updateStatusView.setText("" + activity.statusStr);
					// With more than one version, the top time comes from the entry after
					// versionIndex, so versionIndex must stay below size minus one. With a single
					// version it is that version's own time.
					if (activity.templateVersions.size() > 1) {
						activity.topTimeView.setText(activity.templateVersions.get(activity.versionIndex + 1).getRecordTime());
					} else {
						activity.topTimeView.setText(templateVersion.getRecordTime());
					}
					activity.updateStrView.setText(templateVersion.getChangeRequest());
					activity.orderCodeView.setText("" + info.getOrderCode());
					// The relation comes from the activity, not from the reply. Null or empty
					// shows only the second relation layout.
					if (activity.relation == null || "".equals(activity.relation)) {
						activity.relationLayout1.setVisibility(View.GONE);
						activity.relationLayout2.setVisibility(View.VISIBLE);
					} else {
						activity.relationLayout1.setVisibility(View.VISIBLE);
						activity.relationLayout2.setVisibility(View.GONE);
						activity.relationView.setText(activity.relation);
					}
					activity.showTemplateVersion(templateVersion);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			activity.showShortToast(activity.getResources().getString(R.string.getdata_fail));
		}
	}
}
