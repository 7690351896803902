// Stand-in for the app's API server: one request as a handler sees it. Path {name} values, the query
// string, a form body (application/x-www-form-urlencoded or the text parts of multipart/form-data)
// and a JSON object body are all read by name through param(); the file parts of a multipart body
// are in files; user is the caller on auth routes.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Request {
    final String method;
    /** The API's host, e.g. www.qa-platform.example, from the Host header. */
    final String host;
    final String path;
    final Map<String, String> pathParams = new HashMap<>();
    final Map<String, String> query;
    final Map<String, String> form;
    final JsonObject json;
    /** The file parts of a multipart/form-data body, by part name. */
    final Map<String, Part> files = new HashMap<>();
    final String authorization;
    JsonObject user;
    /** This server's own address, "http://127.0.0.1:PORT", for files it serves itself. */
    String server;

    Request(String method, String host, String path, String rawQuery, String contentType, byte[] body,
            String authorization) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.authorization = authorization;
        this.query = decodeForm(rawQuery);
        String type = contentType == null ? "" : contentType.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        this.form = type.startsWith("application/x-www-form-urlencoded") ? decodeForm(text) : new HashMap<>();
        if (type.startsWith("multipart/form-data")) decodeMultipart(contentType, body);
        JsonObject parsed = null;
        if (type.contains("json") && !text.isBlank()) {
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonObject()) parsed = element.getAsJsonObject();
        }
        this.json = parsed == null ? new JsonObject() : parsed;
    }

    /** The value named name from the path, the query, the form or the JSON body, in that order; else null. */
    String param(String name) {
        if (pathParams.containsKey(name)) return pathParams.get(name);
        if (query.containsKey(name)) return query.get(name);
        if (form.containsKey(name)) return form.get(name);
        return Store.str(json, name);
    }

    /** param(name), trimmed, or "" when absent. */
    String text(String name) {
        String value = param(name);
        return value == null ? "" : value.trim();
    }

    /** The token of "Authorization: Bearer <token>", or null. */
    String bearer() {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        return authorization.substring("Bearer ".length()).trim();
    }

    /** The user's id, for the caller on an auth route. */
    long userId() {
        return user.get("user_id").getAsLong();
    }

    /** A file part of a multipart body: its file name and bytes. */
    static final class Part {
        final String filename;
        final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** Puts the text parts of a multipart/form-data body into form and its file parts into files. */
    private void decodeMultipart(String contentType, byte[] body) {
        java.util.regex.Matcher b = java.util.regex.Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!b.find()) return;
        // ISO-8859-1 keeps one char per byte, so the parts' bytes come back unchanged
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split("--" + java.util.regex.Pattern.quote(b.group(1)))) {
            int headerEnd = chunk.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = chunk.substring(0, headerEnd);
            String content = chunk.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) files.put(name.group(1), new Part(file.group(1), bytes));
            else form.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> decodeForm(String text) {
        Map<String, String> values = new HashMap<>();
        if (text == null || text.isEmpty()) return values;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }
}
