// Stand-in for the Upside Wireless SMS gateway.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

public class UpsideWireless {
	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
		server.createContext("/soap/SMS.asmx/Send_Plain", exchange -> {
			String recipient = "", message = "";
			for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
				if (pair.startsWith("recipient="))
					recipient = URLDecoder.decode(pair.substring(10), "UTF-8");
				if (pair.startsWith("message="))
					message = URLDecoder.decode(pair.substring(8), "UTF-8");
			}
			boolean ok = !recipient.isEmpty() && !message.isEmpty();
			if (ok)
				System.out.println("SMS to " + recipient + ": " + message);
			exchange.sendResponseHeaders(ok ? 200 : 400, -1);
			exchange.close();
		});
		server.start();
	}
}
