/*
 * Builds a Volley request for Recommend data whose header and form fields come from stored
 * preferences and constants. getHeaders sends a decrypted stored token as Authorization, and
 * getParams adds encoded data, a sign, a timestamp with a key derived from it, the SDK level and
 * the interface style. Both read preferences through host.getActivity(), so the host fragment must
 * still be attached when they run.
 */
package com.cyrano.tvlauncher.network;

import android.util.Base64;

import com.android.volley.Response;
import com.cyrano.tvlauncher.domain.Recommend;
import com.cyrano.tvlauncher.network2.GsonRequest;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.DataEncoder;
import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.TimeUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class RecommendRequest extends GsonRequest<Recommend> {

	final HostFragment host;
	RecommendRequest(HostFragment hostFragment, String s, Class class1,
			Response.Listener listener, Response.ErrorListener errorlistener) {
		super(s, class1, listener, errorlistener);
		host = hostFragment;
	}

	@Override
	public final Map<String, String> getHeaders()
    {
        Map<String, String> map1 = new HashMap<String, String>();
        // With no stored token, the empty default string is what gets decrypted.
        String Token = CipherUtils.decryptHex(PrefsUtil.getString(host.getActivity(),"Authorization", ""), Constant.d);
        map1.put("Authorization", Token);
        return map1;
    }
	
	@Override
	protected final Map<String, String> getParams()
    {
        HashMap<String, String> hashmap;
        
        hashmap = new HashMap<String, String>();
        try {
			hashmap.put("data", DataEncoder.encode(Md5Encoder.encode(Constant.c), Md5Encoder.encode(Constant.d), Constant.c));
		} catch (Exception exception) {
			exception.printStackTrace();
		}
        hashmap.put("sign", Base64.encodeToString(ToastUtils.buildSign(Constant.c).getBytes(), Base64.DEFAULT));
        String time = TimeUtil.getTimestamp();
        hashmap.put("time", time);
        // The key is computed from the same time string sent as "time", so both values come from
        // this one call.
        hashmap.put("key", CipherUtils.encryptToHex(time, time));
        hashmap.put("os", Integer.toString(android.os.Build.VERSION.SDK_INT));
        // Style is 0 when no style has been saved.
        hashmap.put("Style",String.valueOf(PrefsUtil.getInt(host.getActivity(), "Interface_Style", 0)));
        return hashmap;
    }

}
