/*
 * Runs GET or POST requests over the Apache HTTP client and returns the response body as a string.
 * The two-argument overload first checks connectivity with isOnline and then calls the
 * three-argument overload with no parameters. Failures come back as strings containing "!Error!"
 * rather than as exceptions, so callers have to check for that marker. GET and POST are the method
 * codes that callers pass in.
 */
package com.ralvivio.internet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class ServiceHandler {

    private Context mContext;


    // constructor
    public ServiceHandler(Context context) {
        mContext = context;
    }

    /**
     * Making service call
     *
     * @url - url to make request
     * @method - http request method
     */
    public String makeServiceCall(String url, int method) {
        // Only this overload checks the network; callers of the three-argument overload skip that
        // check.
        if (isOnline()) {
            return this.makeServiceCall(url, method, null);
        } else {
            return "Network Connection !Error!";
        }

    }

    /**
     * Making service call
     *
     * @url - url to make request
     * @method - http request method
     * @params - http request params
     */
    public String makeServiceCall(String url, int method,
                                  List<NameValuePair> params) {
        String response = null;
        try {
            // http client
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpParams httpp = httpClient.getParams();
            // Both the connection timeout and the read timeout are 15000 ms, so a stalled server
            // makes the call end with a SocketTimeout error string.
            HttpConnectionParams.setConnectionTimeout(httpp, 15000);
            HttpConnectionParams.setSoTimeout(httpp, 15000);
            HttpEntity httpEntity = null;
            HttpResponse httpResponse = null;

            // Checking http request method type
            if (method == POST) {
                HttpPost httpPost = new HttpPost(url);
                // adding post params
                if (params != null) {
                    // The params are sent as a form-encoded request body; when params is null the
                    // POST has no body.
                    httpPost.setEntity(new UrlEncodedFormEntity(params));
                }

                httpResponse = httpClient.execute(httpPost);

            } else if (method == GET) {
                // appending params to url
                if (params != null) {
                    String paramString = URLEncodedUtils
                            .format(params, "utf-8");
                    url += "?" + paramString;
                }
                HttpGet httpGet = new HttpGet(url);

                httpResponse = httpClient.execute(httpGet);

            }
            httpEntity = httpResponse.getEntity();
            // The whole body is read into one string, so a large response is held in memory in
            // full.
            response = EntityUtils.toString(httpEntity);

        } catch (UnsupportedEncodingException e) {
            // These catch blocks come before the IOException block because their exceptions are
            // IOException subclasses. Each failure gets its own prefix, for example "SocketTimeout
            // !Error! ".
            return "unsuporrtedEncoding !Error! " + e.toString();
        } catch (ClientProtocolException e) {
            return "ClientProtocol !Error! " + e.toString();
        } catch (SocketTimeoutException e) {
            return "SocketTimeout !Error! " + e.toString();
        } catch (IOException e) {
            // This block catches any other I/O failure, such as a refused connection.
            return "I/O !Error! " + e.toString();
        }

        return response;

    }

    // check internetwork status
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // The device counts as online only when there is an active network and it reports itself
        // connected; with no network at all, getActiveNetworkInfo gives null and the method
        // returns false.
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;

    }

    /**
     * Method codes for makeServiceCall. A value that is neither GET nor POST sends no request.
     */
    public static final int GET = 1;
    public static final int POST = 2;
}
