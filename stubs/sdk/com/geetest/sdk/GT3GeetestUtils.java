package com.geetest.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the service behind the GT3 captcha (Geetest's captcha servers and the JavaScript WebView that the
 * served AAR's GT3GeetestUtils drives; neither runs here). It replaces only this class: GT3ConfigBean, GT3Listener
 * and GT3ErrorBean are the AAR's. The user is taken to pass the captcha that the app's server issued (api1Json);
 * the listener gets the result that the app's server then validates (gt/validate).
 */
public class GT3GeetestUtils {
    private GT3ConfigBean config;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    /** The custom flow: the app is asked for the first step (api1Json), then calls getGeetest(). */
    public void startCustomFlow() {
        config.getListener().onButtonClick();
    }

    public void getGeetest() {
        GT3Listener listener = config.getListener();
        JSONObject api1 = config.getApi1Json();
        String challenge = api1 == null ? "" : api1.optString("challenge");
        if (challenge.isEmpty()) {
            // no captcha was issued: the dialog could only be closed
            listener.onClosed(1);
            return;
        }
        listener.onDialogReady("0");
        String validate = Integer.toHexString((challenge + api1.optString("gt")).hashCode());
        try {
            listener.onDialogResult(new JSONObject().put("geetest_challenge", challenge)
                    .put("geetest_validate", validate).put("geetest_seccode", validate + "|jordan").toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void showSuccessDialog() {
    }

    public void showFailedDialog() {
    }

    public void changeDialogLayout() {
    }

    public void destory() {
        config = null;
    }
}
