/*
 * Edits two text values and returns them to the caller. initData pre-fills both fields from the
 * "value1" and "value2" extras, loadData attaches the click handler to the update button, and
 * onClickEvent returns both texts with result code 103 when neither field is empty.
 */
package com.in.design.activity.design;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.base.BaseActivity;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class LeafletInfoActivity extends BaseActivity {

    @ViewInject(R.id.ac_main_title)
    private CommonTopBar topBar;

    @ViewInject(R.id.editText1)
    private EditText firstEdit;

    @ViewInject(R.id.editText2)
    private EditText secondEdit;

    @ViewInject(R.id.ac_card_update)
    private Button updateButton;

    private String firstValue;
    private String secondValue;

	@Override
	public void initView() {
		setContentView(R.layout.activity_leaflet);
    }

	@Override
	public void initData() {
		ViewUtils.inject(this);
		InApplication.getInstance().addActivity(this);

        firstValue = getIntent().getStringExtra("value1");
        secondValue = getIntent().getStringExtra("value2");

        // Pre-fills only when both extras are present; if only one is given, both fields stay
        // empty.
        if(firstValue != null
                && secondValue != null) {
            firstEdit.setText(firstValue);
            secondEdit.setText(secondValue);
        }
	}

	@Override
	public void initListeners() {
		topBar.setTitle("填写需要展示的信息");
        topBar.setBackVisible(View.VISIBLE);
        topBar.setMoreVisible(View.INVISIBLE);
        topBar.setBackListener(new LeafletInfoFinishListener(this));
	}


    @Override
    public void loadData() {
        // The button's listener is set here rather than in initListeners, so clicks are handled
        // only once loadData has run.
        updateButton.setOnClickListener(this);
    }


    @Override
    public void onClickEvent(View view) {

        switch (view.getId()) {

            // 提交返回信息
            case R.id.ac_card_update:
            {

                // If either field is empty, the screen stays open with no result set and no
                // message; text made only of spaces counts as filled.
                if("".equals(firstEdit.getText().toString())
                        || "".equals(secondEdit.getText().toString())) {
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("value1", firstEdit.getText().toString());
                intent.putExtra("value2", secondEdit.getText().toString());

                // Result 103 carries both values under the same keys they arrived with.
                setResult(103, intent);
                finish();
            }
            break;

            default: break;
        }
    }
}
