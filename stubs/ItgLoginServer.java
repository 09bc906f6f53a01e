// Stand-in for the integrated login server, a sign-in service that can't be had here.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ItgLoginServer {

	public static void main(String[] args) throws Exception {
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(args[1].getBytes("UTF-8"), 0, 16, "AES"));
		String ok = "{\"STATUS\":\"OK\",\"SECUR_KEY\":\""
				+ Base64.getEncoder().encodeToString(cipher.doFinal(args[2].getBytes("UTF-8"))) + "\",\"PWD\":\"" + args[3] + "\"}";
		String query = "crtfyKey=" + URLEncoder.encode(args[1], "UTF-8");
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/login/crtfykey/data.elg", ex -> {
			byte[] body = (query.equals(ex.getRequestURI().getRawQuery()) ? ok : "{\"STATUS\":\"FAIL\"}").getBytes("UTF-8");
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		System.out.println("ready");
	}
}
