/*
 * Volley success listener that casts the response body to a String and passes it, with the index
 * fixed at construction, to the host fragment's handleContentResponse.
 */
package com.cyrano.tvlauncher.network;

import com.android.volley.Response;

final class ContentResponseListener implements Response.Listener {
	final HostFragment fragment;
	final int index;

	ContentResponseListener(HostFragment paramFragment, int paramInt) {
		this.fragment = paramFragment;
		this.index = paramInt;
	}

	@Override
	public final void onResponse(Object paramObject) {
		// The cast throws ClassCastException if the request delivers anything other than a String.
		String str = (String) paramObject;
		fragment.handleContentResponse(str, index);
	}
}
