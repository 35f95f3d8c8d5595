/*
 * A popup pinned to the top-right corner that lists template versions for DraftDuigaoActivity and
 * lets the user pick one. The constructor inflates the layout, sizes the window and binds a
 * TemplateVersionAdapter built from the list and selectedNo. It then wires the cancel view to
 * DraftCancelClickListener and row taps to DraftItemClickListener. Both listeners reach back to
 * the screen through the activity field.
 */
package com.in.design.activity.design;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.in.design.R;
import com.in.design.adapter.TemplateVersionAdapter;
import com.in.design.bean.TemplateVersionList;

import java.util.List;

class DraftSelectDialog extends Dialog {
    final DraftDuigaoActivity activity;
    private ListView listView;
    private TextView cancelView;

    public DraftSelectDialog(DraftDuigaoActivity activity, Context context, List<TemplateVersionList> list, String selectedNo) {
        super(context, R.style.ActivityDialogStyle);
        this.activity = activity;
        setContentView(R.layout.dialog_duigao);
        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.TOP | Gravity.RIGHT);
        // Takes the full display height and 80% of its width, so a 1080x1920 display gives a
        // 864x1920 window.
        p.height = (int) (d.getHeight() * 1.0d);
        p.width = (int) (d.getWidth() * 0.8d);
        dialogWindow.setAttributes(p);
        setCanceledOnTouchOutside(true);
        this.listView = (ListView) findViewById(R.id.dialog_duigao_listview);
        this.cancelView = (TextView) findViewById(R.id.dialog_duigao_cancel);
        this.listView.setAdapter(new TemplateVersionAdapter(list, selectedNo));
        this.cancelView.setOnClickListener(new DraftCancelClickListener(this));
        this.listView.setOnItemClickListener(new DraftItemClickListener(this, list));
    }
}
