// Local stand-in for the Rong IM SDK (the IM cloud can't be had): the link to the IM cloud's side of the stand-in
// server (stubs/server), found at the app's base-URL setting, the system property "billiards.baseUrl".
package io.rong.imlib;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

final class CloudLink {
    private CloudLink() {
    }

    /**
     * GETs {@code path} of the server with the IM token; returns the data of its answer, or null when no server is
     * set, it can't be reached or it refuses.
     */
    static JsonElement get(String token, String path) {
        return call(token, path, null);
    }

    /** POSTs {@code body} to {@code path} of the server with the IM token; answers as {@link #get}. */
    static JsonElement post(String token, String path, JsonObject body) {
        return call(token, path, body);
    }

    private static JsonElement call(String token, String path, JsonObject body) {
        String base = System.getProperty("billiards.baseUrl");
        if (base == null || token == null) {
            return null;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setRequestProperty("Authorization", token);
            if (body != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject envelope = JsonParser.parseReader(in).getAsJsonObject();
                return envelope.get("code").getAsInt() == 200 ? envelope.get("data") : null;
            } finally {
                c.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
