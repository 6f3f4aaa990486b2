// Stand-in for the platform's kd.bos.util.JSONUtils, on Jackson.
package kd.bos.util;

import java.io.IOException;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class JSONUtils {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static String toString(Object obj) throws IOException {
        return MAPPER.writeValueAsString(obj);
    }
}
