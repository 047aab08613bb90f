package com.galrelin.divecomputertraining;

import com.galrelin.common.networking.NetworkListener;
import com.galrelin.common.serialize.InputArchive;
import com.galrelin.common.serialize.XmlInputArchive;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback class for the DCT class list firecall.
 */
final class DctClassListCallback implements NetworkListener
{
	/**
	 * Owner whose classListCallback receives the result and is then cleared through the owner.
	 */
	final DctServerCommunicator parent;
	
	DctClassListCallback(DctServerCommunicator parent)
	{
		this.parent = parent;
	}

	/**
	 * Deserializes each class element into a DctClass; a missing classes root hands the raw
	 * response to onError.
	 */
	@Override
	public final void onSuccess(String result)
	{
    	List<DctClass> classList = new ArrayList<DctClass>();
    	InputArchive ia = new XmlInputArchive(result);
    	if (ia.startElement("classes"))
    	{
    		Object index = ia.nextIndex(null, "class");
    		while (index != null)
    		{
    			// A fresh instance per element, so list entries never share state.
    			DctClass dctClass = new DctClass();
    			dctClass.deserialize(ia);
    			classList.add(dctClass);
    			
    			// When nextIndex returns null the loop stops; zero classes still reports an empty
    			// list via onSuccess.
    			index = ia.nextIndex(index, "class");
    		}
    		ia.endElement();

    		if (parent.classListCallback != null)
    		{
    			parent.classListCallback.onSuccess(classList);
    			
    			parent.clearClassListCallback();
    		}
    	}
    	else
    	{
    		// data error
    		if (parent.classListCallback != null)
    		{
    			parent.classListCallback.onError(result);
    			
    			parent.clearClassListCallback();
    		}
    	}
	}

	/**
	 * Network errors are passed on as they are.
	 */
	@Override
	public final void onError(String errorMsg)
	{
		if (parent.classListCallback != null)
		{
			parent.classListCallback.onError(errorMsg);
			
			parent.clearClassListCallback();
		}
	}
}
