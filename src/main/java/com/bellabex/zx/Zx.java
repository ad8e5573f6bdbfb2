/*
 * Game activity that loads the zxmod native library, keeps the screen on, and registers itself and
 * ZxSdk with Sdk. It relays lifecycle events to the Downjoy wrapper: pause and resume pause or
 * resume it, and destroy releases it before calling Sdk.getInstance().onDestroy().
 */
package com.bellabex.zx;

import android.os.Bundle;
import android.view.WindowManager;

import com.bellabex.sdk.Sdk;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class Zx extends Cocos2dxActivity {
	 static {
	        System.loadLibrary("zxmod");
	    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		Sdk.initContext(this, ZxSdk.class, super.getLinearLayout());
		Sdk.getInstance().onCreate();

	}
	
	public void resetContentView(){
		// Builds a fresh GL view via onCreateView and stores it before Cocos2dxHelper.init, so
		// getmGLSurfaceView returns the new view.
		this.setmGLSurfaceView(onCreateView());
        Cocos2dxHelper.init(this, this);
    }
	
	public Cocos2dxGLSurfaceView mGLSurfaceView=null;  
    public Cocos2dxGLSurfaceView getmGLSurfaceView() {  
        return mGLSurfaceView;  
    }
    public void setmGLSurfaceView(Cocos2dxGLSurfaceView glSurfaceView) {  
    	this.mGLSurfaceView = glSurfaceView;  
    } 
    @Override  
    protected void onPause() {  
    	super.onPause();
        ZxSdk.showTray(false);
    }

	protected void onDestroy() {
		super.onDestroy();
		ZxSdk.destory();
		Sdk.getInstance().onDestroy();
	}

	protected void onStop() {
		super.onStop();
		ZxSdk.onStop();
	}
	
	protected void onResume() {
		super.onResume();
        ZxSdk.showTray(true);
	}

}
