package com.galrelin.divecomputertraining;

import com.galrelin.common.networking.NetworkListener;
import com.galrelin.common.serialize.Holder;
import com.galrelin.common.serialize.InputArchive;
import com.galrelin.common.serialize.XmlInputArchive;

/**
 * Callback class for the notes firecalls.
 * 
 */
final class NotesCallback implements NetworkListener
{
	final DctServerCommunicator parent;
	
	NotesCallback(DctServerCommunicator parent)
	{
		this.parent = parent;
	}
	
	/**
	 * Joins every content_text value with newlines. Without a notes_content root, the raw response
	 * is still delivered through onSuccess as the notes text.
	 */
	@Override
	public final void onSuccess(String result)
	{
		StringBuilder notesText = new StringBuilder();
    	InputArchive ia = new XmlInputArchive(result);
		Holder value = new Holder();
    	if (ia.startElement("notes_content"))
    	{
    		Object index = ia.nextIndex(null, "content");
    		while (index != null)
    		{
   	    		ia.readString("content_text", value);
   	    		notesText.append((String) value.value);
   	    		// Each entry is followed by a newline, so entries "a" and "b" build "a\nb\n"
   	    		// before the last character is removed, giving "a\nb".
   	    		notesText.append('\n');
    			index = ia.nextIndex(index, "content");
    		}
    		// drop the trailing line break
    		if (notesText.length() > 0)
    			notesText.deleteCharAt(notesText.length() - 1);
    	}
    	else
    	{
    		// Non-matching responses count as success here, unlike the list callbacks.
    		notesText.append(result);
    	}

		if (parent.contentCallback != null)
		{
			parent.contentCallback.onSuccess(notesText.toString());
			
			parent.clearContentCallback();
		}
	}

	/**
	 * Only transport errors reach onError in this callback.
	 */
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
