// Part of the server replacement (see StubServer): the acts of one area of the app.
// The video player: the play address of an episode (signed act vod_url; the login token rides in the URL),
// and the broken-link report (/vod/report, kept per server in errorReports). The watched report is
// HistoryActs' history_add.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerActs {
	private static final Map<StubServer, List<Map<String, String>>> REPORTS = Collections.synchronizedMap(new WeakHashMap<>());

	/** The broken-link reports this server has received: account, line, url, vodname. */
	public static List<Map<String, String>> errorReports(StubServer server) {
		return REPORTS.computeIfAbsent(server, s -> new CopyOnWriteArrayList<>());
	}

	static void register(StubServer server) {
		server.register("vod_url", call -> {
			call.query();
			StubServer.User user = server.userByToken(call.url.get("token"));
			if (user == null) {
				return "{\"code\":\"6\",\"msg\":\"not logged in\"}";
			}
			JsonObject video = video(server, call.url.get("id"));
			if (video == null) {
				return "{\"code\":\"404\",\"msg\":\"no such video\"}";
			}
			JsonArray episodes = video.getAsJsonArray("episodes");
			int episode = Integer.parseInt(call.url.getOrDefault("episode", "0"));
			if (episode < 0 || episode >= episodes.size()) {
				return "{\"code\":\"404\",\"msg\":\"no such episode\"}";
			}
			JsonObject answer = new JsonObject();
			answer.addProperty("code", "200");
			answer.addProperty("title", video.get("title").getAsString());
			answer.addProperty("pic", video.get("pic").getAsString());
			answer.addProperty("url", episodes.get(episode).getAsJsonObject().get("url").getAsString());
			answer.add("episodes", episodes);
			answer.addProperty("vip", user.vip);
			answer.addProperty("trial", server.content.getAsJsonObject("player").get("trial_minutes").getAsString());
			return answer.toString();
		});
		server.route("/vod/report", call -> {
			Map<String, String> report = new LinkedHashMap<>();
			for (String key : new String[] {"account", "line", "url", "vodname"}) {
				report.put(key, call.form.getOrDefault(key, ""));
			}
			errorReports(server).add(report);
			return "{\"code\":\"200\",\"msg\":\"ok\"}";
		});
	}

	private static JsonObject video(StubServer server, String id) {
		for (JsonElement element : server.content.getAsJsonArray("videos")) {
			if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
				return element.getAsJsonObject();
			}
		}
		return null;
	}
}
