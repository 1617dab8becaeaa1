/*
 * Receives a contact's name and phone number, or the exception that stopped the fetch.
 */
package com.jalnelor.app.api.callbacks;

public interface ContactCallback {
	void contactFetched(String contactName, String contactPhoneNumber);
	
	void onContactFailure(Exception exception);
}
