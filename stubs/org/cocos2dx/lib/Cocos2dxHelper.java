// Stand-in for the cocos2d-x engine's helper: init does nothing.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;

public class Cocos2dxHelper {
	public static void init(Context context, Activity activity) {
	}
}
