/*
 * Interceptor that creates the request body through the Exchange and passes it down the chain with
 * the request and the exchange's connection.
 */
package unnamed;

public final class RequestBodyInterceptor implements Interceptor {
    public final BodyProvider bodyProvider;

    public RequestBodyInterceptor(BodyProvider provider) {
        this.bodyProvider = provider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        RealChain realChain = (RealChain) chain;
        Request request = realChain.request();
        Exchange exchange = realChain.getExchange();

        // Only an exact "GET" counts as bodiless; "HEAD", "DELETE" or a lowercase "get" are
        // treated as having a body.
        boolean hasRequestBody = !request.getMethod().equals("GET");
        Body requestBody = exchange.newBody(bodyProvider, chain, hasRequestBody);
        return realChain.proceed(request, exchange, requestBody, exchange.getConnection());
    }

}
