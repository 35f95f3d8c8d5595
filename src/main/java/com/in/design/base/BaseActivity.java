/*
 * Base for the app's swipe-back activities: onCreate runs subclasses through overridable layout
 * hooks, then styles the status bar, then runs the data, listener and load hooks. The show and
 * dismiss helpers share one ProgressDialog field, so showing a new dialog first closes the one
 * still open. Clicks reach subclasses through onClickEvent, and resume and pause are reported to
 * the Umeng analytics agent. On destroy the activity removes itself from the application's
 * activity list.
 */
package com.in.design.base;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.in.design.InApplication;
import com.in.design.R;
import com.statusbar.tint.StatusBarTint;
import com.umeng.analytics.MobclickAgent;

import me.imid.swipebacklayout.app.SwipeBackActivity;

/**
 * Subclasses are set up by onCreate in a fixed order: the layout (setContentLayout, initContentView,
 * initLayout, initView), status bar, initConfig, initData, initViews, initListeners, initListener,
 * loadData.
 */
public abstract class BaseActivity
  extends SwipeBackActivity
  implements View.OnClickListener
{
  private InputMethodManager inputMethodManager;
  /**
   * The one dialog the show helpers manage; each show replaces it and dismissProgressDialog clears
   * it, so at most one such dialog is tracked at a time.
   */
  private ProgressDialog pd;
  
  /**
   * Sets or clears only the translucent status flag and keeps the window's other attribute flags;
   * onCreate calls it with true only on KitKat and later.
   */
  public void setTranslucentStatus(boolean enable)
  {
    Window window = getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    if (enable) {
      params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    } else {
      params.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }
    window.setAttributes(params);
  }
  
  public ProgressDialog createProgressDialog(String message)
  {
    // This dialog is not stored in pd, so dismissProgressDialog never closes it.
    ProgressDialog dialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
    dialog.setMessage(message);
    return dialog;
  }
  
  /**
   * Dismisses and forgets pd only while it is showing. A dialog that was created but never shown,
   * for example after a BadTokenException, stays referenced until the next show call replaces it.
   */
  public void dismissProgressDialog()
  {
    if ((this.pd != null) && (this.pd.isShowing()))
    {
      this.pd.dismiss();
      this.pd = null;
    }
  }
  
  /**
   * Reads fresh metrics of the default display on every call, so the value follows rotation;
   * getScreenWidth works the same way.
   */
  public int getScreenHeight()
  {
    DisplayMetrics metrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(metrics);
    return metrics.heightPixels;
  }
  
  public int getScreenWidth()
  {
    DisplayMetrics metrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(metrics);
    return metrics.widthPixels;
  }
  
  /**
   * The early return tests softInputMode for exact equality, so a mode that combines the hidden
   * state with adjust flags still goes on to the focus check. With no focused view nothing is
   * hidden, and HIDE_NOT_ALWAYS leaves open a keyboard shown with SHOW_FORCED.
   */
  public void hideKeyboard()
  {
    this.inputMethodManager = ((InputMethodManager)getSystemService("input_method"));
    // The keyboard is already hidden, so nothing is done.
    if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
      return;
    }
    if (getWindow().getCurrentFocus() != null) {
      this.inputMethodManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }
  
  public abstract void initData();
  
  public void initListeners() {}
  
  public void initView() {}
  
  public void loadData() {}
  
  // The other forms of the steps that some subclasses write; onCreate calls them in their places.
  public void setContentLayout() {}
  
  public void initContentView() {}
  
  public void initLayout() {}
  
  public void initConfig() {}
  
  public void initViews() {}
  
  public void initListener() {}
  
  public abstract void onClickEvent(View view);
  
  /**
   * Every view this activity is registered on funnels into onClickEvent, which subclasses must
   * implement.
   */
  @Override
  public void onClick(View view)
  {
    onClickEvent(view);
  }
  
  /**
   * The layout hooks run first so that views exist before the status bar is styled and before
   * initData, initViews and the listener hooks touch them; loadData runs last.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentLayout();
    initContentView();
    initLayout();
    initView();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      setTranslucentStatus(true);
    }
    StatusBarTint statusBarTint = new StatusBarTint(this);
    statusBarTint.setEnabled(true);
    statusBarTint.setColorResource(R.color.main_blue);
    initConfig();
    initData();
    initViews();
    initListeners();
    initListener();
    loadData();
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    InApplication.getInstance().removeActivity(this);
  }
  
  @Override
  protected void onPause()
  {
    // Paired with onResume so the analytics agent sees each resume matched by a pause.
    super.onPause();
    MobclickAgent.onPause(this);
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    MobclickAgent.onResume(this);
  }
  
  /**
   * Closes any dialog still showing, then shows a new one with the fixed loading message. A
   * BadTokenException, thrown when the window can no longer host a dialog, is logged instead of
   * crashing the app.
   */
  public void showLoadingDialog()
  {
    if ((this.pd != null) && (this.pd.isShowing()))
    {
      this.pd.dismiss();
      this.pd = null;
    }
    this.pd = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
    this.pd.setMessage("加载中...");
    try
    {
      this.pd.show();
    }
    catch (WindowManager.BadTokenException e)
    {
      e.printStackTrace();
    }
  }
  
  public void showLongToast(int resId)
  {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
  }
  
  public void showLongToast(String text)
  {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show();
  }
  
  public void showProgressDialog(String message)
  {
    if ((this.pd != null) && (this.pd.isShowing()))
    {
      this.pd.dismiss();
      this.pd = null;
    }
    this.pd = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
    this.pd.setMessage(message);
    try
    {
      this.pd.show();
    }
    catch (WindowManager.BadTokenException e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Only touches outside the dialog are blocked; setCancelable is not called, so the back key can
   * still cancel it.
   */
  public void showProgressDialogNonCancelable(String message)
  {
    if ((this.pd != null) && (this.pd.isShowing()))
    {
      this.pd.dismiss();
      this.pd = null;
    }
    this.pd = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
    this.pd.setMessage(message);
    this.pd.setCanceledOnTouchOutside(false);
    try
    {
      this.pd.show();
    }
    catch (WindowManager.BadTokenException e)
    {
      e.printStackTrace();
    }
  }
  
  public void showShortToast(int resId)
  {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
  }
  
  public void showShortToast(String text)
  {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
  }
}
