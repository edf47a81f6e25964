package com.lanlavo.xlx.dispatch;

import android.support.v4.app.Fragment;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {

}
