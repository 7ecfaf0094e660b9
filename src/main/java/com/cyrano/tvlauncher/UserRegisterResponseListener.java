/*
 * Volley success callback that casts the raw response to String and hands it, with the two fields
 * given at construction, to the activity's handleRegisterResponse.
 */
package com.cyrano.tvlauncher;

import android.widget.EditText;

import com.android.volley.Response;

final class UserRegisterResponseListener implements Response.Listener
{
	final UserActivity activity;
	final EditText firstField;
	final EditText secondField;

	UserRegisterResponseListener(UserActivity paramUserActivity, EditText paramEditText1, EditText paramEditText2)
	{
	super();
	activity = paramUserActivity;
	firstField = paramEditText1;
	secondField = paramEditText2;
	}
	
	@Override
	public void onResponse(Object paramObject)
	{
		// Because the Listener type is raw, this cast is unchecked, and a response that is not a
		// String throws ClassCastException.
		String s = (String)paramObject;
		activity.handleRegisterResponse(s, firstField, secondField);
	}

}
