// Part of the server replacement (see StubServer): the catch-up TV feeds (tvback.TVBackActivity).
// XML lists read tag by tag by the app: channels <list><m label list_src/>, a channel's last 7 days
// <list><m label date list_src/>, a day's programmes <list><m label="HH:mm name" src/>, a programme's parts
// <data><url link name/></data>; each next address is an attribute of the previous list. From content.json "tvback".
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

final class TvBackActs {
	static void register(StubServer server) {
		server.route("/tvback/channels.xml", call -> {
			StringBuilder xml = new StringBuilder("<list>");
			for (JsonElement c : channels(call)) {
				JsonObject channel = c.getAsJsonObject();
				item(xml, "label", str(channel, "name"),
						"list_src", call.server.host() + "/tvback/days.xml?channel=" + str(channel, "id"));
			}
			return xml.append("</list>").toString();
		});
		server.route("/tvback/days.xml", call -> {
			String id = str(channel(call), "id");
			StringBuilder xml = new StringBuilder("<list>");
			for (int day = 0; day < 7; day++) {
				LocalDate date = LocalDate.now().minusDays(day);
				item(xml, "label", date.toString().substring(5), "date", date.toString(),
						"list_src", call.server.host() + "/tvback/programs.xml?channel=" + id + "&day=" + day);
			}
			return xml.append("</list>").toString();
		});
		server.route("/tvback/programs.xml", call -> {
			JsonObject channel = channel(call);
			String day = String.valueOf(day(call));
			StringBuilder xml = new StringBuilder("<list>");
			int p = 0;
			for (JsonElement e : channel.getAsJsonArray("programmes")) {
				JsonObject programme = e.getAsJsonObject();
				item(xml, "label", str(programme, "time") + " " + str(programme, "name"), "src", call.server.host()
						+ "/tvback/media.xml?channel=" + str(channel, "id") + "&day=" + day + "&p=" + p++);
			}
			return xml.append("</list>").toString();
		});
		server.route("/tvback/media.xml", call -> {
			JsonObject channel = channel(call);
			JsonObject programme = channel.getAsJsonArray("programmes")
					.get(Integer.parseInt(call.url.get("p"))).getAsJsonObject();
			String base = call.server.host() + "/media/tvback/" + str(channel, "id") + "/"
					+ LocalDate.now().minusDays(day(call)) + "/" + str(programme, "time").replace(":", "");
			StringBuilder xml = new StringBuilder("<data>");
			for (int part = 1; part <= programme.get("parts").getAsInt(); part++) {
				xml.append("<url link=\"").append(base).append("-").append(part).append(".mp4\" name=\"")
						.append(str(programme, "name")).append(" ").append(part).append("\"/>");
			}
			return xml.append("</data>").toString();
		});
	}

	private static Iterable<JsonElement> channels(StubServer.Call call) {
		return call.server.content.getAsJsonObject("tvback").getAsJsonArray("channels");
	}

	private static JsonObject channel(StubServer.Call call) {
		for (JsonElement c : channels(call)) {
			if (str(c.getAsJsonObject(), "id").equals(call.url.get("channel"))) {
				return c.getAsJsonObject();
			}
		}
		throw new IllegalArgumentException("no such channel");
	}

	private static int day(StubServer.Call call) {
		int day = Integer.parseInt(call.url.get("day"));
		if (day < 0 || day > 6) {
			throw new IllegalArgumentException("no such day");
		}
		return day;
	}

	private static String str(JsonObject o, String key) {
		return o.get(key).getAsString();
	}

	/** One <m .../> with the given attribute name/value pairs, escaped for XML. */
	private static void item(StringBuilder xml, String... attrs) {
		xml.append("<m");
		for (int i = 0; i < attrs.length; i += 2) {
			xml.append(' ').append(attrs[i]).append("=\"")
					.append(attrs[i + 1].replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")).append('"');
		}
		xml.append("/>");
	}
}
