/*
 * Reads an order JSON such as {"quantity":2,"price":600,"orderNo":"o9"} into a fresh PayInfo; the
 * object parseOrderInfo is called on keeps its own fields unchanged.
 */
package com.bellabex.sdklib;

import org.json.JSONException;
import org.json.JSONObject;

public class PayInfo {
	private int quantity;
	private int price;
	private String orderNo;

	public PayInfo parseOrderInfo(String info) {
		try {
			JSONObject json = new JSONObject(info);
			PayInfo payInfo = new PayInfo();
			payInfo.quantity = json.getInt("quantity");
			payInfo.price = json.getInt("price");
			payInfo.orderNo = json.getString("orderNo");
			return payInfo;
		} catch (JSONException e) {
			// A missing key or a value of the wrong type fails here as an unchecked exception.
			throw new IllegalArgumentException(e);
		}
	}

	public int getQuantity() {
		return quantity;
	}

	public int getPrice() {
		return price;
	}

	public String getOrderNo() {
		return orderNo;
	}
}
