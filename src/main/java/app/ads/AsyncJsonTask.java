/*
 * Holds a copy of the given id set, a JSON payload and a timestamp. onPostExecute casts its result
 * to String and passes it to onResult, so a result of any other type throws ClassCastException.
 */
package app.ads;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class AsyncJsonTask extends ResultTask {
    public final HashSet ids;
    public final JSONObject payload;
    public final long timestamp;

    public AsyncJsonTask(TaskContext task, HashSet ids, JSONObject payload, long timestamp) {
        super(task);
        this.ids = new HashSet(ids);
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public void onPostExecute(Object result) {
        onResult((String) result);
    }
}
