// Replacement for the app's own server, which can't be had: one small HTTP server on this machine
// (com.sun.net.httpserver). It decodes each request with the app's own algorithms, checks its signature,
// keeps its state (users, VIP, history, favourites, settings) in memory and serves content from content.json.
// Each screen's acts live in a *Acts class of this package, registered in the constructor.
package stubserver;

import com.cyrano.tvlauncher.utils.CipherUtils;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.DataEncoder;
import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;

public final class StubServer {
	/** The app's address setting (string server_host) names this port on 127.0.0.1. */
	public static final int PORT = 18080;

	/** Keys the server hands to the app at start: k1 RC4, k2 RSA public key, k3/k4 AES key and iv, k5 sign salt. */
	public static final String K1 = "stub-rc4-key";
	public static final String K2 = Constant.a;
	public static final String K3 = "stub-aes-key";
	public static final String K4 = "stub-aes-iv";
	public static final String K5 = "stub-sign-salt";
	static final String RSA_PRIVATE = "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgEAAoGBALJ7oqTrp//u4BToJPiDR8w7neyvOyW6UfO3b7mespzTNQdUmNFcYCVlUIibCHlDrV+nqcBhHCBATxHP9gurbMJrqeHWzVRfkD3dv5IDzyXgef83B4BKmVkVvSvh9A8xBRqzXLSKogMlUwb0CTkc17I/LPPiuLg3dBXIiQocSd3fAgMBAAECgYBrbUsJ5OVrgEXTj56hDbNrU/7L9PSu0qR9As32dXSgO+fRD7QjX2xnVcHRVy8Ufg2eY3Yi2tBpAQwWdotrnrSIl1OS5C8LeETdaUjOdANHHePp7OH8Vf0vN+4lebTjJ3R9bDOYxZFmObanCL8F6KW2SabDlBVBTt4pfscH2hwkkQJBAOBAY8EbbUCyLBZ4bqZ1MWWpvKHpsKLQlOMgwttkf0SdQJQC7XMu/s06JHhkzhlSkDR9n1wC6mINkjbbGABU0f0CQQDLwHFNHnRy4iJaRbmc94xL6TIHMjvAR7oG/Xa/BuSCqWuOaXbD5bvHrbgHsY/xfl1Ma6vwgLvUcYFlNRZGw7gLAkEA1hpD43v3HFzAIRgMtNqRNfoPwhqm7Vvtushtoh/aLr1gibAd2uoUlgacCWJdL+oXCjaiLqwN8V35qmwWB0L0VQJBAMMAAO+vz/8LUZlX1dbWTF1yZ0Df4LObcfyyo+0bKaOrhZacdN/zhI4MQm6Kj5quN5imC753Vkxx/UbhUdqUAhUCQEMf4mKVytsJZqn9r+39c0q6IJhgo9wDI6MSl3FRpYKnUi/KeBIFiiZEIC6/aLTKsMatEzSAe8aklfKDsVUegsM=";

	/** An answer to one request. */
	public interface Act {
		String answer(Call call) throws Exception;
	}

	/** A user account and what the server keeps for it. */
	public static final class User {
		public String name;
		public String password;
		public String email = "";
		public String code = "";
		/** VIP expiry in epoch seconds, "999999999" for lifetime; new accounts are not VIP. */
		public String vip = "0";
		public String token;
		public boolean disabled;
		public final List<Map<String, String>> history = new CopyOnWriteArrayList<>();
		public final List<Map<String, String>> favorites = new CopyOnWriteArrayList<>();
		public final Map<String, String> settings = new ConcurrentHashMap<>();
	}

	public final JsonObject content;
	public final Map<String, User> users = new ConcurrentHashMap<>();
	/** App tokens handed out at start (the Authorization header). */
	public final java.util.Set<String> appTokens = ConcurrentHashMap.newKeySet();
	/** Mode of the signed requests' data: 1 RC4-hex, 2 RSA, 3 AES. */
	public volatile int mode = 1;
	private final Map<String, Act> acts = new HashMap<>();
	private final Map<String, Act> routes = new HashMap<>();
	private final HttpServer http;

	public StubServer(int port) throws Exception {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		try (InputStream in = StubServer.class.getResourceAsStream("content.json")) {
			// media and image addresses in the data file are on this server: {host}
			content = new Gson().fromJson(new String(in.readAllBytes(), "UTF-8").replace("{host}", host()), JsonObject.class);
		}
		http.createContext("/", this::handle);
		StartActs.register(this);
		UserActs.register(this);
		VipActs.register(this);
		HistoryActs.register(this);
		VodActs.register(this);
		PlayerActs.register(this);
		SearchActs.register(this);
		SettingsActs.register(this);
		TopicActs.register(this);
		TvBackActs.register(this);
		TvLiveActs.register(this);
		ServiceActs.register(this);
	}

