// Stand-in for the Downjoy SDK's error.
package com.downjoy;

public class DownjoyError {
	private final String mErrorMessage;

	public DownjoyError(String errorMessage) {
		mErrorMessage = errorMessage;
	}

	public String getMErrorMessage() {
		return mErrorMessage;
	}
}
