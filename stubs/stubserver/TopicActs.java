// Part of the server replacement (see StubServer): topics and TV stations.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


final class TopicActs {
	static void register(StubServer server) {
		server.route("/topic_list", call -> {
			call.checkSign();
			JsonArray data = new JsonArray();
			for (JsonElement topic : server.content.getAsJsonArray("topics")) {
				JsonObject item = topic.getAsJsonObject().deepCopy();
				item.remove("vods");
				data.add(item);
			}
			return answer(data);
		});
		server.route("/topic_vods", call -> {
			call.checkSign();
			JsonArray data = new JsonArray();
			for (JsonElement topic : server.content.getAsJsonArray("topics")) {
				if (topic.getAsJsonObject().get("id").getAsString().equals(call.url.get("id"))) {
					for (JsonElement id : topic.getAsJsonObject().getAsJsonArray("vods")) {
						data.add(video(server, id.getAsString()));
					}
				}
			}
			return answer(data);
		});
		server.register("topic_play", call -> "{\"code\":\"" + StartActs.playCode(call.user(call.query())) + "\"}");
		server.route("/tv_stations", call -> {
			call.checkSign();
			return answer(server.content.getAsJsonArray("stations"));
		});
	}

	private static JsonObject video(StubServer server, String id) {
		for (JsonElement video : server.content.getAsJsonArray("videos")) {
			JsonObject item = video.getAsJsonObject();
			if (item.get("id").getAsString().equals(id)) {
				JsonObject info = new JsonObject();
				for (String key : new String[] { "id", "title", "pic", "blurb", "type" }) {
					info.add(key, item.get(key));
				}
				info.add("pic_slide", item.get("pic"));
				return info;
			}
		}
		throw new IllegalArgumentException("no video " + id);
	}

	private static String answer(JsonArray data) {
		JsonObject answer = new JsonObject();
		answer.addProperty("code", "200");
		answer.add("data", data);
		return answer.toString();
	}
}
