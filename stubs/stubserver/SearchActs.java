// Part of the server replacement (see StubServer): the acts of one area of the app.
// Search over the titles of content.json "videos" (paged), the login check before a result opens,
// and live TV: the line parameters and the channel table of content.json "live".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

final class SearchActs {
	static final int PAGE_SIZE = 20;

	static void register(StubServer server) {
		server.route("/vod/search", call -> {
			call.checkSign();
			return search(server.content.getAsJsonArray("videos"), call.url.getOrDefault("wd", ""),
					Integer.parseInt(call.url.getOrDefault("page", "1")));
		});
		server.register("vod_check", call -> {
			Map<String, String> query = call.query();
			StubServer.User user = call.user(query);
			if (user == null) {
				return "{\"code\":\"201\",\"msg\":\"not logged in\"}";
			}
			return user.disabled ? "{\"code\":\"202\",\"msg\":\"account disabled\"}" : "{\"code\":\"200\",\"msg\":\"ok\"}";
		});
		server.register("live_params", call -> {
			call.query();
			JsonObject live = server.content.getAsJsonObject("live");
			JsonObject answer = new JsonObject();
			answer.addProperty("code", "200");
			answer.addProperty("url", "/live/detail");
			answer.addProperty("notice", live.get("notice").getAsString());
			answer.addProperty("logo", live.get("logo").getAsString());
			return answer.toString();
		});
		server.route("/live/detail", call -> {
			call.checkSign();
			return liveDetail(server.content.getAsJsonObject("live"));
		});
	}

	/** A title matches when it, or the initials of its words, holds the query (case ignored). */
	static boolean matches(String title, String query) {
		String upper = title.toUpperCase(Locale.ROOT);
		StringBuilder initials = new StringBuilder();
		for (String word : upper.split("\\s+")) {
			if (!word.isEmpty()) {
				initials.append(word.charAt(0));
			}
		}
		String wanted = query.toUpperCase(Locale.ROOT);
		return upper.contains(wanted) || initials.toString().contains(wanted);
	}

	static String search(JsonArray videos, String query, int page) {
		JsonArray found = new JsonArray();
		for (JsonElement element : videos) {
			JsonObject video = element.getAsJsonObject();
			if (!query.isEmpty() && matches(video.get("title").getAsString(), query)) {
				found.add(video);
			}
		}
		JsonArray data = new JsonArray();
		for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
			JsonObject video = found.get(i).getAsJsonObject();
			JsonObject item = new JsonObject();
			for (String field : new String[] {"id", "title", "pic", "score"}) {
				item.add(field, video.get(field));
			}
			// episodes as the details act reads them: the first source line's, or the video's own
			JsonArray episodes = video.has("sources") ? video.getAsJsonArray("sources").get(0).getAsJsonObject()
					.getAsJsonArray("episodes") : video.getAsJsonArray("episodes");
			item.addProperty("state", episodes.size() + " episodes");
			data.add(item);
		}
		JsonObject answer = new JsonObject();
		answer.addProperty("code", "200");
		answer.addProperty("pageindex", page);
		answer.addProperty("videonum", found.size());
		answer.addProperty("totalpage", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
		answer.add("data", data);
		return answer.toString();
	}

	/** One line: "list" the channels in order (title, url), "lists" the groups (title, number of their first channel from 1). */
	static String liveDetail(JsonObject live) {
		JsonArray channels = new JsonArray();
		JsonArray groups = new JsonArray();
		for (JsonElement element : live.getAsJsonArray("groups")) {
			JsonObject group = element.getAsJsonObject();
			JsonObject entry = new JsonObject();
			entry.add("title", group.get("title"));
			entry.addProperty("url", String.valueOf(channels.size() + 1));
			groups.add(entry);
			channels.addAll(group.getAsJsonArray("channels"));
		}
		JsonObject line = new JsonObject();
		line.add("list", channels);
		line.add("lists", groups);
		JsonArray lines = new JsonArray();
		lines.add(line);
		JsonObject answer = new JsonObject();
		answer.addProperty("code", "200");
		answer.add("video_list", lines);
		return answer.toString();
	}
}
