// Stand-in for the app's API server: its data, in memory. Each top-level array of seed.json is a
// table of JSON objects; the server adds login sessions (token -> user id) and password reset codes.
// Methods are synchronized on the store, as is each request the server handles, so a test may read
// what the stand-in holds while the app runs.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();

    /** A store holding the tables of seed.json (next to this class on the class path). */
    static Store seeded() {
        Store store = new Store();
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                if (!entry.getValue().isJsonArray()) continue; // "_comment"
                List<JsonObject> rows = store.table(entry.getKey());
                for (JsonElement row : entry.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return store;
    }

    /** The rows of a table (made empty on first use), to read or change. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row whose field, as text, equals value; else null. */
    public synchronized JsonObject find(String table, String field, Object value) {
        for (JsonObject row : table(table)) {
            if (String.valueOf(value).equals(str(row, field))) return row;
        }
        return null;
    }

    /** The rows whose field, as text, equals value. */
    public synchronized List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (String.valueOf(value).equals(str(row, field))) rows.add(row);
        }
        return rows;
    }

    /** One more than the largest numeric idField of the table. */
    synchronized long nextId(String table, String idField) {
        long max = 0;
        for (JsonObject row : table(table)) {
            if (row.has(idField) && !row.get(idField).isJsonNull()) max = Math.max(max, row.get(idField).getAsLong());
        }
        return max + 1;
    }

    /** The user with this email, compared without case; else null. */
    public synchronized JsonObject userByEmail(String email) {
        for (JsonObject user : table("users")) {
            String stored = str(user, "email");
            if (stored != null && stored.equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    /** A new session token for the user. */
    synchronized String newSession(long userId) {
        byte[] bytes = new byte[30];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        sessions.put(token.toString(), userId);
        return token.toString();
    }

    /** The user whose session the token is; null for no token or an unknown or ended one. */
    public synchronized JsonObject userForToken(String token) {
        Long userId = token == null ? null : sessions.get(token);
        return userId == null ? null : find("users", "user_id", userId);
    }

    synchronized void endSession(String token) {
        sessions.remove(token);
    }

    /** A new six-digit reset code for the email, replacing an earlier one. */
    synchronized String newResetCode(String email) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        resetCodes.put(email.toLowerCase(), code);
        return code;
    }

    /** The reset code last made for the email and not yet used; else null. */
    public synchronized String resetCode(String email) {
        return resetCodes.get(email.toLowerCase());
    }

    synchronized void useResetCode(String email) {
        resetCodes.remove(email.toLowerCase());
    }

    // ---- helpers for handlers

    /** A field as text: null when missing or JSON null. */
    static String str(JsonObject row, String field) {
        if (row == null || !row.has(field) || row.get(field).isJsonNull()) return null;
        JsonElement value = row.get(field);
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** A field as text, or fallback when missing or JSON null. */
    static String str(JsonObject row, String field, String fallback) {
        String value = str(row, field);
        return value == null ? fallback : value;
    }

    /** A number as the API writes it: "250", "99.5". */
    static String amount(JsonObject row, String field) {
        String value = str(row, field, "0");
        return new BigDecimal(value).stripTrailingZeros().toPlainString();
    }

    /** Whether the JSON array field holds value (compared as text). */
    static boolean contains(JsonObject row, String field, Object value) {
        return count(row, field, value) > 0;
    }

    static int count(JsonObject row, String field, Object value) {
        int n = 0;
        if (row.has(field) && row.get(field).isJsonArray()) {
            for (JsonElement e : row.getAsJsonArray(field)) if (e.getAsString().equals(String.valueOf(value))) n++;
        }
        return n;
    }

    /** The size of the JSON array field, 0 when missing. */
    static int size(JsonObject row, String field) {
        return row.has(field) && row.get(field).isJsonArray() ? row.getAsJsonArray(field).size() : 0;
    }

    static JsonArray array(JsonObject row, String field) {
        return row.has(field) && row.get(field).isJsonArray() ? row.getAsJsonArray(field) : new JsonArray();
    }

    /** A JSON object from key, value, key, value, ... (values through Gson). */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    /** The current time as the API writes it: "2024-05-01 10:00:00". */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
