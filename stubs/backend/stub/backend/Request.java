// Stand-in for the app's API server: one request as a handler sees it. Path {name} values, the query
// string, a form body (application/x-www-form-urlencoded) and a JSON object body are all read by
// name through param(); the parts of a multipart/form-data body by name through files; user is the
// caller on auth routes.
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
    final Map<String, byte[]> files = new HashMap<>();
    final String authorization;
    JsonObject user;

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
        JsonObject parsed = null;
        if (type.contains("json") && !text.isBlank()) {
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonObject()) parsed = element.getAsJsonObject();
        }
        this.json = parsed == null ? new JsonObject() : parsed;
        if (type.startsWith("multipart/form-data") && type.contains("boundary=")) readParts(contentType, body);
    }

    /** Each part's bytes under the name of its Content-Disposition. */
    private void readParts(String contentType, byte[] body) {
        String boundary = "--" + contentType.substring(contentType.toLowerCase().indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1); // one char a byte
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (end < 0 || !name.find() || name.start() > end) continue;
            String content = part.substring(end + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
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
