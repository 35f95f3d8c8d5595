/*
 * Lists the user's cloud files of one type, either for viewing or for picking files to return to
 * the caller. The intent's type chooses the request. Type 30 loads design files through
 * YunPanUserDesignCallback, and any other type uses YunPanFileListCallback; each is told whether
 * this is a refresh or a load-more. onRefresh, onLoadMore and pageFailed share the paging fields.
 * The confirm button packs the selection into a JSON array under the materials extra and returns
 * result 105, checking the multi-select adapter first and then the single-select one.
 */
package com.in.design.activity.design;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.adapter.CloudFileAdapter;
import com.in.design.adapter.UserDesignFileAdapter;
import com.in.design.base.BaseActivity;
import com.in.design.bean.FileList;
import com.in.design.bean.Login;
import com.in.design.bean.UserDesignFileList;
import com.in.design.net.ServerApi;
import com.in.design.view.XListView;
import com.in.design.view.XListViewListener;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 云盘页面
 * @comment 注意：
 *   传进来的类型有三种：
 *   资料       类型：10
 *   pdf        类型：20
 *   设计文件           类型 30
 *   
 *   status:详情状态：0:详情模式 1:选择模式
 */
public class YunPanActivity extends BaseActivity implements XListViewListener{
	
	@ViewInject(R.id.txt_header_title)
	private TextView titleView;				//显示头部标题
	@ViewInject(R.id.title_back)
	private LinearLayout backButton;		//返回键
	@ViewInject(R.id.tv_sure)
	TextView sureButton;					//确定按钮
	@ViewInject(R.id.layout_loadding)
	View loadingView;						//加载图片
	@ViewInject(R.id.yunpan_lv)
	XListView listView;						//列表
	int type;								//	资料类型
	int status;								//	界面状态
	UserDesignFileAdapter singleSelection;		//	单选适配器
	CloudFileAdapter multiSelection;		//	多选适配器
	List<UserDesignFileList> pdfList;		//	pdf列表
	List<FileList> fileList;				//	设计资料列表
	private final int MODE_REFRESH = 0;		//	加载数据类型，0表示刷新
	private final int MODE_LOAD_MORE = 1;	//	1表示加载更多
	private int offset = 0;					//	分页加载的偏移
	private int pageSize = 10;				//	每页加载的数据量
	private int pageNumber = 1;				//	加载的页数
	
	/**
	 * Created along with the activity, registered in initData and unregistered in onDestroy.
	 */
	private BroadcastReceiver yunPanReceiver=new YunPanCountReceiver(this);

	/**
	 * Stops both the pull-to-refresh header and the load-more footer, labelling the refresh time
	 * as 刚刚.
	 */
	final void resetRefreshState() {
		listView.stopRefresh(0, "刚刚");
		listView.stopLoadMore();
	}

