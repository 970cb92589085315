/*
 * Sends one GET to the web service and returns the whole answer body as a string, with null
 * standing for any failure.
 */
package com.dev.smart_craft.app.web;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * Asks the app's web service over HTTP. BASE_URL points at this machine, where the web service's
 * stand-in (stubs/webservice/MenuListingServer.java) listens.
 */
public class WebService {

	public static final String BASE_URL = "http://localhost:8089/";

	public static final String IMAGE_URL = BASE_URL + "images/";

	/**
	 * Returns the body of the web service's answer listing the menu categories of app_id, or null
	 * when the request fails.
	 */
	public String menu_listing(String app_id) {
		try {
			// Encoding app_id keeps characters such as spaces or '&' from changing the query.
			HttpURLConnection connection = (HttpURLConnection) new URL(BASE_URL
					+ "menu_listing?app_id=" + URLEncoder.encode(app_id, "UTF-8")).openConnection();
			try {
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return null;
				}
				// The "\A" delimiter matches only at the start of the input, so one next() call
				// returns the whole body.
				Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
				// An empty body gives "" rather than null, so callers can tell an empty answer
				// from a failed one.
				return scanner.hasNext() ? scanner.next() : "";
			} finally {
				// Runs on both the non-200 return and the read, so the connection is always
				// released.
				connection.disconnect();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
