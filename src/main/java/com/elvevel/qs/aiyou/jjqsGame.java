/*
 * Cocos2d-x game activity that loads the native "elvevel" library, attaches itself to SdkProxy,
 * which initialises the payment SDK, and registers its GL view so JniCallBack can queue callbacks
 * into native code; onDestroy calls SdkProxy.disposeSdk.
 */
package com.elvevel.qs.aiyou;

import android.os.Bundle;

import com.elvevel.sdk.aiyou.JniCallBack;
import com.elvevel.sdk.aiyou.SdkProxy;

import org.cocos2dx.lib.Cocos2dxActivity;

public class jjqsGame extends Cocos2dxActivity{

    static {
        System.loadLibrary("elvevel");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        SdkProxy.setAttachActivity(this);
        // JniCallBack reads this view in every callback without a null check, so it must be set
        // before native code triggers any callback.
        JniCallBack.setGLView(this.getGLSurfaceView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SdkProxy.disposeSdk();
    }

}
