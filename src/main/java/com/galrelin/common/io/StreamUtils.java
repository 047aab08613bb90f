/*
 * Static text helpers: one drains an input stream as UTF-8 text, the other tests a string for null
 * or zero length.
 */
package com.galrelin.common.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

public final class StreamUtils {

	public static String readStream(InputStream stream) {
		
        StringBuilder text = new StringBuilder();
        
	    try {
		    
	    	int n;
	        char[] buffer = new char[256];
	        
	        Reader r = new InputStreamReader(stream, "UTF-8");
	        
	        try {
	        	// read returns -1 at end of stream; an IOException ends the loop, and the text
	        	// gathered so far is still returned.
	        	while ((n = r.read(buffer, 0, buffer.length)) >= 0) {
					text.append(buffer, 0, n);
				}
	        } 
	        catch (IOException e) {} 
	        finally {
	        	try {
	        		r.close();
	        	} 
	        	catch (IOException e) {
	        	}
	        }
	    } 
	    catch (UnsupportedEncodingException e) {
	    }

	    return text.toString();
	}
	
    public static boolean isNullOrEmpty(String str) {
        
    	if (str == null) {
            
    		return true;
        }

        // Whitespace counts as content: " " gives false.
        return str.length() == 0;
    }
}
