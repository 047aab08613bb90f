/*
 * Each call runs in order. execute captures the listener, then encodes and clears the parameters
 * on the caller's thread. A new thread then sends the request and reads the reply. deliver posts
 * the outcome to the main looper, where busy is cleared. Because path, listener and parameters are
 * shared fields, the setup for the next call belongs after execute; isBusy tells whether a reply
 * is still due.
 */
package com.galrelin.common.networking;

import android.os.Handler;
import android.os.Looper;

import com.galrelin.common.io.StreamUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One HTTP request that is reused for every call: the caller sets path, parameters and listener,
 * then execute() sends it on a background thread. GET parameters go into the query string, POST
 * ones into a form body. The reply, or the error, reaches the listener on the main thread. The
 * cookie manager keeps the server's cookies across calls.
 */
public final class NetworkRequest
{
	public String path;
	public NetworkListener listener;
	/**
	 * Accepts every cookie. send copies cookies into and out of this manager by hand on each call.
	 */
	public final CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);

	private final String hostUrl;
	private final List<NameValue> parameters = new ArrayList<NameValue>();
	/**
	 * Bound to the main looper, so replies reach listeners on the UI thread whichever thread
	 * called execute.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * volatile because it is set on the calling thread and cleared on the main thread.
	 */
	private volatile boolean busy = false;

	public NetworkRequest(String hostUrl, String path)
	{
		this.hostUrl = hostUrl;
		this.path = path;
	}

	/** True from execute() until the listener has been told of the reply. */
	public boolean isBusy()
	{
		return busy;
	}

	/** Adds a GET parameter. */
	public void addParameter(String name, String value)
	{
		addParameter(new NameValue(name, value, RequestMethod.GET));
	}

	public void addParameter(NameValue parameter)
	{
		parameters.add(parameter);
	}

	/** Sends the request; the parameters are cleared for the next call. */
	public void execute()
	{
		busy = true;
		// Captured now, so a listener swapped in for a later call does not receive this reply.
		final NetworkListener target = listener;
		String query;
		String form;
		try
		{
			// Both strings are built and the list cleared before the thread starts, so the caller
			// can add the next call's parameters at once without racing the sender.
			query = encode(RequestMethod.GET);
			form = encode(RequestMethod.POST);
		}
		catch (UnsupportedEncodingException e)
		{
			// A failed encoding also clears the parameters and reports through the main thread,
			// where busy is reset.
			parameters.clear();
			deliver(target, null, e.toString());
			return;
		}
		parameters.clear();
		// Host and path are joined as they are, so exactly one of them must carry the separating
		// slash. For example, host "H" and path "/q" with GET parameters a=1 and b="x y" give
		// "H/q?a=1&b=x+y"; with no GET parameters, no '?' is added.
		final String address = hostUrl + path + (query.length() > 0 ? "?" + query : "");
		final String body = form;
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					deliver(target, send(address, body), null);
				}
				catch (IOException e)
				{
					deliver(target, null, e.toString());
				}
			}
		}).start();
	}

	private String encode(RequestMethod method) throws UnsupportedEncodingException
	{
		StringBuilder result = new StringBuilder();
		for (NameValue parameter : parameters)
		{
			// Only pairs of the requested method are kept, in the order they were added. Names and
			// values are form-encoded in UTF-8, so a space becomes '+'.
			if (parameter.method != method)
				continue;
			if (result.length() > 0)
				result.append('&');
			result.append(URLEncoder.encode(parameter.name, "UTF-8")).append('=')
				.append(URLEncoder.encode(parameter.value, "UTF-8"));
		}
		return result.toString();
	}

	private String send(String address, String body) throws IOException
	{
		URI uri = URI.create(address);
		HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
		try
		{
			// Asks the manager for the Cookie header of this URI; several cookies are joined with
			// "; " into one header.
			List<String> cookies = cookieManager.get(uri, Collections.<String, List<String>>emptyMap()).get("Cookie");
			if (cookies != null && !cookies.isEmpty())
				connection.setRequestProperty("Cookie", String.join("; ", cookies));
			// A non-empty form body makes this a POST with a form content type. Otherwise the
			// connection keeps its default GET.
			if (body.length() > 0)
			{
				connection.setDoOutput(true);
				connection.setRequestMethod("POST");
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = connection.getOutputStream();
				out.write(body.getBytes("UTF-8"));
				out.close();
			}
			// getResponseCode sends the request and waits for the status line.
			int status = connection.getResponseCode();
			// Set-Cookie headers are stored before the status check, so even a failed call keeps
			// the server's cookies.
			cookieManager.put(uri, connection.getHeaderFields());
			// Any status other than 200, even another 2xx, becomes an error whose text reads like
			// "HTTP 404 Not Found".
			if (status != HttpURLConnection.HTTP_OK)
				throw new IOException("HTTP " + status + " " + connection.getResponseMessage());
			return StreamUtils.readStream(connection.getInputStream());
		}
		finally
		{
			// Runs on every path, including a thrown IOException, after the body has been read.
			connection.disconnect();
		}
	}

	private void deliver(final NetworkListener target, final String reply, final String error)
	{
		mainHandler.post(new Runnable()
		{
			@Override
			public void run()
			{
				// Cleared before the listener runs, so a listener may call execute again. A null
				// listener still clears it.
				busy = false;
				if (target == null)
					return;
				if (error == null)
					target.onSuccess(reply);
				else
					target.onError(error);
			}
		});
	}
}
