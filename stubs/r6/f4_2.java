package r6;

import org.json.JSONArray;

/** Stand-in for the algs handler: f keeps the algs array and callback it is handed; a_2 takes a message. */
public class f4_2 {
    public JSONArray algs;
    public r2.k_2 callback;

    public void f(JSONArray algs, r2.k_2 callback) {
        this.algs = algs;
        this.callback = callback;
    }

    public interface a_2 {
        void a(String message);
    }
}