	public static StubServer start(int port) throws Exception {
		StubServer server = new StubServer(port);
		server.http.start();
		return server;
	}

	public void stop() {
		http.stop(0);
	}

	public String host() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	/** An act of /api.php?app=..&act=name (signed form requests). */
	public void register(String act, Act answer) {
		acts.put(act, answer);
	}

	/** Any other path (Gson requests, feeds). */
	public void route(String path, Act answer) {
		routes.put(path, answer);
	}

	public User userByToken(String token) {
		for (User user : users.values()) {
			if (token != null && token.equals(user.token)) {
				return user;
			}
		}
		return null;
	}

	private void handle(HttpExchange exchange) {
		String body;
		int status = 200;
		try {
			Call call = new Call(this, exchange);
			Act act = "/api.php".equals(exchange.getRequestURI().getPath())
					? acts.get(call.url.get("act")) : routes.get(exchange.getRequestURI().getPath());
			if (act == null) {
				status = 404;
				body = "{\"code\":\"404\",\"msg\":\"no such act\"}";
			} else {
				body = act.answer(call);
			}
		} catch (SecurityException e) {
			status = 403;
			body = "{\"code\":\"403\",\"msg\":\"" + e.getMessage() + "\"}";
		} catch (Exception e) {
			status = 500;
			body = "{\"code\":\"500\",\"msg\":\"" + e + "\"}";
		}
		try {
			boolean png = body.startsWith("\u0089PNG");
			byte[] bytes = body.getBytes(png || body.startsWith("PK\u0003\u0004") ? "ISO-8859-1" : "UTF-8"); // zip packages and images are sent as bytes
			exchange.getResponseHeaders().set("Content-Type", png ? "image/png" : "text/html; charset=utf-8");
			exchange.sendResponseHeaders(status, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		} catch (Exception e) {
			exchange.close();
		}
	}

	/** One request: its URL and form parameters, decoded the way the app encodes them. */
	public static final class Call {
		public final StubServer server;
		public final Map<String, String> url;
		public final Map<String, String> form;
		public final String authorization;

		Call(StubServer server, HttpExchange exchange) throws Exception {
			this.server = server;
			this.url = parse(exchange.getRequestURI().getRawQuery());
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			exchange.getRequestBody().transferTo(buffer);
			this.form = parse(buffer.toString("UTF-8"));
			this.authorization = exchange.getRequestHeaders().getFirst("Authorization");
		}

		/** The signed query of a form request (data, sign): decrypted by the server's mode and its sign checked. */
		public Map<String, String> query() throws Exception {
			String data = form.get("data");
			if (data == null) {
				throw new SecurityException("no data");
			}
			String query;
			if (server.mode == 1) {
				query = CipherUtils.decryptHex(data, K1);
			} else if (server.mode == 2) {
				query = rsaDecrypt(data);
			} else {
				query = DataEncoder.decode(K3, data, K4);
			}
			if (!Md5Encoder.encode(query + "&" + K5).equals(form.get("sign"))) {
				throw new SecurityException("bad sign");
			}
			return parse(query);
		}

		/** Checks the sign of a Gson-family request: Base64(MD5(code&time)|time). */
		public void checkSign() {
			String sign = form.get("sign");
			String decoded = sign == null ? "" : new String(Base64.getMimeDecoder().decode(sign));
			int bar = decoded.indexOf('|');
			if (bar < 0 || !Md5Encoder.encode(Constant.c + "&" + decoded.substring(bar + 1)).equals(decoded.substring(0, bar))) {
				throw new SecurityException("bad sign");
			}
		}

		/** The user whose login token the query carries, or null. */
		public User user(Map<String, String> query) {
			return server.userByToken(query.get("token"));
		}
	}

	static Map<String, String> parse(String text) throws Exception {
		Map<String, String> map = new LinkedHashMap<>();
		if (text == null || text.isEmpty()) {
			return map;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
		}
		return map;
	}

	static String rsaDecrypt(String data) throws Exception {
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA")
				.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(RSA_PRIVATE))));
		byte[] bytes = Base64.getMimeDecoder().decode(data);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < bytes.length; i += 128) {
			out.write(cipher.doFinal(bytes, i, Math.min(128, bytes.length - i)));
		}
		return out.toString("UTF-8");
	}
}
