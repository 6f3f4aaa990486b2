package kd.sdk.bos.util.http;

import java.io.IOException;
import java.util.Map;

import kd.bos.util.HttpClientUtils;
import kd.bos.util.JSONUtils;
import kd.sdk.annotation.SdkScriptBound;

/**
 * HttpClient is used to make HTTP requests.
 *
 */
@SdkScriptBound("@cosmic/bos-util/http")
public final class HttpClient {

    /**
     * HTTP GET request
     * @param url
     * @param options
     * @return
     */
    public static String get(String url, HttpClientOptions options) {
        // Sends no query data; datas is passed on as null.
        return get(url, null, options);
    }

    /**
     * HTTP GET request
     * @param url
     * @param datas
     * @param options
     * @return
     */
    public static String get(String url, Map<String, Object> datas, HttpClientOptions options) {
        // A null options is replaced by a fresh default instance, so the system-property timeouts
        // and an empty header map apply.
        if (options == null) {
            options = HttpClientOptions.create();
        }
        return HttpClientUtils.get(
                url,
                options.header(),
                datas,
                options.connectionTimeout(),
                options.readTimeout()
        );
    }

    /**
     * HTTP POST request
     * @param uri
     * @param parameters
     * @param options
     * @return
     * @throws IOException
     */
    public static String post(String uri, Map<String, Object> parameters, HttpClientOptions options)
            throws IOException {
        if (options == null) {
            options = HttpClientOptions.create();
        }
        return HttpClientUtils.post(
                uri,
                options.header(),
                parameters,
                options.connectionTimeout(),
                options.readTimeout()
        );
    }

    /**
     * HTTP POST request
     * @param uri
     * @param jsonStringOrObject
     * @param options
     * @return
     * @throws IOException
     */
    public static String postJson(String uri, Object jsonStringOrObject, HttpClientOptions options)
            throws IOException {
        if (options == null) {
            options = HttpClientOptions.create();
        }
        String json;
        // A null body is sent as the empty JSON object "{}".
        if (jsonStringOrObject == null) {
            json = "{}";
        } else if (jsonStringOrObject instanceof String) {
            json = (String) jsonStringOrObject;
        } else {
            // Any other object is serialized by JSONUtils.
            json = JSONUtils.toString(jsonStringOrObject);
        }
        return HttpClientUtils.postjson(
                uri,
                options.header(),
                json,
                options.connectionTimeout(),
                options.readTimeout()
        );
    }

}
