/*
 * Declares the callbacks a controller proxy gets from its host: init and onCreate with a context
 * and binding object, then activity results, start, stop, destroy and key presses.
 */
package com.belnedex.mvp.proxy;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

public interface IControllerProxy<D extends ViewDataBinding>{
    void init(Context context);

    void onCreate(Context context, D viewDataBinding);

    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    void onDestroy();

    void onStart();

    void onStop();

    boolean onKeyDown(int keyCode, KeyEvent event);
}
