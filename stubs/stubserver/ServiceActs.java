// Part of the server replacement (see StubServer): the background service's configuration, signed with the
// server's RSA private key so that the app opens it with the public key it holds (Constant.a).
package stubserver;

import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.DataEncoder;
import com.cyrano.tvlauncher.utils.Md5Encoder;
import com.cyrano.tvlauncher.utils.Rot13Util;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

final class ServiceActs {
	static void register(StubServer server) {
		server.route("/params.php", call -> {
			if (!Base64.getEncoder().encodeToString(Rot13Util.rot13(Constant.c).getBytes()).equals(call.form.get(Constant.r).trim())
					|| !Rot13Util.rot13(Constant.jn).equals(DataEncoder.decode(Md5Encoder.encode(Constant.c), call.form.get(Constant.o), Constant.c))) {
				throw new SecurityException("bad device");
			}
			return signed(server);
		});
		server.route("/config.php", call -> signed(server));
	}

	/** The configuration: JSON under the names of Constant, RSA-encrypted with the private key in 117-byte blocks. */
	private static String signed(StubServer server) throws Exception {
		JsonObject service = server.content.getAsJsonObject("service");
		JsonObject config = new JsonObject();
		String[][] names = { { Constant.w, "status" }, { Constant.S, "interval" }, { Constant.k, "poll" }, { Constant.m, "mode" },
				{ Constant.t, "playUrl" }, { Constant.Y, "updateUrl" }, { Constant.v, "notice" }, { Constant.O, "config" } };
		for (String[] name : names) {
			config.add(name[0], service.get(name[1]));
		}
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
				.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(StubServer.RSA_PRIVATE))));
		byte[] bytes = config.toString().getBytes("UTF-8");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < bytes.length; i += 117) {
			out.write(cipher.doFinal(bytes, i, Math.min(117, bytes.length - i)));
		}
		return Base64.getEncoder().encodeToString(out.toByteArray());
	}
}
