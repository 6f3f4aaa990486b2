package kd.sdk.bos.util.http;

import java.util.HashMap;
import java.util.Map;

import kd.sdk.annotation.SdkScriptBound;

@SdkScriptBound("@cosmic/bos-util/http")
public final class HttpClientOptions {

    private Map<String, String> header = new HashMap<>();
    /**
     * Defaults are read per instance from system properties; when a property is unset or not a
     * valid integer, 3000 and 5000 are used.
     */
    private int connectionTimeout = Integer.getInteger("httpclient.connectionTimeout", 3000);
    private int readTimeout = Integer.getInteger("httpclient.readTimeout", 5000);

    private HttpClientOptions() {
    }

    /**
     * create an empty option
     * @return
     */
    public static HttpClientOptions create() {
        return new HttpClientOptions();
    }

    /**
     * add header
     * @param key
     * @param value
     * @return
     */
    public HttpClientOptions header(String key, String value) {
        // A repeated key replaces the earlier value, and keys are case-sensitive.
        this.header.put(key, value);
        return this;
    }

    /**
     * get header
     * @return
     */
    public Map<String, String> header() {
        // Returns the live map, not a copy, so changes made through it alter these options.
        return header;
    }

    /**
     * get connection timeout
     * @return
     */
    public int connectionTimeout() {
        return connectionTimeout;
    }

    /**
     * set connection timeout
     * @param connectionTimeout
     * @return
     */
    public HttpClientOptions connectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
        return this;
    }

    /**
     * get read timeout
     * @return
     */
    public int readTimeout() {
        return readTimeout;
    }

    /**
     * set read timeout
     * @param readTimeout
     * @return
     */
    public HttpClientOptions readTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

}
