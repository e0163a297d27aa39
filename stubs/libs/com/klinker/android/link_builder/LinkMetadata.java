// Stand-in for the app's customised link builder (com.klinker.android:link_builder), not served:
// named values a Link carries and hands to its click listeners.
package com.klinker.android.link_builder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LinkMetadata {

    /** What kind of text a span marks. */
    public enum SpanType {
        NET_SITE
    }

    private final Map<String, Serializable> values;

    private LinkMetadata(Map<String, Serializable> values) {
        this.values = values;
    }

    public Serializable getSerializableObj(String key) {
        return values.get(key);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final Map<String, Serializable> values = new HashMap<>();

        private Builder() {
        }

        public Builder putSerializableObj(String key, Serializable value) {
            values.put(key, value);
            return this;
        }

        public LinkMetadata build() {
            return new LinkMetadata(new HashMap<>(values));
        }
    }
}
