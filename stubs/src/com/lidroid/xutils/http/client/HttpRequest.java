/*
 * Stand-in for xUtils 2's HttpRequest (not served): the methods this app sends.
 */
package com.lidroid.xutils.http.client;

public class HttpRequest {

    public enum HttpMethod {
        /**
         * Only GET and POST; xUtils has more.
         */
        GET, POST
    }
}
