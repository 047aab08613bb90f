/*
 * Stand-in for the store app's billing end (Google Play), which is a host service and is not
 * rebuilt. It knows a few products and their prices, and answers every purchase unpaid; only a
 * test's own call to answerPaid(true) makes it answer paid. A paid answer carries purchase data
 * signed with this stand-in's own RSA key, whose public half the training server replacement
 * (stubs/server) holds to verify it.
 */
package stubs.store;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

public final class PlayStore {

	public static final String ACTION_BUY = "stubs.store.BUY";

	/**
	 * Only these four ids exist, at fixed prices, so any other id, such as gauge, gets no listing
	 * and a cancelled answer. The real store sells whatever products the app's developer has set
	 * up.
	 */
	private static final Map<String, String> PRICES = Map.of("nitrox", "$9.99", "nitrox.renewal", "$4.99", "deco", "$14.99", "deco.renewal", "$7.99");

	private static final String PRIVATE_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgFDYoVZPHtfAi1jKGxWB3K+LlErgDTiSfpqP/3E+O+rYD49idx3IfeBF2EU3Kf0YR3hFWKTbQQmLm5htFGu/uND1dtgf0wbqvv74fDvJkm7iT06ekUrTBvJxRqXdViKVFt1Fje3GGk6uGz85APxfWTmdKX9rCtqsbWkdkxgeNB15n3bmGJyQvRVLKNUeMPTHiNV7jHiTBwxr+BNl2j/DESVccpjUzIG8nGc48jt6+TiyU/y66Tpfeatc/06K6rSgO3DEU0Vx7Vfq4fkaDKtgY9HzUFrhTP8VF3mkyRDhhu3gmaRv6ZDIvpMyhzwRHNxdO6ElfnU/U+RqJsGUkRJ4q6PvB2GM1JA3uDhIuFyWLGQTUm3VrqIAdXkufPPv39Rq49LjvnMduarm+aVevPiGvDXa3F6uQ/qFCU04zWTwaiGHA7/KRfHIYMF3PIRCGPISu7APVFb0n/F40LJPRzqVAdT9Y/D+5eOzx158ul3plUfSHlChpnUNZtjkmGOKg8irmNAe5i4dgu1rGWvW0pPRzGmE7hnSdOJdVXmCnt8mGWM61r2ZFI1nVmjrC2SxLbbaPJAGpy0VPzRy1Z8XeTuEnKNHc6q4cUT+00QMqoNuGflEubHJIcRCGAUwUfFqGPE+46YwZ8eSJyQVDyWwDlvbSL+6jb2F4Or6iGA2Q+jhw98FitiuIp6pLPsuHqDVbHtbZNQPL85KXET+YFPA99J1TsAm/brO0TQYhRvoCNXWpD0GnFIelNpMDftNVMSVbu+rkK1GvXAsaVZskToYLcBW8Kl1ypCSTmlW03UHk==";

	/**
	 * Static, so it stays set across tests until answerPaid(false); the real store's answer
	 * depends on the user paying.
	 */
	private static boolean paid = false;
	private static int orders = 0;

	/** For tests only: whether the next purchases are paid. */
	public static void answerPaid(boolean value) {
		paid = value;
	}

	/** The listing of a product as JSON, or null for a product the store does not sell. */
	public static String getSkuDetails(String productId) {
		String price = PRICES.get(productId);
		if (price == null)
			return null;
		try {
			return new JSONObject().put("productId", productId).put("type", "inapp").put("price", price)
					.put("title", productId).put("description", productId).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The intent that opens the store's purchase screen for the product. */
	public static Intent getBuyIntent(String productId) {
		return new Intent(ACTION_BUY).putExtra("productId", productId);
	}

	/**
	 * What the store's purchase screen returns for the buy intent, as Android hands it to the
	 * caller's onActivityResult.
	 */
	public static Instrumentation.ActivityResult answer(Intent buyIntent) {
		String productId = buyIntent.getStringExtra("productId");
		if (!paid || !PRICES.containsKey(productId))
			return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", 1));
		try {
			String data = new JSONObject().put("orderId", "GPA.STANDIN-" + (++orders)).put("productId", productId)
					.put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
					.put("purchaseToken", UUID.randomUUID().toString()).toString();
			Signature signer = Signature.getInstance("SHA1withRSA");
			signer.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY))));
			signer.update(data.getBytes("UTF-8"));
			Intent result = new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", data)
					.putExtra("INAPP_DATA_SIGNATURE", Base64.getEncoder().encodeToString(signer.sign()));
			return new Instrumentation.ActivityResult(Activity.RESULT_OK, result);
		} catch (JSONException | GeneralSecurityException | java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
