package com.geetest.onelogin.listener;

import org.json.JSONObject;

/** Stand-in for the OneLogin SDK's result listener (see OneLoginHelper): status 200 carries process_id and token. */
public abstract class AbstractOneLoginListener {
    public abstract void onResult(JSONObject jsonObject);
}
