/*
 * Handles the reply to the request that loads a design demand into DesignCardActivity. It parses
 * the demand, takes the paramsInfo object of the first demandList entry, and copies its optional
 * fields into the activity's fields and views. Which keys are read depends on activity.categoryId,
 * and each field is only overwritten when its key is present and not null. A network failure shows
 * a toast. Parse errors are only printed, so fields assigned before the error keep their new
 * values.
 */
package com.in.design.activity.design;

import com.in.design.R;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

/**
 * 获取设计需求信息的回调
 */
class CardInfoCallBack extends RequestCallBack<String> {
	final DesignCardActivity activity;
	
	CardInfoCallBack(final DesignCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		// The activity's fields are left unchanged. Only the generic load-failure message is
		// shown.
		activity.showShortToast(activity.getResources().getString(R.string.getdata_fail));
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		try {
			activity.demand = ResponseParser.parseDemand(response.result);
			// A null demand skips all field copying, including the contact label update at the
			// end.
			if (activity.demand != null) {
				// The payload is read a second time as raw JSON. An empty demandList makes
				// getJSONObject(0) throw, which ends in the catch below with demand already set.
				JSONObject data = new JSONObject(ResponseParser.extractData(response.result));
				// 取得设计需求信息
				activity.uploadInfo = data.getJSONArray("demandList").getJSONObject(0).getJSONObject("paramsInfo");
				// Keeps a serialized copy of the whole params object alongside the parsed one.
				activity.designInfoJson = activity.uploadInfo.toString();
				
				// 封装设计参数
				if (activity.categoryId.equals("9") || activity.categoryId.equals("77")) {
					// Each path and its file name are read as a pair, gated only by the path key.
					if (!activity.uploadInfo.isNull("正面文件路径")) {
						activity.frontImagePath = activity.uploadInfo.getString("正面文件路径");
						activity.frontImageName = activity.uploadInfo.getString("正面文件名称");
					}
					if (!activity.uploadInfo.isNull("反面文件路径")) {
						activity.backImagePath = activity.uploadInfo.getString("反面文件路径");
						activity.backImageName = activity.uploadInfo.getString("反面文件名称");
					}
				} else if (activity.categoryId.equals("23") || activity.categoryId.equals("78")) {
					if (!activity.uploadInfo.isNull("尺寸")) {
						// The size value serves as designRemark and is shown in sizeView right
						// away.
						activity.designRemark = activity.uploadInfo.getString("尺寸");
						activity.sizeView.setText(activity.designRemark);
					}
					if (!activity.uploadInfo.isNull("正面内容")) {
						activity.leafletValue1 = activity.uploadInfo.getString("正面内容");
						activity.leafletValue2 = activity.uploadInfo.getString("反面内容");
					}
				}
				
				if (!activity.uploadInfo.isNull("印刷logo文件名称")) {
					// The logo file name is displayed, and its path is kept in viFileSrc.
					activity.viFileName = activity.uploadInfo.getString("印刷logo文件名称");
					activity.viFileSrc = activity.uploadInfo.getString("印刷logo文件路径");
					activity.viNameText.setText(activity.viFileName);
				}
				if (!activity.uploadInfo.isNull("模板源文件")) {
					activity.sourceFileUrl = activity.uploadInfo.getString("模板源文件");
				}
				if (!activity.uploadInfo.isNull("文件命名前缀")) {
					activity.fileNamePrefix = activity.uploadInfo.getString("文件命名前缀");
				}
				if (!activity.uploadInfo.isNull("文件上传路径")) {
					activity.filePath = activity.uploadInfo.getString("文件上传路径");
				}
				if (!activity.uploadInfo.isNull("materials")) {
					// When the key is present, designText shows the selected label.
					activity.materials = activity.uploadInfo.getJSONArray("materials");
					if (activity.materials != null) {
						// 已选择
						activity.designText.setText("已选择");
					} else {
						// 选填
						activity.designText.setText("选填");
					}
				}
				
				// 展示联系人
				activity.contactText.setText(activity.contactName);
			}
		} catch (Exception e) {
			// Any missing key or bad JSON stops copying at that point without a toast.
			e.printStackTrace();
		}
	}
}
