// Part of the server replacement (see StubServer): the acts of one area of the app.
// VIP (EmpowerActivity): the account's VIP expiry, the plans and pay ways of content.json "vip", orders,
// and redemption cards (content.json holds none). Billing is a plain stand-in: no payment ever arrives, so every order stays unpaid.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class VipActs {
	static final String LIFETIME = "999999999";

	static void register(StubServer server) {
		JsonObject vip = server.content.getAsJsonObject("vip");
		Map<String, JsonObject> orders = new ConcurrentHashMap<>();
		server.register("vip_info", call -> {
			StubServer.User user = call.user(call.query());
			return user == null ? fail("6", "token expired") : ok().put("vip", user.vip).json();
		});
		server.register("pay_goods", call -> {
			call.query();
			JsonObject answer = new JsonObject();
			answer.addProperty("code", "200");
			answer.add("goods", vip.get("goods"));
			answer.add("ways", vip.get("ways"));
			return answer.toString();
		});
		server.register("pay_order", call -> {
			Map<String, String> q = call.query();
			if (!server.users.containsKey(q.get("account")) || find(vip, "goods", "id", q.get("gid")) == null) {
				return fail("0", "bad order");
			}
			String oid = "P" + (orders.size() + 1) + q.get("order");
			JsonObject order = new JsonObject();
			order.addProperty("account", q.get("account"));
			order.addProperty("gid", q.get("gid"));
			order.addProperty("way", q.get("way"));
			orders.put(oid, order);
			return ok().put("oid", oid).put("url", server.host() + "/pay/" + q.get("way") + "?oid=" + oid).json();
		});
		// The billing stand-in: a known order is always answered unpaid, and the account is left as it was.
		server.register("pay_res", call -> orders.containsKey(call.query().get("oid"))
				? ok().put("state", "0").put("msg", "unpaid").json() : fail("0", "no such order"));
		server.register("vip_card", call -> {
			Map<String, String> q = call.query();
			StubServer.User user = server.users.get(String.valueOf(q.get("account")));
			JsonObject card = find(vip, "cards", "kami", q.get("kami"));
			if (user == null || card == null || card.has("used")) {
				return fail("0", "invalid card");
			}
			card.addProperty("used", user.name);
			int days = card.get("days").getAsInt();
			if (days == 0) {
				user.vip = LIFETIME;
			} else if (!LIFETIME.equals(user.vip)) {
				long from = Math.max(System.currentTimeMillis() / 1000, Long.parseLong(user.vip));
				user.vip = String.valueOf(from + days * 86400L);
			}
			return ok().put("vip", user.vip).json();
		});
	}

	static JsonObject find(JsonObject vip, String list, String key, String value) {
		for (JsonElement item : vip.getAsJsonArray(list)) {
			if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
				return item.getAsJsonObject();
			}
		}
		return null;
	}

	static String fail(String code, String msg) {
		return new Answer().put("code", code).put("msg", msg).json();
	}

	static Answer ok() {
		return new Answer().put("code", "200");
	}

	/** A flat JSON answer. */
	static final class Answer {
		final JsonObject json = new JsonObject();

		Answer put(String key, String value) {
			json.addProperty(key, value);
			return this;
		}

		String json() {
			return json.toString();
		}
	}
}
