/*
 * Base for a screen section driven by a host Activity rather than by the framework. The owner
 * calls inflateLayout, which builds the view and then runs the onLayoutInflated, initView and
 * initData hooks in that order. The lifecycle methods are empty hooks for the owner to call.
 */
package com.in.design.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

public abstract class BaseView
  implements View.OnClickListener
{
  /**
   * Built from this view's own activity on its first inflateLayout.
   */
  protected LayoutInflater layoutInflater;
  public Activity activity;
  /**
   * Tracks at most one dialog, which is replaced on each showLoadingDialog call.
   */
  private ProgressDialog pd;
  protected View rootView;
  
  public BaseView(Activity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {}
  
  public void dismissLoadingDialog()
  {
    if ((this.pd != null) && (this.pd.isShowing()))
    {
      this.pd.dismiss();
      this.pd = null;
    }
  }
  
  /**
   * Works only after inflateLayout has set rootView; before that rootView is null.
   */
  public View findViewById(int id)
  {
    return this.rootView.findViewById(id);
  }
  
  public View getRootView()
  {
    return this.rootView;
  }
  
  /**
   * With a non-null parent and attachToRoot true, inflate returns the parent itself, so rootView
   * and findViewById work on the whole parent.
   */
  public void inflateLayout(int layoutId, ViewGroup parent)
  {
    if (layoutInflater == null) {
      layoutInflater = LayoutInflater.from(this.activity);
    }
    this.rootView = layoutInflater.inflate(layoutId, parent, true);
    onLayoutInflated();
    initView();
    initData();
  }
  
  protected abstract void initView();
  
  protected void initData() {}
  
  public void onDestroy() {}
  
  public void onResume() {}
  
  public void onStart() {}
  
  protected void onLayoutInflated() {}
  
  public void onStop() {}
  
  /**
   * Closes any dialog still showing before it shows a new one.
   */
  public void showLoadingDialog()
  {
    if ((this.pd != null) && (this.pd.isShowing()))
    {
      this.pd.dismiss();
      this.pd = null;
    }
    // Uses the default theme, unlike BaseActivity's Holo light theme.
    this.pd = new ProgressDialog(this.activity);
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
  
  public void showLongToast(String text)
  {
    Toast.makeText(this.activity, text, Toast.LENGTH_LONG).show();
  }
  
  public void showShortToast(int resId)
  {
    Toast.makeText(this.activity, resId, Toast.LENGTH_SHORT).show();
  }
  
  public void showShortToast(String text)
  {
    Toast.makeText(this.activity, text, Toast.LENGTH_SHORT).show();
  }
}
