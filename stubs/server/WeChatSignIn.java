package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for WeChat's sign-in server, a sign-in service that is not rebuilt; StubServer answers
 * its paths (sns/...). It knows one WeChat user, the machine's: an auth code is taken once and
 * gives an access token with the user's openid for the app id (the unionid is the same for every
 * app), and the token gives the user's profile with the fields the app reads. An empty or used
 * code, or an unknown token, answers WeChat's error form {errcode, errmsg}.
 */
class WeChatSignIn {
    private final Set<String> usedCodes = new HashSet<>();
    /** Access tokens given out, each with the openid it was given for. */
    private final Map<String, String> tokens = new HashMap<>();

    JsonObject answer(String path, JsonObject params) {
        if (path.endsWith("/sns/oauth2/access_token")) return accessToken(params);
        if (path.endsWith("/sns/userinfo")) return userInfo(params);
        return error(40066, "invalid url");
    }

    private JsonObject accessToken(JsonObject params) {
        String code = param(params, "code");
        if (code.isEmpty() || !usedCodes.add(code)) {
            return error(40029, "invalid code");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        String openId = "o" + id("openid:" + param(params, "appid"));
        tokens.put(token, openId);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("expires_in", 7200);
        answer.addProperty("openid", openId);
        answer.addProperty("scope", "snsapi_userinfo");
        answer.addProperty("unionid", "u" + id("unionid"));
        return answer;
    }

    private JsonObject userInfo(JsonObject params) {
        String openId = tokens.get(param(params, "access_token"));
        if (openId == null || !openId.equals(param(params, "openid"))) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("openid", openId);
        profile.addProperty("nickname", "微信用户");
        profile.addProperty("sex", 0);
        profile.addProperty("language", "zh_CN");
        profile.addProperty("city", "");
        profile.addProperty("province", "");
        profile.addProperty("country", "");
        profile.addProperty("headimgurl", "");
        profile.add("privilege", new JsonArray());
        profile.addProperty("unionid", "u" + id("unionid"));
        return profile;
    }

    /** A stable id of 27 letters and digits, made from the text. */
    private static String id(String text) {
        return UUID.nameUUIDFromBytes(text.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 27);
    }

    private static String param(JsonObject params, String key) {
        JsonElement value = params.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errcode", code);
        answer.addProperty("errmsg", message);
        return answer;
    }
}
