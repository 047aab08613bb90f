/*
 * Static helpers for embedded video links: classify a URL by host substring, cut the video id out
 * of a known embed URL, and turn a YouTube player initialization failure carried in an Intent into
 * a dialog or toast. They share no state; a null URL makes both URL methods throw
 * NullPointerException.
 */
package com.galrelin.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

public final class VideoPlayerHelper {

	public static VideoSource detectSource(String contentUrl) {
		
		// Matches anywhere in the string and checks YouTube first, so a URL holding both hosts is
		// Youtube.
		if (contentUrl.indexOf("youtube.com") >= 0) {
			
			return VideoSource.Youtube;
		}
		else if (contentUrl.indexOf("vzaar.com") >= 0) {
			
			return VideoSource.Vzaar;
		}
		else {
			
			return VideoSource.Unknown;
		}
	}
	
	public static void showError(Activity context, Intent intent) {
		
		YouTubeInitializationResult errorReason = YouTubeStandalonePlayer.getReturnedInitializationResult(intent);
		
		// No default: results not listed show nothing. Only the three service cases use the
		// library's own error dialog, with request code 0.
		switch (errorReason) {
			
			case SERVICE_MISSING:
			case SERVICE_VERSION_UPDATE_REQUIRED:
			case SERVICE_DISABLED:
				
				errorReason.getErrorDialog(context, 0).show();
				break;
			
			case SERVICE_INVALID:
			case ERROR_CONNECTING_TO_SERVICE:
			
				Toast.makeText(context, StringIds.toast_error_youtube_api, Toast.LENGTH_LONG).show();
				break;
			
			case DEVELOPER_KEY_INVALID:
			case INVALID_APPLICATION_SIGNATURE:
		
				Toast.makeText(context, StringIds.toast_error_youtube_developer, Toast.LENGTH_LONG).show();
				break;
				
			case NETWORK_ERROR:
				Toast.makeText(context, StringIds.toast_error_youtube_network, Toast.LENGTH_LONG).show();
				break;
	
			case INTERNAL_ERROR:
			case UNKNOWN_ERROR:
				Toast.makeText(context, StringIds.toast_error_youtube_internal, Toast.LENGTH_LONG).show();
				break;
		}
	}
	
	public static String extractVideoId(String contentUrl) {
		
		String result = null;
		
		int start = contentUrl.indexOf("http://www.youtube.com/embed/");
		
		if (start >= 0) {
		
			int end = start + "http://www.youtube.com/embed/".length();
			
			result = contentUrl.substring(end, end + 11);
		}	
		else {
		
			start = contentUrl.indexOf("http://www.youtube.com/v/");
			
			if (start >= 0) {
			
				int end = start + "http://www.youtube.com/v/".length();
				
				// The same 11-character slice follows the prefix.
				result = contentUrl.substring(end, end + 11);
			}
			else {
			
				start = contentUrl.indexOf("http://view.vzaar.com/");
				
				if (start >= 0) {
				
					int end = start + "http://view.vzaar.com/".length();
					
					// Takes the id between the prefix and the next slash.
					result = contentUrl.substring(end, contentUrl.indexOf('/', end));
				}
			}
		}
		/*
		 <iframe src="http://www.youtube.com/embed/5cjn9XF-8_I" width="560" height="315" frameborder="0" allowfullscreen=""></iframe>
         http://www.youtube.com/embed/5cjn9XF-8_I
		 
		 <iframe src='http://view.vzaar.com/3403771/player' width='160' height='90' frameborder='0'></iframe></span>
	     http://view.vzaar.com/3403771/player
		 
    	 <iframe width="420" height="315" src="http://www.youtube.com/v/5cjn9XF-8_I" frameborder="0" allowfullscreen></iframe>
    	 http://www.youtube.com/v/5cjn9XF-8_I
    	 */
		
		return result;
	}
}
