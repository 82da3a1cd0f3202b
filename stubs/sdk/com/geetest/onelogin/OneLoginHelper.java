package com.geetest.onelogin;

import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for the Geetest OneLogin SDK's entry (carrier one-click login; there is no carrier here). register(appId)
 * takes the place of the carrier's pre-fetched token; requestToken hands the listener, on the main looper, a fresh
 * process id and token for the app's server to verify (u-mobile/oneLogin), as the carrier's authorisation would.
 */
public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();
    private String appId;

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public void register(String appId) {
        this.appId = appId;
    }

    public boolean isPreGetTokenResultValidate() {
        return appId != null;
    }

    public void requestToken(AbstractOneLoginListener listener) {
        JSONObject result = new JSONObject();
        try {
            if (appId == null) {
                result.put("status", 500);
            } else {
                result.put("status", 200).put("process_id", UUID.randomUUID().toString())
                        .put("token", UUID.randomUUID().toString()).put("authcode", "");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
    }
}
