/*
 * Plays a class section's video in a fragment placed in the classcontent container. loadContent
 * reuses contentUrl when the current module and section match lastPosition; otherwise it posts a
 * tutorial or fetch runnable (statusListener is the URL callback). showContent swaps in a Vzaar or
 * YouTube fragment chosen from the URL. onPause removes that fragment and blanks the web view, and
 * onResumeFragments builds it again. The notes menu item asks the server for the section's notes,
 * which notesListener receives.
 */
package com.galrelin.divecomputertraining.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Pair;

import com.actionbarsherlock.view.MenuItem;
import com.galrelin.common.identity.DeviceIdentity;
import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.common.ui.VideoPlayerHelper;
import com.galrelin.common.ui.VideoSource;
import com.galrelin.common.ui.WebViewCallback;
import com.galrelin.common.ui.fragments.VzaarFragment;
import com.galrelin.common.ui.fragments.YoutubeFragment;
import com.galrelin.divecomputertraining.DctResourceIds;
import com.galrelin.divecomputertraining.DctServerCommunicator;
import com.galrelin.divecomputertraining.LayoutIds;

public class ClassVideoActivity extends BaseClassActivity implements WebViewCallback
{
	protected NetworkCallback statusListener = new VideoUrlCallback(this);
	protected NetworkCallback notesListener = new NotesDialogCallback(this);
	String contentUrl;
	/**
	 * Set to (-1, -1) in onCreate, so the first loadContent never matches a real position and
	 * always takes the fetch path.
	 */
	Pair<Integer, Integer> lastPosition;
	private Fragment contentFragment;

	final void showContent()
	{
		// Does nothing until a URL has been set.
		if (contentUrl != null)
		{
			VideoSource source = VideoPlayerHelper.detectSource(contentUrl);
	    	
			if (contentFragment != null)
	    	{
				// The old player is removed first, so only one fragment occupies classcontent at a
				// time.
				getSupportFragmentManager().beginTransaction().remove(contentFragment).commit();
	    	}
			
	    	contentFragment = null;
	    	
	    	// Any other detected source leaves contentFragment null, so nothing is added.
	    	switch (source)
			{
				case Vzaar:
				{
						VzaarFragment vzaar = new VzaarFragment();
						vzaar.setUrl(contentUrl);
						vzaar.setVideoId(VideoPlayerHelper.extractVideoId(contentUrl));
			    		vzaar.setCallback(this);
		    			
			    		contentFragment = vzaar;
		    			break;
		    	}
				case Youtube:
				{
						
		    		YoutubeFragment youtube = new YoutubeFragment();
		    		youtube.setVideoId(VideoPlayerHelper.extractVideoId(contentUrl));
		    		youtube.setCallback(this);
		    		// Only the YouTube fragment needs prepare before it is added.
		    		youtube.prepare();
		    		
		    		contentFragment = youtube;
		    		break;
				}
			}
			
			if (contentFragment != null)
			{
				getSupportFragmentManager().beginTransaction().add(DctResourceIds.classcontent, contentFragment).commit();
			}
		}
	}

	@Override
    protected final boolean loadContent()
    {
		// The same module and section as last time reuse the stored URL without a new request.
		if (classInfo.currentModuleId == lastPosition.first && classInfo.currentSectionId == lastPosition.second)
		{
			showContent();
		}
		else
		{
			if (classInfo.tutorial)
			{
				// Tutorial classes take a separate runnable from the one that fetches the video
				// for normal classes.
				new Handler().post(new ClassVideoRunnable(this));
			}
			else
			{
				new Handler().post(new ClassVideoFetchRunnable(this));
			}
		}
		
		return true;
    }

	@Override
	protected final void onNavigatorOpened()
	{
		// Loading a blank page stops whatever the web view was showing while the navigator is
		// open.
		if (webView != null) webView.loadUrl("about:blank");
	}

	@Override
	protected final void onDialogDismissed()
	{
		showContent();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

        // Only the low 16 bits are compared, so a request code with extra bits above them still
        // matches 1; only non-OK results show an error, built from the result intent.
        if ((requestCode & 0xFFFF) == 1)
        {
        	if (resultCode != RESULT_OK)
	        {
        		VideoPlayerHelper.showError(this, data);
	        }
        }
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		setContentView(LayoutIds.class_video);
		
		contentUrl = null;
		lastPosition = new Pair<Integer, Integer>(-1, -1);
		
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == DctResourceIds.mnu_notes)
		{
			DctServerCommunicator.getInstance().loadSectionNotes(classInfo.classId, classInfo.currentModuleId, classInfo.currentSectionId, DeviceIdentity.getDeviceUuid(this), notesListener);
			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onRelease()
	{
		// Releasing the player clears finishOnPause.
		finishOnPause = false;
	}

	@Override
	protected void onPause()
	{
		// The player is torn down on every pause; onResumeFragments calls showContent to rebuild
		// it from contentUrl.
		if (webView != null) webView.loadUrl("about:blank");
		if (contentFragment != null)
		{
			getSupportFragmentManager().beginTransaction().remove(contentFragment).commit();
			contentFragment = null;
		}
		
		super.onPause();
	}

	@Override
	protected void onResumeFragments()
	{
		super.onResumeFragments();
		showContent();
	}
}
