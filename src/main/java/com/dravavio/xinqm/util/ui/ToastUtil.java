/*
 * Shows msg briefly as a toast through the application context, so the caller needs no screen of
 * its own.
 */
package com.dravavio.xinqm.util.ui;

import android.widget.Toast;

import com.dravavio.xinqm.App;

public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
