package gateway;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Properties;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * STAND-IN for the PHP gateways (mail, email, fax, FTP). The real gateways are servers that
 * command other machines; this one sends and transfers nothing. It takes a form POST at any path
 * on localhost, records the request's path and decoded fields as one properties file per request
 * in an outbox folder, prints a line for each and answers 200 naming what it recorded.
 * Start: java stubs/gateway/GatewayStub.java PORT OUTBOX
 */
public class GatewayStub {

	private static int requestCount = 0;

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("Gateway stand-in on port " + server.getAddress().getPort()
				+ ", outbox " + args[1]);
	}

	/**
	 * Starts the stand-in; port 0 takes a free port, which the returned server's address tells.
	 */
	public static HttpServer start(int port, final File outbox) throws IOException {
		outbox.mkdirs();
		HttpServer server = HttpServer.create(
				new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> record(exchange, outbox));
		server.start();
		return server;
	}

	private static synchronized void record(HttpExchange exchange, File outbox) throws IOException {
		String path = exchange.getRequestURI().getPath();
		// the gateways' client encodes form fields in ISO-8859-1, the HTTP default
		String charset = "ISO-8859-1";
		Properties fields = new Properties();
		fields.setProperty("request.path", path);
		for (String pair : readAll(exchange.getRequestBody()).split("&")) {
			if (!pair.isEmpty()) {
				int equals = pair.indexOf('=');
				String name = equals < 0 ? pair : pair.substring(0, equals);
				String value = equals < 0 ? "" : pair.substring(equals + 1);
				fields.setProperty(URLDecoder.decode(name, charset), URLDecoder.decode(value, charset));
			}
		}
		File file = new File(outbox, String.format("%04d", ++requestCount) + path.replace('/', '_')
				+ ".properties");
		try (OutputStream out = new FileOutputStream(file)) {
			fields.store(out, exchange.getRequestMethod() + " " + path);
		}
		String answer = "recorded " + (fields.size() - 1) + " fields of " + path + " in " + file.getName();
		System.out.println(answer);
		byte[] body = answer.getBytes("UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private static String readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int read; (read = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, read);
		}
		return new String(bytes.toByteArray(), "ISO-8859-1");
	}
}
