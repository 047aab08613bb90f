/*
 * Builds a device string from two platform identifiers and hex-encodes MD5 digests; both methods
 * are static and share no state.
 */
package com.galrelin.common.identity;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class DeviceIdentity {

	public static String getDeviceUuid(Context context) {

		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// The "" + prefix turns a null identifier into the text "null", so hashCode always has a
		// string.
		String androidId = ""+android.provider.Settings.Secure.getString(context.getContentResolver(),android.provider.Settings.Secure.ANDROID_ID);
		String tmDevice = "" + tm.getDeviceId();

		// Each int hash widens with sign extension, so a negative hash fills its half's upper 32
		// bits with ones.
		UUID deviceUuid = new UUID(tmDevice.hashCode(), androidId.hashCode());
		
		return deviceUuid.toString();
	}
	
	public static String hashMd5(String sourceString) {

		String result = null;
		
		try {
			MessageDigest m = MessageDigest.getInstance("MD5");
			byte[] hash = m.digest(sourceString.getBytes("UTF-8"));

			result = "";
			for (int i = 0; i < hash.length; i++) { 
				result += String.format("%02x", hash[i]); 
			}
		}
		catch (NoSuchAlgorithmException e) {
		}
		catch (UnsupportedEncodingException e) { 
		}

		// Null if MD5 or UTF-8 is unavailable; otherwise 32 lowercase hex characters, two per
		// digest byte.
		return result;
	}
}
