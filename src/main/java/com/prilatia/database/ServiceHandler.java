package com.prilatia.database;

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

/**
 * This class handles the request response from Server using java HTTP connections
 */
public class ServiceHandler
{
	    public final static int GET = 1;
	    public final static int POST = 2;
	    /**
	     * Used only to reach the connectivity service in isOnline().
	     */
	    private Context mContext = null;
	    
	    /**
	     * Service handler constructor
	     * @param context of calling class
	     */
	    public ServiceHandler(Context context)
	    {
	    	this.mContext = context;
	    }

	    /**
	     * Making request service call without any request parameters.
	     * @param url to making request
	     * @param method HTTP request method
	     * @return string with an "!Error!" message if offline or some error occurs otherwise return response from server as string
	     */
	    public String makeServiceCall(String url, int method) 
	    {
	    	// Only this overload checks connectivity; calling the three-argument overload directly
	    	// goes straight to the network.
	    	if(isOnline())
	    		return makeServiceCall(url, method, null);
	    	else
	    		return "Network Connection "+ "!Error!";
	    }

	    /**
	     * Making service call with request parameters
	     * @param url to making request
	     * @param method HTTP request method
	     * @param params (optional) request parameters.
	     * @return string with an "!Error!" message if some error occurs otherwise return response from server as string
	     */
	    public String makeServiceCall(String url, int method, List<NameValuePair> params)
	    {
	        // Only GET and POST are handled; any other method value leaves httpResponse null when
	        // the entity is read.
	        String response ;
	        try
	        {
	            // http client
	            DefaultHttpClient httpClient = new DefaultHttpClient();
	            HttpParams httpparm = httpClient.getParams(); 
	            //Setting connection timeout to 15 sec
	            HttpConnectionParams.setConnectionTimeout(httpparm, 15000);
	            //Setting socket read timeout to 15 sec
	            HttpConnectionParams.setSoTimeout(httpparm, 15000);
	            HttpResponse httpResponse = null;

	            // Checking http request method type
	            if (method == POST)
	            {
	                HttpPost httpPost = new HttpPost(url);
	                // adding post params
	                if (params != null){
	                    // The UrlEncodedFormEntity constructor declares
	                    // UnsupportedEncodingException, which is caught below.
	                    httpPost.setEntity(new UrlEncodedFormEntity(params));
	                }

	                httpResponse = httpClient.execute(httpPost);

	            } else if (method == GET)
	            {
	                // appending params to url
	                if (params != null) {
	                    // Form encoding joins pairs with '&' and turns spaces into '+', e.g. q="a
	                    // b", n=1 becomes "q=a+b&n=1".
	                    String paramString = URLEncodedUtils.format(params, "utf-8");
	                    url += "?" + paramString;
	                }
	                HttpGet httpGet = new HttpGet(url);

	                httpResponse = httpClient.execute(httpGet);

	            }
	            HttpEntity httpEntity = httpResponse.getEntity();
	            // The status code is not checked, so a 404 or 500 body is returned like any
	            // successful response.
	            response = EntityUtils.toString(httpEntity);
	        } catch (UnsupportedEncodingException e) {
	            return "unsuporrtedEncoding "+ "!Error! "+e.toString();
	        } catch (ClientProtocolException e) {
	            return "ClientProtocol "+ "!Error! "+e.toString();
	        } catch (SocketTimeoutException e) {
	            return "SocketTimeout "+ "!Error! "+e.toString();
	        }catch (IOException e) {
	            return "I/O "+ "!Error! "+e.toString();
	        }

	        return response;

	    }
	    
	    public boolean isOnline() {
	    	// getActiveNetworkInfo() returns null when there is no default network.
	    	NetworkInfo activeNetworkInfo = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE))
	    			.getActiveNetworkInfo();
	    	return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	    }
}
