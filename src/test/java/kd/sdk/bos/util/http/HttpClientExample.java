/*
 * Sends each HttpClient request kind once to the URL in the first argument, always with an
 * X-Example header and one name=value pair, and prints what each call returns.
 */
package kd.sdk.bos.util.http;

import java.util.Collections;
import java.util.Map;

public final class HttpClientExample {

    public static void main(String[] args) throws Exception {
        HttpClientOptions options = HttpClientOptions.create().header("X-Example", "1");
        Map<String, Object> data = Collections.singletonMap("name", "value");
        System.out.println(HttpClient.get(args[0], options));
        // With a data map, get carries the pair as a query string; HttpClientTest checks that
        // encoding.
        System.out.println(HttpClient.get(args[0], data, options));
        System.out.println(HttpClient.post(args[0], data, options));
        System.out.println(HttpClient.postJson(args[0], data, options));
    }
}
