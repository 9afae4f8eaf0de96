/*
 * Retrofit call adapter factory that turns service methods returning Observable, Single or
 * Completable into RxJava 1 streams and returns null for other return types so Retrofit can try
 * other factories. get picks an adapter by the inner type: Response<T> and Result<T> get adapters
 * that pass the raw response or a Result through, while any other body type goes to createAdapter,
 * whose DefaultCallAdapter emits the body, turns non-2xx responses into ApiException through the
 * ErrorResponse converter, and routes errors through the overridable onError and shouldRetry
 * hooks. Every adapter runs the call through CallOnSubscribe, which clones and executes it
 * synchronously, and subscribes on the configured scheduler when one is set.
 */
package com.valsatix.data.api.rx;

import com.crashlytics.android.Crashlytics;
import com.valsatix.data.api.model.ErrorResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.Result;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscriber;

/**
 * A {@linkplain CallAdapter.Factory call adapter} which uses RxJava for creating observables.
 */
public class RxCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Used only to build the converter that parses error bodies into ErrorResponse.
     */
    private final Converter.Factory converterFactory;

    /**
     * May be null; the adapters then skip subscribeOn and the call executes on the subscribing
     * thread.
     */
    private final Scheduler scheduler;

    public RxCallAdapterFactory(Converter.Factory converterFactory, Scheduler scheduler) {
        this.converterFactory = converterFactory;
        this.scheduler = scheduler;
    }

    @Override
    public CallAdapter<?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> rawType = getRawType(returnType);
        boolean isSingle = rawType == Single.class;
        boolean isCompletable = rawType == rx.Completable.class;
        // Returning null tells Retrofit this factory does not handle the return type.
        if (rawType != Observable.class && !isSingle && !isCompletable) {
            return null;
        }

        if (isCompletable) {
            // Completable is built from an observable of a Void response
            CallAdapter<Observable<?>> delegate = createAdapter(Void.class, scheduler, responseConverter(annotations, retrofit));
            return new CallAdapter<Object>() {
                @Override
                public Type responseType() {
                    return delegate.responseType();
                }

                @Override
                public <R> Object adapt(Call<R> call) {
                    return rx.Completable.fromObservable(delegate.adapt(call));
                }
            };
        }

        // A raw Observable or Single without a type argument is rejected here; Completable
        // returned earlier and never reaches this check.
        if (!(returnType instanceof ParameterizedType)) {
            String name = isSingle ? "Single" : "Observable";
            throw new IllegalStateException(name + " return type must be parameterized"
                    + " as " + name + "<Foo> or " + name + "<? extends Foo>");
        }
        // getParameterUpperBound turns Observable<? extends Foo> into Foo, so wildcard arguments
        // are accepted.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Class<?> rawResponseType = getRawType(responseType);
        CallAdapter<?> adapter;
        // For Response<T>, Retrofit is told the body type T, and the adapter emits the whole
        // Response, success or not, without error-body parsing.
        if (rawResponseType == Response.class) {
            if (!(responseType instanceof ParameterizedType)) {
                throw new IllegalStateException("Response must be parameterized"
                        + " as Response<Foo> or Response<? extends Foo>");
            }
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) responseType);
            adapter = new ResponseCallAdapter(bodyType, scheduler);
        } else if (rawResponseType == Result.class) {
            if (!(responseType instanceof ParameterizedType)) {
                throw new IllegalStateException("Result must be parameterized"
                        + " as Result<Foo> or Result<? extends Foo>");
            }
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) responseType);
            adapter = new ResultCallAdapter(bodyType, scheduler);
        } else {
            // Any other type is the body itself and goes through the overridable createAdapter.
            adapter = createAdapter(responseType, scheduler, responseConverter(annotations, retrofit));
        }

        if (isSingle) {
            // Single is built from the observable of the chosen adapter
            CallAdapter<Object> delegate = (CallAdapter<Object>) adapter;
            return new CallAdapter<Object>() {
                @Override
                public Type responseType() {
                    return delegate.responseType();
                }

                @Override
                public <R> Object adapt(Call<R> call) {
                    return ((Observable<Object>) delegate.adapt(call)).toSingle();
                }
            };
        }

        return adapter;
    }

    /**
     * Hook for subclasses: get routes plain-body, Completable and Single-of-body returns through
     * it, so overriding it changes error handling for all of those.
     */
    protected CallAdapter<Observable<?>> createAdapter(Type responseType, Scheduler scheduler, Converter<ResponseBody, ErrorResponse> errorConverter) {
        return new DefaultCallAdapter(responseType, scheduler, errorConverter);
    }

    /**
     * Builds the converter DefaultCallAdapter applies to error bodies, chosen by the converter
     * factory for ErrorResponse and the method's annotations.
     */
    private Converter<ResponseBody, ErrorResponse> responseConverter(Annotation[] annotations, Retrofit retrofit) {
        return (Converter<ResponseBody, ErrorResponse>) converterFactory.responseBodyConverter(ErrorResponse.class, annotations, retrofit);
    }

    /**
     * Executes a Retrofit call synchronously on the subscribing thread and emits the whole
     * Response, including non-2xx ones, followed by completion.
     */
    static final class CallOnSubscribe<T> implements Observable.OnSubscribe<Response<T>> {
        private final Call<T> call;

        CallOnSubscribe(Call<T> call) {
            this.call = call;
        }

        @Override public void call(Subscriber<? super Response<T>> subscriber) {
            // Since Call is a one-shot type, clone it for each new subscriber.
            Call<T> call = this.call.clone();
            // Unsubscribing cancels the clone, which aborts an in-flight execute().
            subscriber.add(rx.subscriptions.Subscriptions.create(() -> call.cancel()));

            try {
                Response<T> response = call.execute();
                // The isUnsubscribed checks drop results and errors that arrive after
                // unsubscription, so a cancelled subscriber receives nothing further.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(response);
                }
            } catch (Throwable t) {
                // throwIfFatal rethrows fatal errors such as VirtualMachineError instead of
                // delivering them; every other failure, including an IOException from the network,
                // is logged to Crashlytics when Fabric is initialized and passed to onError.
                rx.exceptions.Exceptions.throwIfFatal(t);
                if (!subscriber.isUnsubscribed()) {
                    if (io.fabric.sdk.android.Fabric.isInitialized() && Crashlytics.getInstance() != null) {
                        Crashlytics.logException(t);
                    }
                    subscriber.onError(t);
                }
                // Returning here skips onCompleted, so a failed call ends with exactly one
                // terminal event.
                return;
            }

            if (!subscriber.isUnsubscribed()) {
                subscriber.onCompleted();
            }
        }
    }

    /**
     * Used for Response<T> returns: no error conversion or retry, so HTTP errors arrive as
     * ordinary items and only transport failures reach onError.
     */
    static final class ResponseCallAdapter implements CallAdapter {
        private final Type type;
        private final Scheduler scheduler;
        ResponseCallAdapter(Type type, Scheduler scheduler) {
            this.type = type;
            this.scheduler = scheduler;
        }

        @Override public Type responseType() {
            return type;
        }

        @Override public Object adapt(Call call) {
            Observable observable = Observable.create(new CallOnSubscribe<>(call));
            if (scheduler != null) {
                return observable.subscribeOn(scheduler);
            }
            return observable;
        }
    }

    /**
     * Adapter for plain body types and the base of AuthRefreshCallAdapter; onError and shouldRetry
     * are its override points.
     */
    static class DefaultCallAdapter implements CallAdapter {
        private final Type type;
        private final Scheduler scheduler;
        /**
         * Parses the body of non-2xx responses; see toApiException.
         */
        private final Converter<ResponseBody, ErrorResponse> errorConverter;

        DefaultCallAdapter(Type type, Scheduler scheduler, Converter<ResponseBody, ErrorResponse> errorConverter) {
            this.type = type;
            this.scheduler = scheduler;
            this.errorConverter = errorConverter;
        }

        @Override
        public Type responseType() {
            return type;
        }

        @SuppressWarnings("unchecked")
        private Observable toResult(Response response) {
            if (response.isSuccessful()) {
                return Observable.just(response.body());
            }
            if (response.isSuccessful()) {
                throw new IllegalStateException("Successful response should not throw exception");
            }
            // The exception is built inside map, so an unchecked exception thrown by the converter
            // also ends the stream as an error rather than escaping.
            return Observable.just(response)
                    .map(this::toApiException)
                    .flatMap(Observable::error);
        }

        /**
         * Called through onErrorResumeNext for both transport failures and ApiExceptions from
         * toResult; the default re-emits the error.
         */
        protected <R> Observable<R> onError(Throwable throwable) {
            return Observable.error(throwable);
        }

        protected <R> ApiException toApiException(Response<R> response) {
            try {
                // Example: HTTP 401 with a parsable body gives ApiException type 1, code 401 and
                // that ErrorResponse; a null conversion gives type 2, code -1 with a
                // NullPointerException cause; an IOException while reading the body gives type 2
                // with that cause.
                ErrorResponse errorResponse = errorConverter.convert(response.errorBody());
                if (errorResponse != null) {
                    return ApiException.fromResponse(errorResponse, response.code());
                } else {
                    return ApiException.fromThrowable(new NullPointerException("Network response error was null."));
                }
            } catch (IOException e) {
                return ApiException.fromThrowable(e);
            }
        }

        @Override
        public Object adapt(Call call) {
            // onErrorResumeNext sits before retry, so shouldRetry sees the error onError produced,
            // such as RetryException; transport failures from CallOnSubscribe reach onError as the
            // raw Throwable, since only toResult wraps errors in ApiException. Each retry
            // resubscribes the whole chain, which clones and executes the call again.
            Observable observable = Observable.create(new CallOnSubscribe<>(call))
                    .flatMap(response -> toResult((Response) response))
                    .onErrorResumeNext((rx.functions.Func1<Throwable, Observable>) this::onError);
            // The retry operator works on the observable nested in a single-item observable
            observable = observable
                    .retry((rx.functions.Func2<Integer, Throwable, Boolean>) this::shouldRetry);
            if (scheduler != null) {
                observable = observable.subscribeOn(scheduler);
            }
            return observable;
        }

        /**
         * Base adapters never retry; retry passes the attempt number, starting at 1, and the
         * error.
         */
        protected boolean shouldRetry(int retryCount, Throwable throwable) {
            return false;
        }
    }

    /**
     * Used for Result<T> returns: successes and transport failures alike arrive as a Result item,
     * so call failures do not reach the subscriber's onError.
     */
    static final class ResultCallAdapter implements CallAdapter {
        private final Type type;
        private final Scheduler scheduler;

        ResultCallAdapter(Type type, Scheduler scheduler) {
            this.type = type;
            this.scheduler = scheduler;
        }

        @Override
        public Type responseType() {
            return type;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object adapt(Call call) {
            Observable observable = Observable.create(new CallOnSubscribe<>(call))
                    .map(response -> Result.response((Response) response))
                    .onErrorReturn(t -> Result.error((Throwable) t));
            if (scheduler != null) {
                observable = observable.subscribeOn(scheduler);
            }
            return observable;
        }

    }

}
