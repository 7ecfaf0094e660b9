package com.cyrano.tvlauncher.network;

import com.android.volley.Response;

final class ContentResponseListener implements Response.Listener {
	final HostActivity fragment;
	final int index;

	ContentResponseListener(HostActivity paramFragment, int paramInt) {
		this.fragment = paramFragment;
		this.index = paramInt;
	}

	@Override
	public final void onResponse(Object paramObject) {
		String str = (String) paramObject;
		fragment.handleContentResponse(str, index);
	}
}
