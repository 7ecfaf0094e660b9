package com.cyrano.tvlauncher.network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.util.Base64;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.cyrano.tvlauncher.domain.UserStatement;
import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.DataEncoder;
import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.cyrano.tvlauncher.utils.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class GsonRequestTest {

    private static Response<UserStatement> parse(String body) {
        GsonRequest<UserStatement> request = new GsonRequest<>("http://127.0.0.1/", UserStatement.class, null, null);
        return request.parseNetworkResponse(new NetworkResponse(body.getBytes(), Collections.emptyMap()));
    }

    @Test
    public void plainAndEncryptedBodiesGiveTheSameBean() throws Exception {
        PrefsUtil.getString(RuntimeEnvironment.getApplication(), Constant.pd, ""); // the app opens its prefs before any request
        String json = "{\"code\":\"200\",\"msg\":\"ok\"}";
        Cipher rc4 = Cipher.getInstance("RC4");
        rc4.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Md5Encoder.encode(Constant.d).getBytes(), "RC4"));
        String sealed = Base64.encodeToString(rc4.doFinal("{\"msg\":\"ok\"}".getBytes()), Base64.DEFAULT);

        assertEquals("ok", parse(json).result.getMsg());
        assertEquals("ok", parse(sealed).result.getMsg());
        assertFalse(parse("{\"code\":[").isSuccess());
    }

    @Test
    public void headerAndPayloadCiphersRoundTrip() {
        String token = CipherUtils.encryptToHex("user-token", Constant.d);
        assertNotEquals("user-token", token);
        assertEquals("user-token", CipherUtils.decryptHex(token, Constant.d));

        String data = DataEncoder.encode(Md5Encoder.encode(Constant.c), "t=1", Constant.c);
        assertEquals("t=1", DataEncoder.decode(Md5Encoder.encode(Constant.c), data, Constant.c));
    }
}
