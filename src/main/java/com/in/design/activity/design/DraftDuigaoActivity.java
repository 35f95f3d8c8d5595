/*
 * Shows the draft versions of one order product and lets the user pick a version, confirm a draft
 * or ask for changes. initData copies status, product name, record time, order code, order product
 * id and relation from the launching intent. initListeners then picks which of three sections is
 * visible from the status value and calls loadVersions, which queries ServerApi.queryDesignOrDraft
 * and passes the reply to DraftLoadCallback. showTemplateVersion fills the page for one version
 * and rebuilds the image strip from a comma-separated path list. Asking for changes opens
 * UpdateDemandActivity for the version at versionIndex, and a result of 10 from it closes this
 * screen with result 11.
 */
package com.in.design.activity.design;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.base.BaseActivity;
import com.in.design.bean.Login;
import com.in.design.bean.TemplateVersionList;
import com.in.design.net.ServerApi;
import com.in.design.utils.ImageLoadListener;
import com.in.design.utils.ImageOptionsFactory;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class DraftDuigaoActivity extends BaseActivity {

	private int status;			//审核状态
	String statusStr;
	String productName;
	
	private String recordTime;	//记录时间


    private ImageLoadListener imageLoadListener;

    @ViewInject(R.id.ac_main_title)
    private CommonTopBar topBar;

    @ViewInject(R.id.ac_duigao_layout1)
    private LinearLayout layout1;

    @ViewInject(R.id.ac_duigao_layout2)
    private LinearLayout layout2;

    @ViewInject(R.id.ac_duigao_layout3)
    private LinearLayout layout3;

    @ViewInject(R.id.ac_draft_foot)
    private LinearLayout draftFootLayout;

    @ViewInject(R.id.bt_commit)
    private TextView commitButton;

    @ViewInject(R.id.bt_dinggao)
    private TextView dinggaoButton;

    /**
     * Together with orderProductId, identifies the product for queryDesignOrDraft and is forwarded
     * to UpdateDemandActivity; each is null if the caller left its extra out.
     */
    String orderCode;
    String orderProductId;
    @ViewInject(R.id.ac_duigao_no)
    private TextView noView;

    @ViewInject(R.id.ac_duigao_status)
    TextView statusView;   	//审核状态
	
    @ViewInject(R.id.ac_duigao_title)
    TextView titleView;   //产品名称

    @ViewInject(R.id.ac_duigao_orderCode)
    TextView orderCodeView;

    @ViewInject(R.id.ac_duigao_recodeTime)
    private TextView recordTimeView;

    @ViewInject(R.id.ac_duigao_updateTime)
    private TextView updateTimeView;

    @ViewInject(R.id.ac_duigao_picLayout)
    private LinearLayout picLayout;

    @ViewInject(R.id.ac_duigao_dialog)
    private LinearLayout dialogLayout;

    @ViewInject(R.id.ac_tv_topTime)
    TextView topTimeView; // 上传图片时间

    @ViewInject(R.id.ac_tv_updateStatus)
    TextView updateStatusView; // 错版告知

    @ViewInject(R.id.ac_tv_updateStr)
    TextView updateStrView; // 错版原因

    @ViewInject(R.id.ac_tv_relation)
    TextView relationView;

    @ViewInject(R.id.ac_duigao_iv)
    private ImageView imageView;

    @ViewInject(R.id.ac_info_relation_layout1)
    LinearLayout relationLayout1;

    @ViewInject(R.id.ac_info_relation_layout2)
    LinearLayout relationLayout2;

    @ViewInject(R.id.layout_loadding)
    View loadingView;

	private ImageLoader imageLoader ;
	private DisplayImageOptions imageOptions;

    String relation; // 联系方式

    /**
     * Starts at 0, and bt_commit reads templateVersions at this index, so with the default value
     * the first version is sent.
     */
    int versionIndex = 0; // 选择的版本号

    // 版本列表
    List<TemplateVersionList> templateVersions;

	@Override
	protected void onDestroy() {
		super.onDestroy();
        imageLoadListener.cancel();
		// Only asks the runtime to run garbage collection; it does not force it.
		System.gc();
	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_draft_duigao);
	}

	@Override
	public void initData() {
		InApplication.getInstance().addActivity(this);
		
		// Resolves the @ViewInject fields from the layout set in initView, which must come first.
		ViewUtils.inject(this);
		
		imageLoader = ImageLoader.getInstance();
		imageOptions = ImageOptionsFactory.create(R.drawable.defaut_image);
		// Defaults to 0 when the extra is missing. No case in initListeners matches 0, so the
		// layout keeps its own visibility settings.
		status = getIntent().getIntExtra("status", 0);
		statusStr = getIntent().getStringExtra("statusStr");
		productName = getIntent().getStringExtra("productName");
		recordTime = getIntent().getStringExtra("time");

		orderCode = getIntent().getStringExtra("order_code");
		orderProductId = getIntent().getStringExtra("order_product_id");

        relation = getIntent().getStringExtra("relation");
		imageLoadListener = new ImageLoadListener();
	}

	@Override
	public void initListeners() {
		
		//显示头部内容
		topBar.setBackVisible(View.VISIBLE);
		topBar.setMoreVisible(View.INVISIBLE);
        topBar.setBackListener(new DraftCloseListener(this));
		
		// Chooses the visible section by status. 107 shows layout1 and the footer; 110 and 111
		// show layout2 and hide the image and status text; 109 shows layout3. Any other value
		// changes nothing.
		switch (status) {
			case 107: {
                topBar.setTitle("");
				layout1.setVisibility(View.VISIBLE);
				layout2.setVisibility(View.GONE);
				layout3.setVisibility(View.GONE);
				draftFootLayout.setVisibility(View.VISIBLE);
                // Only cases 107 and 109 make dialogLayout clickable, so the version picker cannot
                // be opened for any other status.
                dialogLayout.setOnClickListener(this);
			}
			break;
			case 110:
            {
                topBar.setTitle("");

                imageView.setVisibility(View.GONE);
                statusView.setVisibility(View.GONE);
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                layout3.setVisibility(View.GONE);
                draftFootLayout.setVisibility(View.GONE); // 底部隐藏
            }
			
			break;
			
			case 111:
            {
                topBar.setTitle("");

                imageView.setVisibility(View.GONE);
                statusView.setVisibility(View.GONE);
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                layout3.setVisibility(View.GONE);
                draftFootLayout.setVisibility(View.GONE); // 底部隐藏
            }


			break;
			
			case 109:
            {
                topBar.setTitle("");
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.VISIBLE);
                draftFootLayout.setVisibility(View.GONE);
                dialogLayout.setOnClickListener(this);
			}
			break;
			default: break;
		}
        
        // Registered for every status, including the states where draftFootLayout is hidden.
        commitButton.setOnClickListener(this);
        dinggaoButton.setOnClickListener(this);

        // 加载版本号
        loadVersions();
	}

	@Override
	public void loadData() {

	}


	/**
     * 获取对稿信息，进行显示
     */
    public void loadVersions() {

        // Without a login no request is made, so templateVersions stays null, and both the picker
        // and the commit button then do nothing.
        Login login = InApplication.getInstance().getLogin();

        if (login != null) {

            // Both ids come from the intent; the callback is given this activity instance.
            ServerApi.queryDesignOrDraft(login.getData().getSid(),
                    login.getData().getUserName(),
                    orderCode,
                    orderProductId,
                    new DraftLoadCallback(this));
        }
    }

	/**
	 * 显示版本信息
	 */
    void showTemplateVersion(TemplateVersionList templateVersionList) {

		// 设置页码标签
        noView.setText(templateVersionList.getNo() + "");

		// recordTime is the order time passed in by the caller, while updateTimeView below shows
		// the time of this particular version.
		recordTimeView.setText(recordTime);

		// 修改时间
        updateTimeView.setText(templateVersionList.getRecordTime() + "");

        // 显示图片
		String []urls = templateVersionList.getImagePath().split(",");  
		
		// Clears the previous version's thumbnails, so switching versions replaces the images
		// instead of appending to them.
		picLayout.removeAllViews();
		
    	// One list object is handed to every click listener created in the loop; it grows with
    	// each pass and holds all the URLs once the loop ends.
    	List<String> imageList = new ArrayList<String>();
    	
        // split drops trailing empty strings. For example, "a.jpg,b.jpg," gives two entries tagged
        // 0 and 1, while an empty path still gives one empty entry.
        for(int i=0; i<urls.length; i++) {
        	
        	
            View convertView = getLayoutInflater().inflate(R.layout.adapter_duigao_image, null);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.image);
            // The tag is the image's index in urls, which is also its index in imageList.
            imageView.setTag(i);
            imageList.add(urls[i]);
            // A fixed query suffix is appended only to the URL that is loaded; imageList keeps the
            // plain URL.
            imageLoader.displayImage(urls[i]+"?imageMogr2/size-limit/70k", imageView, imageOptions , imageLoadListener);
            picLayout.addView(convertView);
            imageView.setOnClickListener(new DraftImageClickListener(this, imageList, imageView));
        }
		
		
		
	}
	
	public void showConfirmDialog() {
		DraftConfirmDialog confirmDialog = new DraftConfirmDialog(this, this);
		confirmDialog.show();
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 10 closes this screen with result 11, which DesignInfoActivity turns into 12
        // before closing itself; requestCode is not checked.
        if(resultCode == 10) {

            setResult(11);
            finish();
        }

    }
	
	@Override
	public void onClickEvent(View view) {
		switch (view.getId()) {

			case R.id.ac_duigao_dialog:
            {
                if(templateVersions != null) {

                    // Passes the version list together with the page number currently shown in
                    // noView.
                    DraftSelectDialog selectDialog = new DraftSelectDialog(this, this, templateVersions, noView.getText().toString());
                    selectDialog.show();
                }
            }
            break;

			case R.id.bt_dinggao:
            {
				showConfirmDialog();
			}
			break;

			case R.id.bt_commit:
            {
                // Needs a non-empty version list. The template id and version are turned into
                // strings with + "" before they are sent.
                if(templateVersions != null && templateVersions.size() > 0) {
				    Intent intent = new Intent(this, UpdateDemandActivity.class);
				    intent.putExtra("template_id", templateVersions.get(versionIndex).getTemplateId()+"");
                    intent.putExtra("version", templateVersions.get(versionIndex).getVersion()+"");

                    intent.putExtra("order_code", orderCode);
                    intent.putExtra("order_product_id", orderProductId);

                    // Only the result code is compared on return, so this request code plays no
                    // part in the check.
                    startActivityForResult(intent, 10);
                }
			}
			
			break;
			
			default: break;
		}
		
	}
	
}
