/*
 * Parses one JSON object into fields once, at construction, and keeps the raw text so toString can
 * print it unchanged.
 */
package com.galrelin.common.billing2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents an in-app product's listing details.
 */
public final class SkuDetails {

	/**
	 * Given by the caller and kept apart from the type key read from the JSON.
	 */
	String itemType;
    String type;
    
	String json;
	
	public String productId;
	
	String price;
	String title;
	String description;
	
	/**
	 * Throws JSONException unless the text is a JSON object; missing keys become empty strings
	 * through optString, never null.
	 */
	public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
		
		this.itemType = itemType;
        this.json = jsonSkuDetails;
        
        JSONObject o = new JSONObject(json);
        
        this.productId = o.optString("productId");
        
        this.type = o.optString("type");
        this.price = o.optString("price");
        this.title = o.optString("title");
        
        this.description = o.optString("description");
	}

	/**
     * Returns the price of this product.
     */
    public final String getPrice() { 
    	return price; 
    }

	@Override
	public final String toString() { 
		return "SkuDetails:" + json; 
	}
}
