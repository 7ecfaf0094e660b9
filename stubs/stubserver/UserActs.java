// Part of the server replacement (see StubServer): the acts of one area of the app.
// User accounts: register, log in, account info, verification codes, email binding, password recovery.
// Answers are {"code","msg",...}: 200 done; 400 wrong password/code; 401 unknown login token; 402 bad registration
// code; 403 disabled; 404 unknown account; 409 name or email taken.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

final class UserActs {
	private static final SecureRandom RANDOM = new SecureRandom();

	static void register(StubServer server) {
		server.register("user_reg", call -> {
			Map<String, String> q = call.query();
			String name = q.get("user");
			if (empty(name) || empty(q.get("password"))) {
				return answer("400", "账号或密码为空");
			}
			if (server.users.containsKey(name)) {
				return answer("409", "账号已存在");
			}
			// 注册码：app 的 login_type 为 2 时随注册发来，须是 content.json 的 user_reg_codes 之一
			if (q.containsKey("code") && !regCodeValid(server, q.get("code"))) {
				return answer("402", "注册码无效");
			}
			StubServer.User user = new StubServer.User();
			user.name = name;
			user.password = q.get("password");
			server.users.put(name, user);
			return answer("200", "注册成功");
		});
		server.register("user_logon", call -> {
			Map<String, String> q = call.query();
			StubServer.User user = server.users.get(String.valueOf(q.get("user")));
			if (user == null) {
				return answer("404", "账号不存在");
			}
			if (!user.password.equals(q.get("password"))) {
				return answer("400", "密码错误");
			}
			if (user.disabled) {
				return answer("403", "账号已禁用");
			}
			user.token = UUID.randomUUID().toString();
			JsonObject json = json("200", "登录成功");
			json.addProperty("token", user.token);
			json.addProperty("vip", user.vip);
			return json.toString();
		});
		server.register("user_info", call -> {
			StubServer.User user = call.user(call.query());
			if (user == null) {
				return answer("401", "登录信息已失效");
			}
			if (user.disabled) {
				return answer("403", "账号已禁用");
			}
			JsonObject json = json("200", "");
			json.addProperty("name", user.name);
			json.addProperty("email", user.email);
			json.addProperty("vip", user.vip);
			return json.toString();
		});
		// 验证码：bind 发往要绑定的邮箱（已登录），seek 发往账号已绑定的邮箱
		server.register("afcrc", call -> {
			Map<String, String> q = call.query();
			String account = q.get("account");
			StubServer.User user;
			if ("bind".equals(q.get("type"))) {
				user = call.user(q);
				if (user == null) {
					return answer("401", "登录信息已失效");
				}
				StubServer.User owner = byEmail(server, account);
				if (owner != null && owner != user) {
					return answer("409", "邮箱已被绑定");
				}
			} else {
				user = byEmail(server, account);
				if (user == null) {
					return answer("404", "账号不存在");
				}
			}
			user.code = String.valueOf(100000 + RANDOM.nextInt(900000));
			user.settings.put("code_to", account);
			return answer("200", "验证码已发送");
		});
		server.register("email_bind", call -> {
			Map<String, String> q = call.query();
			StubServer.User user = call.user(q);
			if (user == null) {
				return answer("401", "登录信息已失效");
			}
			if (!codeMatches(user, q.get("email"), q.get("code"))) {
				return answer("400", "验证码错误");
			}
			user.email = q.get("email");
			user.code = "";
			return answer("200", "邮箱绑定成功");
		});
		server.register("seek_pass", call -> {
			Map<String, String> q = call.query();
			StubServer.User user = byEmail(server, q.get("account"));
			if (user == null) {
				return answer("404", "账号不存在");
			}
			if (!codeMatches(user, q.get("account"), q.get("code"))) {
				return answer("400", "验证码错误");
			}
			user.password = q.get("password");
			user.code = "";
			return answer("200", "密码已重置");
		});
	}

	private static boolean empty(String s) {
		return s == null || s.isEmpty();
	}

	private static boolean regCodeValid(StubServer server, String code) {
		if (server.content.has("user_reg_codes")) {
			for (JsonElement e : server.content.getAsJsonArray("user_reg_codes")) {
				if (e.getAsString().equals(code)) {
					return true;
				}
			}
		}
		return false;
	}

	private static StubServer.User byEmail(StubServer server, String email) {
		for (StubServer.User user : server.users.values()) {
			if (!empty(email) && email.equals(user.email)) {
				return user;
			}
		}
		return null;
	}

	/** The code last sent to this address for this user. */
	private static boolean codeMatches(StubServer.User user, String address, String code) {
		return !empty(user.code) && user.code.equals(code) && String.valueOf(address).equals(user.settings.get("code_to"));
	}

	private static JsonObject json(String code, String msg) {
		JsonObject json = new JsonObject();
		json.addProperty("code", code);
		json.addProperty("msg", msg);
		return json;
	}

	private static String answer(String code, String msg) {
		return json(code, msg).toString();
	}
}
