/*
 * Contract for a store of ad settings. It has get and set pairs for timestamps, durations, counts,
 * version, revision and several boolean states, plus string entries by key, a reset, and export as
 * a ConfigSnapshot or a JSONObject. What each value means is decided by whatever implements it.
 */
package ads.helper;

import org.json.JSONObject;

import ads.ConfigSnapshot;

public interface AdSettings
{
    void setLastUpdate(long lastUpdate);

    void setFlag(boolean flag);

    int getVersion();

    void setVersion(int version);

    void setCount(int count);

    void reset();

    void setEntry(String key, String value, boolean flag);

    boolean isEnabled();

    long getTimestamp();

    int getCount();

    long getDuration();

    void setEnabled(boolean enabled);

    void setDuration(long duration);

    ConfigSnapshot getConfig();

    void setMode(int mode);

    long getLastUpdate();

    void setLevel(int level);

    String getString(String key);

    void setValue(String key, String value);

    void setTimestamp(long timestamp);

    JSONObject toJson();

    void setActive(boolean active);

    int getRevision();
}
