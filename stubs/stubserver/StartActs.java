// Part of the server replacement (see StubServer): what the start needs (splash configuration, notices).
package stubserver;

import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.DataEncoder;
import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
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
			answer.add("login_type", server.content.getAsJsonObject("start").get("loginType"));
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
			JsonObject start = server.content.getAsJsonObject("start");
			JsonObject answer = new JsonObject();
			answer.addProperty("code", "200");
			answer.add("notice", start.get("vodNotice"));
			answer.add("notice_time", start.get("noticeTime"));
			return answer.toString();
		});
		server.register("home_category", call -> {
			call.query();
			JsonObject start = server.content.getAsJsonObject("start");
			JsonObject answer = new JsonObject();
			answer.addProperty("code", "200");
			answer.addProperty("password", Md5Encoder.encode(start.get("password").getAsString()));
			JsonArray data = new JsonArray();
			for (JsonElement category : server.content.getAsJsonArray("categories")) {
				JsonObject item = new JsonObject();
				item.add("type", category.getAsJsonObject().get("id"));
				item.add("name", category.getAsJsonObject().get("name"));
				item.add("flag", category.getAsJsonObject().get("flag"));
				data.add(item);
			}
			data.addAll(start.getAsJsonArray("tiles"));
			answer.add("data", data);
			return answer.toString();
		});
		server.register("home_notice", call -> {
			String query = DataEncoder.decode(Md5Encoder.encode(Constant.c), call.form.get("data"), Constant.c);
			if (!Md5Encoder.encode(query.substring(2) + "&" + Constant.c).equals(call.form.get("sign"))) {
				throw new SecurityException("bad sign");
			}
			JsonObject answer = new JsonObject();
			answer.addProperty("code", "200");
			answer.add("notice", server.content.getAsJsonObject("start").get("notice"));
			return answer.toString();
		});
		server.register("device_logon", call -> {
			Map<String, String> query = call.query();
			boolean blocked = server.content.getAsJsonObject("start").getAsJsonArray("blockedDevices")
					.contains(new com.google.gson.JsonPrimitive(String.valueOf(query.get("markcode"))));
			return "{\"code\":\"200\",\"live\":" + (blocked ? 0 : 1) + "}";
		});
		server.route("/recommend", call -> {
			call.checkSign();
			JsonArray data = new JsonArray();
			for (JsonElement id : server.content.getAsJsonObject("start").getAsJsonArray("recommend")) {
				for (JsonElement video : server.content.getAsJsonArray("videos")) {
					JsonObject item = video.getAsJsonObject();
					if (item.get("id").equals(id)) {
						JsonObject info = new JsonObject();
						info.add("tjinfo", item.get("title"));
						info.add("tjpicur", item.get("pic"));
						info.add("id", item.get("id"));
						info.add("type", item.get("type"));
						data.add(info);
					}
				}
			}
			JsonObject answer = new JsonObject();
			answer.addProperty("code", "200");
			answer.add("data", data);
			return answer.toString();
		});
		server.register("recommend_play", call -> "{\"code\":\"" + playCode(call.user(call.query())) + "\"}");
	}

	/** Whether an account may play: 200, or the account message (8 not logged in, 4 disabled, 2 VIP expired). */
	static String playCode(StubServer.User user) {
		if (user == null) {
			return "8";
		}
		if (user.disabled) {
			return "4";
		}
		return "999999999".equals(user.vip) || Long.parseLong(user.vip) >= System.currentTimeMillis() / 1000 ? "200" : "2";
	}
}
