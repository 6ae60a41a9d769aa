/*
 * Starts a local HTTP server on an OS-chosen port and sets the sms.host property to it. It then
 * runs SMSSender.main and compares the raw query string the handler captured.
 */
package smsSender;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.Test;

public class SMSSenderTest {
	@Test
	public void mainSendsTheSms() throws Exception {
		// A one-element array lets the handler lambda store the query, because lambdas only
		// capture effectively final locals.
		String[] query = new String[1];
		// Port 0 picks any free port.
		HttpServer gateway = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		gateway.createContext("/soap/SMS.asmx/Send_Plain", exchange -> {
			query[0] = exchange.getRequestURI().getRawQuery();
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		gateway.start();
		System.setProperty("sms.host", "http://localhost:" + gateway.getAddress().getPort());
		SMSSender.main(new String[] {"(11) 99999-8888", "Ol\u00e1 +"});
		gateway.stop(0);
		assertEquals("token=YOUR_API_TOKEN&signature=YOUR_API_SIGNATURE&recipient=%2B5511+999998888&message=Ol%C3%A1%20%2B&encoding=Seven", query[0]);
	}
}
