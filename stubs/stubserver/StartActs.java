// Part of the server replacement (see StubServer): what the start needs (splash configuration, notices).
package stubserver;

import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.DataEncoder;
import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.google.gson.JsonObject;

import java.util.UUID;

final class StartActs {
	static void register(StubServer server) {
		server.register("splash", call -> {
			call.checkSign();
			if (!Md5Encoder.encode(Constant.b).equals(DataEncoder.decode(Md5Encoder.encode(Constant.d), call.form.get("key"), Constant.c))) {
				throw new SecurityException("bad key");
			}
			JsonObject answer = new JsonObject();
			answer.addProperty("code", "200");
			answer.addProperty("host", server.host());
			String[] keys = { StubServer.K1, StubServer.K2, StubServer.K3, StubServer.K4, StubServer.K5 };
			for (int i = 0; i < keys.length; i++) {
				answer.addProperty("key" + (i + 1), keys[i]);
			}
			answer.addProperty("mode", server.mode);
			String token = UUID.randomUUID().toString();
			server.appTokens.add(token);
			answer.addProperty("authorization", token);
			JsonObject start = server.content.getAsJsonObject("start");
			answer.addProperty("image", server.host() + start.get("image").getAsString());
			answer.add("countdown", start.get("countdown"));
			return answer.toString();
		});
		server.register("notice", call -> {
			String time = call.form.get("time");
			if (time == null || !time.equals(CipherUtils.decryptHex(call.form.get("key"), time))) {
				throw new SecurityException("bad key");
			}
			return "{\"code\":\"200\",\"notice_time\":" + server.content.getAsJsonObject("start").get("noticeTime") + "}";
		});
	}
}
