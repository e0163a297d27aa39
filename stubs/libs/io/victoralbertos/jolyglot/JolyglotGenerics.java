// Stand-in for Jolyglot (com.github.VictorAlbertos.Jolyglot), not served: the JSON bridge RxCache
// persists its records with.
package io.victoralbertos.jolyglot;

import java.lang.reflect.Type;

public interface JolyglotGenerics {

    String toJson(Object src);

    <T> T fromJson(String json, Type type);
}
