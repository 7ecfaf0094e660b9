// Part of the server replacement (see StubServer): the acts of one area of the app.
// The video player: the play address of an episode on a source line (signed act vod_url; the login token,
// video id, line and episode ride in the URL),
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
			JsonArray lines = new JsonArray();
			if (video.has("sources")) {
				for (JsonElement source : video.getAsJsonArray("sources")) {
					lines.add(source.getAsJsonObject().getAsJsonArray("episodes"));
				}
			} else {
				lines.add(video.getAsJsonArray("episodes"));
			}
			int line = Integer.parseInt(call.url.getOrDefault("line", "0"));
			int episode = Integer.parseInt(call.url.getOrDefault("episode", "0"));
			JsonArray episodes = line >= 0 && line < lines.size() ? lines.get(line).getAsJsonArray() : new JsonArray();
			if (episode < 0 || episode >= episodes.size()) {
				return "{\"code\":\"404\",\"msg\":\"no such episode\"}";
			}
			JsonObject answer = new JsonObject();
			answer.addProperty("code", "200");
			answer.addProperty("title", video.get("title").getAsString());
			answer.addProperty("pic", video.get("pic").getAsString());
			answer.addProperty("url", episodes.get(episode).getAsJsonObject().get("url").getAsString());
			answer.add("episodes", episodes);
			answer.addProperty("lines", lines.size());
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
