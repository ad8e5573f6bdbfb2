// Stand-in for the cocos2d-x engine's activity: the GL view in a LinearLayout.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

/**
 * Unlike cocos2d-x, onCreate sets no renderer and skips helper init.
 */
public class Cocos2dxActivity extends Activity {
	private LinearLayout mLinearLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mLinearLayout = new LinearLayout(this);
		mLinearLayout.addView(onCreateView());
		setContentView(mLinearLayout);
	}

	public LinearLayout getLinearLayout() {
		return mLinearLayout;
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}
}
