/*
 * Stand-in for WeChat's OAuth server (https://api.weixin.qq.com/, a sign-in service that can't be
 * had here): /sns/oauth2/access_token trades the code that WeChat handed the app for an openid and
 * an access token, both computed from the app id and the code (the app calls nothing else there).
 * Errors come as WeChat's errcode and errmsg.
 */
package stubserver;

import static stubserver.ApiStubServer.*;

final class WeChatOAuthApi {
    private WeChatOAuthApi() {}

    static void register(ApiStubServer s) {
        s.on("GET", "/sns/oauth2/access_token", r -> {
            if (r.p("code").isEmpty()) return obj("errcode", 41008, "errmsg", "missing code");
            if (!r.p("grant_type").equals("authorization_code")) return obj("errcode", 40002, "errmsg", "invalid grant_type");
            String openid = "o" + OrderApi.md5(r.p("appid") + ":" + r.p("code")).substring(0, 27);
            return obj("access_token", OrderApi.md5("access:" + openid), "expires_in", 7200, "refresh_token", OrderApi.md5("refresh:" + openid),
                    "openid", openid, "scope", "snsapi_userinfo");
        });
    }
}
