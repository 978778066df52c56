/*
 * Performs one blocking HTTP GET and returns the response body as a string, or null if sending the
 * request or reading the body throws.
 */
package com.app.slotsmaniaclub.funclube;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class ServiceHandler {

    // Method 1 is GET, the only one the screens use; null when no answer came
    public String makeServiceCall(String url, int method) {
        String response = null;
        DefaultHttpClient client = new DefaultHttpClient();
        try {
            HttpResponse execute = client.execute(new HttpGet(url));
            response = EntityUtils.toString(execute.getEntity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each call makes its own client, so its connections are shut down after success and
        // failure alike.
        client.getConnectionManager().shutdown();
        return response;
    }
}
