package com.lanlavo.xlx.dispatch;

import android.support.v4.app.FragmentActivity;

/**
 * 界面基类
 */
public abstract class BaseActivity extends FragmentActivity {

}
