package com.galrelin.divecomputertraining;

import com.galrelin.common.networking.NetworkListener;
import com.galrelin.common.serialize.InputArchive;
import com.galrelin.common.serialize.XmlInputArchive;

/**
 * Callback class for the loading a class from the DCT server.
 */
final class ClassSectionCallback implements NetworkListener
{
	/**
	 * Owner whose loadClassCallback is notified once and then cleared.
	 */
	final DctServerCommunicator parent;
	
	ClassSectionCallback(DctServerCommunicator parent)
	{
		this.parent = parent;
	}
	
	/**
	 * The whole response must be one class record; if readRecord fails, the partly filled content
	 * is discarded and the raw response goes to onError.
	 */
	@Override
	public final void onSuccess(String result)
	{
    	InputArchive ia = new XmlInputArchive(result);
    	DctClassSectionContent classContent = new DctClassSectionContent();
    	if (ia.readRecord("class", classContent))
		{
			if (parent.loadClassCallback != null)
			{
				parent.loadClassCallback.onSuccess(classContent);
				
				parent.clearLoadClassCallback();
			}
		}
		else
		{
    		// data error
    		if (parent.loadClassCallback != null)
    		{
    			parent.loadClassCallback.onError(result);
    			
    			parent.clearLoadClassCallback();
    		}
		}
	}

	/**
	 * Error text goes to the same onError path as a parse failure.
	 */
	@Override
	public final void onError(String errorMsg)
	{
		if (parent.loadClassCallback != null)
		{
			parent.loadClassCallback.onError(errorMsg);
			
			parent.clearLoadClassCallback();
		}
	}
}
