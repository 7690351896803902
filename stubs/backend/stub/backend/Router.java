// Stand-in for the app's API server (www.qa-platform.example/api/ and www.drug-info.example/api/):
// the table of its endpoints. A route is a method and a pattern "host/path" whose {name} parts match
// one path segment each; open routes take any caller, auth routes need a valid Bearer token.
package stub.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Router {

    interface Handler {
        Reply handle(Request request) throws Exception;
    }

    static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
            StringBuilder regex = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pattern);
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(pattern.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** A route anyone may call. */
    void open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, false, handler));
    }

    /** A route that needs "Authorization: Bearer <token>" of a logged-in user. */
    void auth(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, true, handler));
    }

    /** The route for method and "host/path", with its {name} values put into request. */
    Route match(String method, String hostPath, Request request) {
        for (Route route : routes) {
            if (!route.method.equals(method)) continue;
            Matcher m = route.pattern.matcher(hostPath);
            if (!m.matches()) continue;
            for (int i = 0; i < route.names.size(); i++) request.pathParams.put(route.names.get(i), m.group(i + 1));
            return route;
        }
        return null;
    }
}
