/*
 * Stand-in for xUtils 2's RequestParams (not served): form-encoded query string and body.
 */
package com.lidroid.xutils.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RequestParams {

    private final StringBuilder queryString = new StringBuilder();
    private final StringBuilder body = new StringBuilder();

    public void addQueryStringParameter(String name, String value) {
        append(queryString, name, value);
    }

    public void addBodyParameter(String name, String value) {
        append(body, name, value);
    }

    public String getQueryString() {
        return queryString.toString();
    }

    public String getBody() {
        return body.toString();
    }

    private static void append(StringBuilder params, String name, String value) {
        if (params.length() > 0) {
            params.append('&');
        }
        try {
            params.append(URLEncoder.encode(name, "UTF-8")).append('=')
                    .append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
