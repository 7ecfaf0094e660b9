// Part of the server replacement (see StubServer): the live TV feeds (config, channel lists, news, EPG, plugin).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class TvLiveActs {
	static void register(StubServer server) {
		JsonObject live = server.content.getAsJsonObject("tvlive");
		server.route("/live/config.xml", call -> "<config>" + item("name", "TV Launcher") + item("version", "1.0")
				+ item("list", server.host() + "/live/list.xml") + item("epg", server.host() + "/live/epg")
				+ item("region", "cn") + item("news", server.host() + "/live/news.xml") + "</config>");
		server.route("/live/list.xml", call -> channels(live, null));
		server.route("/live/user_list_xml.php", call -> channels(live, call.url.get("user_id")));
		server.route("/live/auth", call -> {
			if (!("Basic " + Base64.getEncoder().encodeToString("USERNAME:PASSWORD".getBytes())).equals(call.authorization)) {
				throw new SecurityException("bad credentials");
			}
			return "ok";
		});
		for (JsonElement region : live.getAsJsonArray("regions")) {
			server.route("/live/xmlfile/" + region.getAsString() + ".xml", call -> channels(live, null));
		}
		server.route("/live/news.xml", call -> {
			StringBuilder news = new StringBuilder("<news>" + item("timeout", live.get("newsTimeout").getAsString()));
			for (JsonElement line : live.getAsJsonArray("news")) {
				news.append(item(line.getAsJsonObject().get("name").getAsString(), line.getAsJsonObject().get("value").getAsString()));
			}
			return news.append("</news>").toString();
		});
		for (JsonElement group : live.getAsJsonArray("groups")) {
			for (JsonElement channel : group.getAsJsonObject().getAsJsonArray("channels")) {
				String id = channel.getAsJsonObject().get("id").getAsString();
				server.route("/live/epg/" + id + ".xml", call -> channel.getAsJsonObject().get("epg").toString());
			}
		}
		server.route("/live/libutp-1.0.zip", call -> {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
				zip.putNextEntry(new ZipEntry("libutp.so"));
				zip.write(("libutp " + call.url).getBytes());
			}
			return new String(bytes.toByteArray(), "ISO-8859-1");
		});
	}

	/** The channel list; a user list (user_id) holds only that user's groups. */
	private static String channels(JsonObject live, String userId) {
		StringBuilder xml = new StringBuilder("<tv>");
		for (JsonElement element : live.getAsJsonArray("groups")) {
			JsonObject group = element.getAsJsonObject();
			if (userId != null && !group.has("user") || userId != null && !group.get("user").getAsString().equals(userId)) {
				continue;
			}
			xml.append("<group name=\"").append(group.get("name").getAsString()).append("\">");
			for (JsonElement c : group.getAsJsonArray("channels")) {
				JsonObject channel = c.getAsJsonObject();
				xml.append("<channel name=\"").append(channel.get("name").getAsString()).append("\" id=\"")
						.append(channel.get("id").getAsString()).append("\" position=\"")
						.append(channel.get("position").getAsString()).append("\" value=\"")
						.append(channel.get("url").getAsString()).append("\"/>");
			}
			xml.append("</group>");
		}
		return xml.append("</tv>").toString();
	}

	private static String item(String name, String value) {
		return "<item name=\"" + name + "\" value=\"" + value + "\"/>";
	}
}
