// Part of the server replacement (see StubServer): the acts of one area of the app.
// Video on demand: a category's filters and its videos page by page, a video's details, and the account
// check before an episode plays. All computed from content.json's "videos" (their "type" is the category id).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class VodActs {
	/** Videos on one page of a category. */
	static final int PAGE_SIZE = 6;

	static void register(StubServer server) {
		server.register("vod_list", call -> list(call, call.query()));
		server.route("/vod_filter", call -> {
			call.checkSign();
			return filter(call.server, call.url.get("type"));
		});
		server.route("/vod_detail", call -> {
			call.checkSign();
			return detail(call.server, call.url.get("id"));
		});
		server.register("vod_play", call -> play(call, call.query()));
	}

	static String str(JsonObject item, String key) {
		JsonElement value = item.get(key);
		return value == null || value.isJsonNull() ? "" : value.getAsString();
	}

	static List<JsonObject> videos(StubServer server) {
		List<JsonObject> list = new ArrayList<>();
		for (JsonElement element : server.content.getAsJsonArray("videos")) {
			list.add(element.getAsJsonObject());
		}
		return list;
	}

	/** The videos of a category matching the chosen genre/year/area, sorted, one page of them. */
	static String list(StubServer.Call call, Map<String, String> query) {
		Map<String, String> url = call.url;
		List<JsonObject> found = new ArrayList<>();
		for (JsonObject video : videos(call.server)) {
			if (str(video, "type").equals(url.get("type")) && matches(video, "class", url.get("class"))
					&& matches(video, "year", url.get("year")) && matches(video, "area", url.get("area"))) {
				found.add(video);
			}
		}
		String sort = url.getOrDefault("sort", "");
		if (sort.equals("hot")) {
			found.sort(Comparator.comparingDouble((JsonObject v) -> number(str(v, "hits"))).reversed());
		} else if (sort.equals("score")) {
			found.sort(Comparator.comparingDouble((JsonObject v) -> number(str(v, "score"))).reversed());
		} else if (sort.equals("time")) {
			found.sort(Comparator.comparing((JsonObject v) -> str(v, "time")).reversed());
		}
		int page = Math.max(1, Integer.parseInt(url.getOrDefault("page", "1")));
		JsonArray data = new JsonArray();
		for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
			JsonObject video = found.get(i);
			JsonObject item = new JsonObject();
			for (String key : new String[] {"id", "title", "pic", "blurb", "state", "score"}) {
				item.addProperty(key, str(video, key));
			}
			item.addProperty("pic_slide", str(video, "pic"));
			data.add(item);
		}
		JsonObject answer = new JsonObject();
		answer.addProperty("code", "200");
		answer.addProperty("pageindex", page);
		answer.addProperty("totalpage", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
		answer.addProperty("videonum", found.size());
		answer.add("data", data);
		return answer.toString();
	}

	static boolean matches(JsonObject video, String key, String chosen) {
		return chosen == null || chosen.isEmpty() || str(video, key).equals(chosen);
	}

	static double number(String text) {
		return text.isEmpty() ? 0 : Double.parseDouble(text);
	}

	/** The genres, years and areas that the category's videos have. */
	static String filter(StubServer server, String type) {
		JsonArray flitter = new JsonArray();
		String[][] fields = {{"type", "class", "类型"}, {"year", "year", "年份"}, {"area", "area", "地区"}};
		for (String[] field : fields) {
			TreeSet<String> values = new TreeSet<>(Comparator.reverseOrder());
			for (JsonObject video : videos(server)) {
				if (str(video, "type").equals(type) && !str(video, field[1]).isEmpty()) {
					values.add(str(video, field[1]));
				}
			}
			if (values.isEmpty()) {
				continue;
			}
			JsonObject item = new JsonObject();
			item.addProperty("field", field[0]);
			item.addProperty("name", field[2]);
			JsonArray array = new JsonArray();
			values.forEach(array::add);
			item.add("values", array);
			flitter.add(item);
		}
		JsonObject answer = new JsonObject();
		answer.addProperty("code", "200");
		answer.add("flitter", flitter);
		return answer.toString();
	}

	static JsonObject find(StubServer server, String id) {
		for (JsonObject video : videos(server)) {
			if (str(video, "id").equals(id)) {
				return video;
			}
		}
		return null;
	}

	/** A video's details; its sources, or its episodes as one source. */
	static String detail(StubServer server, String id) {
		JsonObject video = find(server, id);
		if (video == null) {
			return "{\"code\":\"404\",\"msg\":\"no such video\"}";
		}
		JsonObject answer = new JsonObject();
		answer.addProperty("code", "200");
		for (String key : new String[] {"id", "title", "pic", "blurb", "actor", "director", "area", "year", "score", "state"}) {
			answer.addProperty(key, str(video, key));
		}
		JsonArray sources = new JsonArray();
		if (video.has("sources")) {
			for (JsonElement source : video.getAsJsonArray("sources")) {
				sources.add(source(str(source.getAsJsonObject(), "title"), source.getAsJsonObject().getAsJsonArray("episodes")));
			}
		} else if (video.has("episodes")) {
			sources.add(source("Default", video.getAsJsonArray("episodes")));
		}
		answer.add("video_list", sources);
		return answer.toString();
	}

	static JsonObject source(String title, JsonArray episodes) {
		JsonArray list = new JsonArray();
		for (JsonElement element : episodes) {
			JsonObject item = new JsonObject();
			item.addProperty("title", str(element.getAsJsonObject(), "name"));
			item.addProperty("url", str(element.getAsJsonObject(), "url"));
			list.add(item);
		}
		JsonObject source = new JsonObject();
		source.addProperty("title", title);
		source.add("list", list);
		return source;
	}

	/** Before playing: the login must be known, the account enabled and its VIP not expired. */
	static String play(StubServer.Call call, Map<String, String> query) {
		StubServer.User user = call.user(query);
		String code;
		if (user == null) {
			code = "9";
		} else if (user.disabled) {
			code = "7";
		} else if (!user.vip.equals("999999999") && Long.parseLong(user.vip) < System.currentTimeMillis() / 1000) {
			code = "2";
		} else if (find(call.server, call.url.get("id")) == null) {
			code = "404";
		} else {
			code = "200";
		}
		return "{\"code\":\"" + code + "\"}";
	}
}
