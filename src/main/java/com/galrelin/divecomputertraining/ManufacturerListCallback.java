package com.galrelin.divecomputertraining;

import android.util.Pair;

import com.galrelin.common.networking.NetworkListener;
import com.galrelin.common.serialize.Holder;
import com.galrelin.common.serialize.InputArchive;
import com.galrelin.common.serialize.XmlInputArchive;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback class for the manufacturer list request.
 * 
 */
final class ManufacturerListCallback implements NetworkListener
{
	/**
	 * Owner whose manufacturersCallback is notified once per response and then cleared through the
	 * owner.
	 */
	final DctServerCommunicator parent;
	
	ManufacturerListCallback(DctServerCommunicator parent)
	{
		this.parent = parent;
	}
	
	/**
	 * Builds one Pair of id and name per manufacturer element; if the manufacturers root is
	 * missing, the raw response goes to onError instead.
	 */
	@Override
	public final void onSuccess(String result)
	{
		List<Pair<String, String>> manuList = new ArrayList<Pair<String, String>>();
    	InputArchive ia = new XmlInputArchive(result);
    	if (ia.startElement("manufacturers"))
    	{
    		Object index = ia.nextIndex(null, "manufacturer");
    		// One holder serves every field; its value is read only after readString returns true,
    		// so an earlier field's value is never reused.
    		Holder value = new Holder();
    		while (index != null)
    		{
   	    		String manufacturerId;
   	    		// A missing field becomes an empty string instead of dropping the entry, so list
   	    		// size equals the element count.
   	    		if (ia.readString("manufacturer_id", value))
   	    			manufacturerId = (String) value.value;
   	    		else
   	    			manufacturerId = "";
   	    		
   	    		String manufacturerName;
   	    		if (ia.readString("manufacturer_name", value))
   	    			manufacturerName = (String) value.value;
   	    		else
   	    			manufacturerName = "";
   	    		
   	    		Pair<String, String> manufacturer = new Pair<String, String>(manufacturerId, manufacturerName);
   	    		manuList.add(manufacturer);
   	    			
    			// Loop ends when nextIndex returns null; no elements yields an empty list reported
    			// through onSuccess, not onError.
    			index = ia.nextIndex(index, "manufacturer");
    		}
    		ia.endElement();

    		if (parent.manufacturersCallback != null)
    		{
    			// Called before clearing, because the field is read again here after the null
    			// check.
    			parent.manufacturersCallback.onSuccess(manuList);
    			
    			parent.clearManufacturersCallback();
    		}
    	}
    	else
    	{
    		// data error
    		if (parent.manufacturersCallback != null)
    		{
    			parent.manufacturersCallback.onError(result);
    			
    			parent.clearManufacturersCallback();
    		}
    	}
	}

	/**
	 * Transport errors reach the same onError as malformed data; with no listener set, the
	 * message is dropped.
	 */
	@Override
	public final void onError(String errorMsg)
	{
		if (parent.manufacturersCallback != null)
		{
			parent.manufacturersCallback.onError(errorMsg);
			
			parent.clearManufacturersCallback();
		}
	}
}
