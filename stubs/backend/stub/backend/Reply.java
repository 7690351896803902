// Stand-in for the app's API server: a handler's answer, an HTTP status and a JSON body (or a file's bytes;
// for a redirect, also the address it leads to).
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

final class Reply {
    final int code;
    final JsonElement body;
    /** The Location of a redirect; else null. */
    String location;
    /** A file's bytes, sent instead of body when not null. */
    final byte[] file;

    private Reply(int code, JsonElement body) {
        this(code, body, null);
    }

    private Reply(int code, JsonElement body, byte[] file) {
        this.code = code;
        this.body = body;
        this.file = file;
    }

    /** 200 with a file's bytes. */
    static Reply file(byte[] bytes) {
        return new Reply(200, JsonNull.INSTANCE, bytes);
    }

    /** 302 to url, as a web page leads a browser on. */
    static Reply redirect(String url) {
        Reply reply = of(302, Store.obj("redirect", url));
        reply.location = url;
        return reply;
    }

    /** 200 with body (a JsonElement, or any object Gson turns into one). */
    static Reply ok(Object body) {
        return of(200, body);
    }

    static Reply of(int code, Object body) {
        return new Reply(code, body == null ? JsonNull.INSTANCE : Store.GSON.toJsonTree(body));
    }

    /**
     * An error with its text under each key the app's screens read for one: "msg", "message" and
     * "error", and status false.
     */
    static Reply error(int code, String message) {
        return of(code, Store.obj("status", false, "msg", message, "message", message, "error", message));
    }
}
