package unnamed;

import rxhttp.wrapper.param.Param;

/**
 * Each mutator returns a Param, letting calls be chained.
 */
public interface RequestBuilder3 {
    Param removeAllQuery(String key);

    Param setUrl(String url);

    Param add(String key, Object body);

    Param addQuery(String name, Object value);

    Param addEncodedQuery(String name, Object value);

    boolean isAssemblyEnabled();

    <T> Param tag(Class<T> type, Object tag);
}
