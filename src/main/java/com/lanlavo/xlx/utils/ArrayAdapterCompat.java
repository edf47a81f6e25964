/*
 * Generic list adapter that hands context, row layout and backing list straight to ArrayAdapter,
 * adding no behaviour.
 */
package com.lanlavo.xlx.utils;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * 列表适配器基类
 */
public class ArrayAdapterCompat<T> extends ArrayAdapter<T> {

    public ArrayAdapterCompat(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }
}
