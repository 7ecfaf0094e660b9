// Part of the server replacement (see StubServer): the acts of one area of the app.
// Watch history, kept in StubServer.User.history (newest first), one record per video and type:
// id, type, title, pic, index (episode, from 0), link, time (epoch seconds).
//   history_add   the player reports a watched episode. Signed form (data/sign) whose query holds
//                 token, id, type, title, pic, index, link; or VideoReportRequest's plain form
//                 (account, line, url, vodname "title-episode"), recorded under the account's name.
//   history_list  the records; history_del (id, type) deletes one; history_clear deletes all.
// Answers: {"code":"200","data":[records]}, else an account state the app's handlers know:
// "8" not logged in, "6" unknown token, "4" disabled, "2" VIP expired.
package stubserver;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class HistoryActs {
	static void register(StubServer server) {
		server.register("history_add", call -> {
			Map<String, String> record = new HashMap<>();
			StubServer.User user;
			if (call.form.containsKey("data")) {
				Map<String, String> q = call.query();
				user = call.user(q);
				for (String key : new String[] {"id", "type", "title", "pic", "index", "link"}) {
					record.put(key, q.getOrDefault(key, ""));
				}
				record.put("position", q.getOrDefault("position", "0"));
			} else {
				user = server.users.get(String.valueOf(call.form.get("account")));
				String name = String.valueOf(call.form.get("vodname"));
				int dash = name.lastIndexOf('-');
				record.put("id", name.substring(0, Math.max(dash, 0)));
				record.put("type", String.valueOf(call.form.get("line")));
				record.put("title", name.substring(0, Math.max(dash, 0)));
				record.put("index", name.substring(dash + 1));
				record.put("link", String.valueOf(call.form.get("url")));
			}
			if (user == null) {
				return "{\"code\":\"6\",\"msg\":\"unknown account\"}";
			}
			record.put("time", String.valueOf(System.currentTimeMillis() / 1000));
			remove(user.history, record.get("id"), record.get("type"));
			user.history.add(0, record);
			return list(user);
		});
		server.register("history_list", call -> answer(call, call.query(), user -> { }));
		server.register("history_del", call -> {
			Map<String, String> q = call.query();
			return answer(call, q, user -> remove(user.history, q.get("id"), q.get("type")));
		});
		server.register("history_clear", call -> answer(call, call.query(), user -> user.history.clear()));
	}

	interface Change {
		void apply(StubServer.User user);
	}

	static String answer(StubServer.Call call, Map<String, String> query, Change change) {
		StubServer.User user = call.user(query);
		String vip = user == null ? "" : user.vip;
		String state = query.get("token") == null || "null".equals(query.get("token")) ? "8"
				: user == null ? "6" : user.disabled ? "4"
				: !"999999999".equals(vip) && Long.parseLong(vip) < System.currentTimeMillis() / 1000 ? "2" : null;
		if (state != null) {
			return "{\"code\":\"" + state + "\",\"msg\":\"account state " + state + "\"}";
		}
		change.apply(user);
		return list(user);
	}

	static void remove(List<Map<String, String>> history, String id, String type) {
		history.removeIf(record -> record.get("id").equals(id) && record.get("type").equals(type));
	}

	static String list(StubServer.User user) {
		Map<String, Object> answer = new HashMap<>();
		answer.put("code", "200");
		answer.put("data", user.history);
		return new Gson().toJson(answer);
	}
}
