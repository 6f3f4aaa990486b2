// Stand-in for the platform's kd.bos.util.HttpClientUtils, on HttpURLConnection.
package kd.bos.util;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.StringJoiner;

public final class HttpClientUtils {

    public static String get(String url, Map<String, String> header, Map<String, Object> datas,
            int connectionTimeout, int readTimeout) {
        String query = encode(datas);
        try {
            return send(query.isEmpty() ? url : url + "?" + query, header, null, null, connectionTimeout, readTimeout);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String post(String url, Map<String, String> header, Map<String, Object> parameters,
            int connectionTimeout, int readTimeout) throws IOException {
        return send(url, header, "application/x-www-form-urlencoded", encode(parameters),
                connectionTimeout, readTimeout);
    }

    public static String postjson(String url, Map<String, String> header, String json,
            int connectionTimeout, int readTimeout) throws IOException {
        return send(url, header, "application/json", json, connectionTimeout, readTimeout);
    }

    private static String encode(Map<String, Object> datas) {
        StringJoiner query = new StringJoiner("&");
        if (datas != null) {
            datas.forEach((key, value) -> query.add(URLEncoder.encode(key, UTF_8) + "="
                    + URLEncoder.encode(String.valueOf(value), UTF_8)));
        }
        return query.toString();
    }

    private static String send(String url, Map<String, String> header, String contentType, String body,
            int connectionTimeout, int readTimeout) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(connectionTimeout);
        connection.setReadTimeout(readTimeout);
        header.forEach(connection::setRequestProperty);
        if (body != null) {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", contentType);
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes(UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), UTF_8);
    }
}