	/**
	 * Ends the header or footer after a page that did not load, and lets the next load-more ask for
	 * that page again.
	 */
	final void pageFailed(int loadMode) {
		if (loadMode == MODE_LOAD_MORE) {
			pageNumber--;
		}
		resetRefreshState();
	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_yunpan);
	}

	/**
	 * 加载网络数据
	 * @param loadMode:0代表刷新，1代表加载更多
	 */
	public void loadData(int loadMode) {
		Login login=InApplication.getInstance().getLogin();
		
		// Without a login no request or callback is created.
		if(login!=null){
			if(type==30){
				// Paging numbers are sent as strings; for example, the second page with pageSize
				// 10 sends offset "10".
				ServerApi.findFileDesign(login.getData().getSid(),login.getData().getUserName(), 
						type+"", offset+"", pageSize+"", new YunPanUserDesignCallback(this,loadMode));	
			}else{
				ServerApi.queryUserFiles(login.getData().getSid(), login.getData().getUserName(),
						type+"",offset+"",pageSize+"",new YunPanFileListCallback(this,loadMode));
			}
		}
	}

	@Override
	public void initData() {
		ViewUtils.inject(this);
		InApplication.getInstance().addActivity(this);
		
		// 获得传过来的数据
		type=getIntent().getIntExtra("type", 0);		//界面类型
		status=getIntent().getIntExtra("status", 0);	//界面模式
		
		// 注册广播接收者
		registerReceiver(yunPanReceiver, new IntentFilter("com.in.design.yunpan"));
	}

	@Override
	public void initListeners() {
		backButton.setOnClickListener(new YunPanCloseListener(this));
		
		// 根据资料类型显示标题
		switch (type){
		case 10:// 资料
			titleView.setText("我的资料");
			break;
		case 20:// pdf
			titleView.setText("我的印刷PDF ");
			break;
		case 30:// 设计文件
			titleView.setText("我的设计文件");
			break;
		}
		
		// 根据界面模式显示确定按钮
		switch(status){
		case 0:
			sureButton.setVisibility(View.GONE);
			break;
		case 1:
			sureButton.setVisibility(View.VISIBLE);
			// 根据类型显示按钮的文字
			switch (type){
			case 10:// 资料
				// The counter starts at 0 picked out of 5 for type 10 and out of 1 for design
				// files.
				sureButton.setText("确定(0/5)");
				loadData(MODE_REFRESH);
				return;
			case 30:// 设计文件
				sureButton.setText("确定(0/1)");
				loadData(MODE_REFRESH);
				return;
			default:
				loadData(MODE_REFRESH);
				return;
			}
		}
		
		loadData(MODE_REFRESH);

	}
	
	@Override
	public void loadData() {
		listView.setXListViewListener(this);
		sureButton.setOnClickListener(this);
		
		// Item clicks go to YunPanItemClickListener only in view mode.
		if(status==0){
			listView.setOnItemClickListener(new YunPanItemClickListener(this));
		}
	}

	@Override
	public void onRefresh() {
		// Returns paging to the first page before reloading, and resets the counter text to 0
		// picked.
		pageNumber = 1;
		offset = 0;
		pageSize = 10;
		loadData(MODE_REFRESH);
		// 根据类型显示按钮的文字
		switch (type){
		case 10:// 资料
			sureButton.setText("确定(0/5)");
			break;
		case 30:// 设计文件
			sureButton.setText("确定(0/1)");
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onLoadMore() {
		// The offset is derived from the page number; for example, page 3 with pageSize 10 gives
		// offset 20.
		pageNumber++;
		offset = (pageNumber - 1) * pageSize;
		loadData(MODE_LOAD_MORE);
	}
	
	@Override
	public void onClickEvent(View v) {
		try {
			switch (v.getId()) {
			case R.id.tv_sure:		//	"确定"按钮
				// 如果进来的是多选
				if(multiSelection!=null){
					JSONArray array = new JSONArray();
					Map<Integer,Integer> map=multiSelection.getSelectedMap();
					Intent intent = new Intent();
					// With nothing selected, the intent carries no materials extra but result 105
					// is still returned.
					if(map.size()!=0){
						// The map's values serve as indexes into fileList; its keys are not used
						// here.
						for (Integer index : map.values()) {
							JSONObject material = new JSONObject();
							material.put("fileName", fileList.get(index).getFileName());
							material.put("fileUrl", fileList.get(index).getFileSrc());
							material.put("fileId", fileList.get(index).getFileId());
							material.put("uploaded", "2");
							array.put(material);
						}
						intent.putExtra("materials", array.toString());
					}
					setResult(105, intent);
					finish();
					break;
				}
				// 如果进来的是设计文件、pdf（单选）
				if(singleSelection!=null){
					int position=singleSelection.getSelectedPosition();
					Intent intent = new Intent();
					// A position of -1 sends no materials extra.
					if (position!=-1) {
						JSONArray array = new JSONArray();
						JSONObject material = new JSONObject();
						String filename=pdfList.get(position).getPdfPath();
						// The shown name is the text between the first and second underscores. For
						// example, "abc_report.pdf" gives "report.pdf" and "a_b_c" gives "b". A
						// name like "abc_" splits into one part and throws.
						if(filename.contains("_")){
							material.put("fileName", filename.split("_")[1]);
						}else{
							material.put("fileName", filename);
						}
						material.put("fileUrl", pdfList.get(position).getPdfPath());
						material.put("fileId", pdfList.get(position).getFileId());
						material.put("uploaded", "2");
						array.put(material);
						intent.putExtra("materials", array.toString());
					}
					setResult(105, intent);
					finish();
				}
				break;
			}
		} catch (Exception e) {
			// Failures such as a JSON error or an out-of-range index are printed, and the screen
			// stays open without setting a result.
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    // This pairs with registerReceiver in initData; unregistering a receiver that was never
	    // registered throws IllegalArgumentException.
	    unregisterReceiver(yunPanReceiver);
	}
}
