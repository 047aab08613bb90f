/*
 * Passes the server's response text or error message unchanged to the parent's content listener,
 * the same one NotesCallback uses, and then calls the parent's clear method. With no listener set,
 * nothing happens.
 */
package com.galrelin.divecomputertraining;

import com.galrelin.common.networking.NetworkListener;

/**
 * Callback class for a simple response text.
 * 
 */
final class ResponseTextCallback implements NetworkListener
{
	final DctServerCommunicator parent;
	
	ResponseTextCallback(DctServerCommunicator parent)
	{
		this.parent = parent;
	}
	
	@Override
	public final void onSuccess(String result)
	{
		if (parent.contentCallback != null)
		{
			parent.contentCallback.onSuccess(result);
			
			parent.clearContentCallback();
		}
	}

	@Override
	public final void onError(String errorMsg)
	{
		if (parent.contentCallback != null)
		{
			parent.contentCallback.onError(errorMsg);
			
			parent.clearContentCallback();
		}
	}	

}
