// Part of the server replacement (see StubServer): the acts of one area of the app.
// Settings: wallpapers (list and images), about text, events (info, user points, check-in, redemption, today's code)
// and network settings (lines), recorded per logged-in user in User.settings.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class SettingsActs {
	static void register(StubServer server) {
		JsonArray wallpapers = server.content.getAsJsonArray("wallpapers");
		JsonObject act = server.content.getAsJsonObject("act");
		JsonArray lines = server.content.getAsJsonArray("network_lines");

		server.route("/wallpapers", call -> {
			call.checkSign();
			JsonArray data = new JsonArray();
			for (JsonElement element : wallpapers) {
				JsonObject wallpaper = element.getAsJsonObject();
				JsonObject item = new JsonObject();
				item.addProperty("title", wallpaper.get("title").getAsString());
				item.addProperty("pic", server.host() + "/wallpapers/" + wallpaper.get("file").getAsString());
				data.add(item);
			}
			JsonObject answer = new JsonObject();
			answer.addProperty("code", "200");
			answer.add("data", data);
			return answer.toString();
		});
		// each wallpaper image: a PNG filled with the wallpaper's colour, its bytes as ISO-8859-1 text
		for (JsonElement element : wallpapers) {
			JsonObject wallpaper = element.getAsJsonObject();
			server.route("/wallpapers/" + wallpaper.get("file").getAsString(), call -> {
				BufferedImage image = new BufferedImage(192, 108, BufferedImage.TYPE_INT_RGB);
				Graphics2D graphics = image.createGraphics();
				graphics.setColor(Color.decode(wallpaper.get("color").getAsString()));
				graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
				ByteArrayOutputStream png = new ByteArrayOutputStream();
				ImageIO.write(image, "png", png);
				return png.toString("ISO-8859-1");
			});
		}

		server.route("/about", call -> answer("200", "content", server.content.get("about").getAsString()));

		server.register("act_info", call -> {
			call.query();
			JsonObject answer = new JsonObject();
			answer.addProperty("code", "200");
			answer.addProperty("notice", act.get("notice").getAsString());
			answer.addProperty("rules", act.get("rules").getAsString());
			answer.add("gifts", act.get("gifts"));
			return answer.toString();
		});
		server.register("act_code", call -> {
			call.query();
			JsonArray codes = act.getAsJsonArray("codes");
			return answer("200", "gesture", codes.get(LocalDate.now().getDayOfYear() % codes.size()).getAsString());
		});
		server.register("act_user", call -> {
			StubServer.User user = call.user(call.query());
			if (user == null || user.disabled) {
				return invalid(user);
			}
			JsonObject answer = new JsonObject();
			answer.addProperty("code", "200");
			answer.addProperty("name", user.name);
			answer.addProperty("points", points(user));
			answer.addProperty("checked", LocalDate.now().toString().equals(user.settings.get("checkin_day")));
			answer.addProperty("vip", user.vip);
			return answer.toString();
		});
		server.register("act_checkin", call -> {
			StubServer.User user = call.user(call.query());
			if (user == null || user.disabled) {
				return invalid(user);
			}
			String today = LocalDate.now().toString();
			if (today.equals(user.settings.get("checkin_day"))) {
				return answer("201", "msg", "今天已经签到过了");
			}
			int gained = act.get("checkin_points").getAsInt();
			user.settings.put("checkin_day", today);
			user.settings.put("points", String.valueOf(points(user) + gained));
			return answer("200", "msg", "，积分+" + gained);
		});
		server.register("act_redeem", call -> {
			Map<String, String> query = call.query();
			StubServer.User user = call.user(query);
			if (user == null || user.disabled) {
				return invalid(user);
			}
			JsonObject gift = null;
			for (JsonElement element : act.getAsJsonArray("gifts")) {
				if (element.getAsJsonObject().get("fid").getAsString().equals(query.get("fid"))) {
					gift = element.getAsJsonObject();
				}
			}
			if (gift == null) {
				return answer("404", "msg", "没有这个礼品");
			}
			int cost = gift.get("cost").getAsInt();
			if (points(user) < cost) {
				return answer("202", "msg", "积分不足");
			}
			user.settings.put("points", String.valueOf(points(user) - cost));
			if (!"999999999".equals(user.vip)) {
				long now = System.currentTimeMillis() / 1000;
				long from = Math.max(now, Long.parseLong(user.vip));
				user.vip = String.valueOf(from + gift.get("days").getAsLong() * 86400);
			}
			return answer("200", "msg", gift.get("name").getAsString());
		});

		server.register("inv_get", call -> {
			StubServer.User user = call.user(call.query());
			if (user == null || user.disabled) {
				return invalid(user);
			}
			JsonObject answer = new JsonObject();
			answer.addProperty("code", "200");
			answer.addProperty("line", user.settings.getOrDefault("line",
					lines.get(0).getAsJsonObject().get("id").getAsString()));
			answer.add("lines", lines);
			return answer.toString();
		});
		server.register("inv_set", call -> {
			StubServer.User user = call.user(call.query());
			if (user == null || user.disabled) {
				return invalid(user);
			}
			String line = call.url.get("line");
			for (JsonElement element : lines) {
				if (element.getAsJsonObject().get("id").getAsString().equals(line)) {
					user.settings.put("line", line);
					return answer("200", "msg", element.getAsJsonObject().get("name").getAsString());
				}
			}
			return answer("400", "msg", "没有这条线路");
		});
	}

	private static int points(StubServer.User user) {
		return Integer.parseInt(user.settings.getOrDefault("points", "0"));
	}

	private static String invalid(StubServer.User user) {
		return answer("401", "msg", user == null ? "账号信息无效" : "账号已被禁用");
	}

	private static String answer(String code, String key, String value) {
		Map<String, String> answer = new LinkedHashMap<>();
		answer.put("code", code);
		answer.put(key, value);
		return new Gson().toJson(answer);
	}
}
