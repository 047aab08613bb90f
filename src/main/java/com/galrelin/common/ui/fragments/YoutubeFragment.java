package com.galrelin.common.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrelin.common.ui.LayoutIds;
import com.galrelin.common.ui.WebViewCallback;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

/**
 * Plays a YouTube video in the YouTube app once shown. Its answer comes back to the activity's
 * onActivityResult under request code 1.
 */
public final class YoutubeFragment extends Fragment {

	private String videoId;
	private WebViewCallback callback;
	private boolean playPending = false;

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public void setCallback(WebViewCallback callback) {
		this.callback = callback;
	}

	/** Asks for the video to be played as soon as the fragment resumes. */
	public void prepare() {
		playPending = true;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(LayoutIds.fragment_youtube_video, container, false);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (playPending) {
			playPending = false;
			// The player pauses the activity, which must not finish for it.
			if (callback != null)
				callback.onRelease();
			// No developer key is bundled with the app.
			startActivityForResult(YouTubeStandalonePlayer.createVideoIntent(getActivity(), null, videoId), 1);
		}
	}
}
