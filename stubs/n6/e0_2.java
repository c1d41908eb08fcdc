// Stand-in for a Firebase component that answers a named request with a JSON payload.
package n6;

import org.json.JSONObject;

public abstract class e0_2 {
    public abstract Object a(String name, JSONObject payload) throws Exception;
}
