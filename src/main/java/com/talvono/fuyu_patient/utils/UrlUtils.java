package com.talvono.fuyu_patient.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 解析网页地址中的参数。The query is what follows the first "?", also inside a "#/" page route
 * of an H5 address; a "#" after the query ends it. Values are kept as they are in the address
 * (still URL-encoded); callers decode them.
 */
public class UrlUtils {

    public static class UrlEntity {
        /**
         * 参数前的地址
         */
        public String baseUrl;
        /**
         * 参数，不为null；没有值的参数对应""
         */
        public Map<String, String> params = new HashMap<>();
    }

    public static UrlEntity parse(String url) {
        UrlEntity entity = new UrlEntity();
        if (url == null) {
            return entity;
        }
        url = url.trim();
        int question = url.indexOf('?');
        if (question < 0) {
            entity.baseUrl = url;
            return entity;
        }
        entity.baseUrl = url.substring(0, question);
        String query = url.substring(question + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq < 0) {
                entity.params.put(pair, "");
            } else if (eq > 0) {
                entity.params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return entity;
    }
}
