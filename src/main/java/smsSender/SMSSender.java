/*
 * Sends one SMS by building a GET query URL from a phone number and a message, then printing the
 * HTTP status. The sendSms method cleans and URL-encodes both values before adding them to the
 * query.
 */
package smsSender;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class SMSSender {
	
	public void sendSms(String fone, String msg) throws IOException{
		// strip phone formatting characters
		fone = fone.replaceAll("\\(", "");
		fone = fone.replaceAll("\\)", "");
		fone = fone.replaceAll("-", "");
		// URLEncoder writes spaces as "+", so they are rewritten to %20; a literal "+" in the text
		// is already encoded as %2B and is left alone.
		msg = URLEncoder.encode(msg, "UTF-8").replace("+", "%20");
		
		System.out.println(fone);
		// Only brackets and hyphens were removed, so spaces survive: "(11) 9876-5432" becomes
		// "11+98765432" here.
		fone = URLEncoder.encode(fone, "UTF-8");
	
	StringBuilder urlStr = new StringBuilder();
	urlStr.append(System.getProperty("sms.host", "https://secureapi.upsidewireless.com") + "/soap/SMS.asmx/Send_Plain?");
	urlStr.append("token=");
	urlStr.append("YOUR_API_TOKEN");
	urlStr.append("&signature=");
	urlStr.append("YOUR_API_SIGNATURE");
	// The encoded "+" and 55 go before every number, so callers pass only the digits after them.
	urlStr.append("&recipient=%2B55");
	urlStr.append(fone);
	urlStr.append("&message=");
	urlStr.append(msg);
	urlStr.append("&encoding=Seven");
	URL url = new URL(urlStr.toString());
	HttpURLConnection httpca = (HttpURLConnection) url.openConnection();
	httpca.addRequestProperty("Request-Method", "GET");
	httpca.setDoInput(true);
	httpca.setDoOutput(false);
	httpca.connect();
	System.out.println("Resultado: " + httpca.getResponseCode() + "/" + httpca.getResponseMessage());
	httpca.disconnect();
	}
	
	public static void main(String[] args) throws IOException {
		// Fewer than two arguments throws ArrayIndexOutOfBoundsException.
		new SMSSender().sendSms(args[0], args[1]);
	}
}
