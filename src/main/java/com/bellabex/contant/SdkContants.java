package com.bellabex.contant;

public class SdkContants {
	// The login panel's code for a logout; 0 is success and -1 failure.
	public static final int LOGOUT_CODE = 1;
}
