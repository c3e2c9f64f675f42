package unnamed;

/**
 * Each mutator returns a RequestParam, letting calls be chained.
 */
public interface RequestBuilder3 {
    RequestParam removeAllQuery(String key);

    RequestParam setUrl(String url);

    RequestParam add(String key, Object body);

    RequestParam addQuery(String name, Object value);

    RequestParam addEncodedQuery(String name, Object value);

    boolean isAssemblyEnabled();

    <T> RequestParam tag(Class<T> type, Object tag);
}
