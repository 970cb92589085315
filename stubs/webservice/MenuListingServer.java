/*
 * start binds both handlers to one loopback server and returns it running. The menu handler
 * rereads the data file on each request, so edits take effect without restart; the image handler
 * keeps only the path's last segment and sends 404 with no body when that file is missing.
 */
package webservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app's web service, which can't be had here: a small HTTP server on loopback.
 * It answers "menu_listing?app_id=..." with that app's menu categories, read from a data file
 * (one per line, tab-separated: app id, category id, name, image file name; "#" starts a
 * comment), and serves the images under "images/menu/" from the folder "menu" beside that file.
 *
 * Start: java stubs/webservice/MenuListingServer.java 8089 stubs/webservice/menu.tsv
 */
public class MenuListingServer {

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("Web service stand-in on http://localhost:" + args[0] + "/");
	}

	public static HttpServer start(int port, final File data) throws IOException {
		HttpServer server = HttpServer.create(
				new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/menu_listing", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String app_id = exchange.getRequestURI().getQuery().replaceFirst("^.*app_id=([^&]*).*$", "$1");
				StringBuilder info = new StringBuilder();
				for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
					String[] fields = line.split("\t");
					if (!line.startsWith("#") && fields.length == 4 && fields[0].equals(app_id)) {
						info.append(info.length() == 0 ? "" : ",").append("{\"id\":").append(quote(fields[1]))
								.append(",\"item_name\":").append(quote(fields[2]))
								.append(",\"item_image\":").append(quote(fields[3])).append("}");
					}
				}
				String body = info.length() > 0 ? "{\"info\":[" + info + "]}"
						: "{\"info\":{\"error\":" + quote("No menu categories for app " + app_id) + "}}";
				send(exchange, 200, body.getBytes(StandardCharsets.UTF_8), "application/json");
			}
		});
		server.createContext("/images/menu/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				File image = new File(new File(data.getAbsoluteFile().getParentFile(), "menu"),
						new File(exchange.getRequestURI().getPath()).getName());
				if (image.isFile()) {
					send(exchange, 200, Files.readAllBytes(image.toPath()), "image/png");
				} else {
					send(exchange, 404, new byte[0], "text/plain");
				}
			}
		});
		server.start();
		return server;
	}

	private static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
